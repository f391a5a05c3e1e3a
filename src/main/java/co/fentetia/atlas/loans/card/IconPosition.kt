/*
 * Lists the two icon placement values, CENTERED and CENTERED_BOTTOM.
 */
package co.fentetia.atlas.loans.card

enum class IconPosition {
    CENTERED,
    CENTERED_BOTTOM,
}
