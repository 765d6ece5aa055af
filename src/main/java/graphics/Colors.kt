@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Color.Unspecified as its packed value (Java cannot read Color getters, their names are mangled). */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** The packed colour of a SolidColor brush. */
fun colorOf(fill: SolidColor): Long = fill.value.value.toLong()
