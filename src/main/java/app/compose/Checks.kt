@file:JvmName("Checks")

package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The steps of an inlined Layout (Column / Row) that Java cannot write itself, and the Dp helpers
// whose real JVM names are mangled.

/** The boxed SkippableUpdater handed to a modifier materializer. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Updater.set(value, setter): applies the value to the node when inserting or when it changed. */
fun <T, V> setNodeValue(setter: T.(V) -> Unit, composer: Composer, value: V) =
    Updater<T>(composer).set(value, setter)

/** Remembers the compound key hash and applies it to the node. */
fun <T> updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter)
}

/** Runs the modifier materializer with the updater, then opens the content group. */
// No `as` cast to a function type here: Kotlin checks such casts by arity, and the materializer (a
// ComposableLambda, which is Function2..Function21 at once) reports arity 2.
@Suppress("DEPRECATION")
fun applyModifierUpdate(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: Any, composer: Composer, key: Int) {
    materializer.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

/** Closes the groups of an inlined Layout: true ends the node, false a replaceable group. */
@Suppress("DEPRECATION")
fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (node in booleanArrayOf(first, second, third, fourth)) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.padding(all.dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(horizontal.dp, vertical.dp). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** Modifier.height(height.dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.width(width.dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** prefix + first + separator + second. */
fun concatWithPrefix(first: Int, second: Int, prefix: String, separator: String): String = prefix + first + separator + second
