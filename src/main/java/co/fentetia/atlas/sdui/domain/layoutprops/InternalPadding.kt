package co.fentetia.atlas.sdui.domain.layoutprops

/**
 * Every side is in dp, and unset sides default to zero.
 */
data class InternalPadding(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startPadding: Int = 0,
    val endPadding: Int = 0,
)
