package app.pool

/** The object a kind 22 holder keeps; its kind is 22 from API 28 on, else 23. */
class ArrayPool(val kind: Int)
