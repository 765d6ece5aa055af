package app.graphics

/** The object a kind 8 holder keeps (CompositeHolder.getBuffer). */
class SparseBuffer
