package co.fentetia.atlas.home.presentation.config

data class LearnTabUiConfig(
    val isLearnTabSupported: Boolean,
    /** Whether the learn tab shows the help center card; no preset shows it. */
    val showHelpCenterCard: Boolean = false,
) {
    /**
     * Only Supported, SupportedAlternate and SupportedFinal are true; all other presets compare
     * equal.
     */
    companion object {
        val Primary = LearnTabUiConfig(false)

        val Secondary = LearnTabUiConfig(false)

        val Tertiary = LearnTabUiConfig(false)

        val Supported = LearnTabUiConfig(true)

        val SupportedAlternate = LearnTabUiConfig(true)

        val Quaternary = LearnTabUiConfig(false)

        val SupportedFinal = LearnTabUiConfig(true)

        val Last = LearnTabUiConfig(false)
    }
}
