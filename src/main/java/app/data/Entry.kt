package app.data

/** One row of table entries; the column order is the constructor order. */
data class Entry(
    val id: Int,
    val category: String,
    val date: Long,
    val startTime: String,
    val endTime: String,
    val competitionName: String,
    val isKampfrichter: Boolean,
    val isBetreuer: Boolean,
    val value: Double,
    val kilometers: Double,
    val locationOrRoute: String,
    val quarter: Int,
    val year: Int,
) {
    companion object {
        @JvmStatic
        fun copyWithPeriod(entry: Entry, date: Long, quarter: Int, year: Int): Entry =
            entry.copy(date = date, quarter = quarter, year = year)
    }
}
