/*
 * Lists two icon placements: centered, and centered at the bottom.
 */
package co.fentetia.atlas.home.presentation.cards.loan

enum class IconPosition {
  CENTERED,
  CENTERED_BOTTOM
}
