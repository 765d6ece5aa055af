package text

/** Where one paragraph of a multi-paragraph text sits: its character range, line range and vertical span. */
class ParagraphInfo(
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
)
