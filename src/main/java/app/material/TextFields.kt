@file:JvmName("TextFields")

package app.material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType = KeyboardType.Decimal); its constructors are synthetic for Java. */
fun decimalKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
