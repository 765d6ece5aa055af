package app.input

object KeyCodeMatcher {
    @JvmStatic
    fun matches(key: Long, expected: Long): Boolean = key == expected
}
