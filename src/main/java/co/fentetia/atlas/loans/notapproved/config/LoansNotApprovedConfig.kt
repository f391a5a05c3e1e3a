/*
 * Wraps a UI preset in a loans-not-approved config and offers eight ready-made configs, each
 * taking the same-named preset from LoansNotApprovedUiConfig. DI factories later unwrap uiConfig
 * from whichever config is provided.
 */
package co.fentetia.atlas.loans.notapproved.config

import co.fentetia.atlas.loans.notapproved.presentation.config.LoansNotApprovedUiConfig

data class LoansNotApprovedConfig(
    val uiConfig: LoansNotApprovedUiConfig
) {
    companion object {
        val firstConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.firstUiConfig
        )
        val secondConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.secondUiConfig
        )
        val thirdConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.thirdUiConfig
        )
        val fourthConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.fourthUiConfig
        )
        /**
         * This is the only preset whose UI config turns the screen-model-factory flag on and swaps
         * the toolbar menu.
         */
        val rebrandedConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.rebrandedUiConfig
        )
        val sixthConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.sixthUiConfig
        )
        val seventhConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.seventhUiConfig
        )
        val eighthConfig = LoansNotApprovedConfig(
            LoansNotApprovedUiConfig.eighthUiConfig
        )
    }
}
