package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Composable calls made with an explicit composer from lowered code. */
object ComposeHelpers {
    /** DisposableEffect(key, effect) in the composer's current group. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val body: @Composable () -> Unit = { DisposableEffect(key, effect) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
