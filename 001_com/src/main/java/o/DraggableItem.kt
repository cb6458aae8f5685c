package o

/**
 * This is an open base type holding a mutable drag flag, which is false by default.
 */
open class DraggableItem(
    var isDrag: Boolean = false,
)
