/*
 * Holds the learn tab content switch that decides whether the community card is shown.
 */
package co.fentetia.atlas.home.learntab.data

data class LearnContentConfig(val showCommunityCard: Boolean)
