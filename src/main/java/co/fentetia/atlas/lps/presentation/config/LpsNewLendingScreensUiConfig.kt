package co.fentetia.atlas.lps.presentation.config

/**
 * Configuration controlling availability of the new Lending Screens
 * experience for One Draw and Installments.
 *
 * Per-feature enablement is supported:
 *   - `isNewOneDrawExperienceEnabled` controls OneDraw UI availability
 *   - `isNewInstallmentsExperienceEnabled` controls Installments UI availability
 */
data class LpsNewLendingScreensUiConfig(
    val isNewOneDrawExperienceEnabled: Boolean,
    val isNewInstallmentsExperienceEnabled: Boolean,
) {
    /**
     * Both new experiences are off in this instance. Enabling one means building another value,
     * for example with copy(), and leaves the other flag as it is.
     */
    companion object {
        /**
         * Default configuration, with OneDraw and Installments screens disabled.
         */
        val instance = LpsNewLendingScreensUiConfig(
            isNewOneDrawExperienceEnabled = false,
            isNewInstallmentsExperienceEnabled = false
        )
    }
}
