package app.model

/** Holds optional width and height handed on to sized content. */
class SizeHolder(val dimensions: Dimensions) {
    class Dimensions(val width: Float?, val height: Float?)
}
