/*
 * Holds the create-PTP screen's UI switch, defaulting to the new experience.
 */
package co.fentetia.ptp.presentation.config

data class CreatePtpUiConfig(
    val showNewExperience: Boolean
) {
    companion object {
        val DEFAULT = CreatePtpUiConfig(
            showNewExperience = true,
        )
    }
}
