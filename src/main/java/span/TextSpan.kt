@file:JvmName("TextSpan")

package span

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// TextRange is a value class: Java sees it as its packed long and cannot call its mangled members.

/** The selection of a text field value. */
@JvmName("selection")
fun selection(value: TextFieldValue): TextRange = value.selection

/** True when the range is a cursor (start == end). */
@JvmName("isCollapsed")
fun isCollapsed(range: TextRange): Boolean = range.collapsed

/** The range boxed, as an effect key. */
@JvmName("key")
fun key(range: TextRange): Any = range
