/*
 * Defines a top-level config instance that keeps the community card hidden.
 */
package co.fentetia.atlas.home.learntab.data

val config = LearnContentConfig(
  showCommunityCard = false,
)
