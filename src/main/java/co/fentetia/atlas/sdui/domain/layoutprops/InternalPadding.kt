package co.fentetia.atlas.sdui.domain.layoutprops

/**
 * Every side is in dp, and unset sides default to zero.
 */
data class InternalPadding(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startPadding: Int = 0,
    val endPadding: Int = 0,
) {
    /** tb pads the top and bottom, lr the start and end. */
    constructor(tb: Int, lr: Int) : this(tb, tb, lr, lr)
}
