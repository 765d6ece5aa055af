@file:JvmName("Buttons")

package app.material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The material3 statics whose JVM names are mangled (Color / Dp parameters or results).

/** HorizontalDivider (the old Divider). */
@JvmName("divider")
@Composable
fun divider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/** CardDefaults.cardColors(containerColor = ...). */
@JvmName("cardColors")
@Composable
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

/** ButtonDefaults.textButtonColors(contentColor = ...). */
@JvmName("textButtonColors")
@Composable
fun textButtonColors(contentColor: Color): ButtonColors = ButtonDefaults.textButtonColors(contentColor = contentColor)

/** ColorScheme.error as the packed colour. */
@JvmName("error")
fun error(scheme: ColorScheme): Color = scheme.error

/** ColorScheme.primaryContainer as the packed colour. */
@JvmName("primaryContainer")
fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

/** ColorScheme.secondaryContainer as the packed colour. */
@JvmName("secondaryContainer")
fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer
