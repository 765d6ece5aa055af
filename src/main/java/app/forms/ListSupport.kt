@file:JvmName("ListSupport")

package app.forms

/** Minutes from start to end ("HH:mm"); an end before the start runs into the next day, an unreadable time gives 0. */
fun spanOf(start: String?, end: String?): Int {
    val from = minutesOf(start) ?: return 0
    val to = minutesOf(end) ?: return 0
    return if (to < from) to - from + 24 * 60 else to - from
}

private fun minutesOf(time: String?): Int? {
    val parts = time?.split(":") ?: return null
    val hours = parts[0].toIntOrNull() ?: return null
    val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
    return hours * 60 + minutes
}
