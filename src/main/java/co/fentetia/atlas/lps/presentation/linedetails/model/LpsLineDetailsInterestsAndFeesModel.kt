/*
 * Carries a single plain string of interests-and-fees information.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

data class LpsLineDetailsInterestsAndFeesModel(
    val information: String,
)
