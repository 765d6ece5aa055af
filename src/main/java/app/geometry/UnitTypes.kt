package app.geometry

/** Compares two unit types as read by [PackedUnit.type]. */
object UnitTypes {
    @JvmStatic
    fun equal(type: Long, other: Long): Boolean = type == other
}
