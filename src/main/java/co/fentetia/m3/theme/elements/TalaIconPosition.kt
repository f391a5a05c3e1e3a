package co.fentetia.m3.theme.elements

/**
 * Specifies where the icon is located relative to its target
 */
enum class TalaIconPosition {
    /** Place the icon to the left of its target */
    LEFT,
    /** Place the icon to the right of its target */
    RIGHT,
}
