/*
 * Bundles the screen-model-factory flag with a toolbar config and lists eight presets, each taking
 * the same-named toolbar preset. The flag is true only in rebrandedUiConfig.
 */
package co.fentetia.atlas.loans.notapproved.presentation.config

data class LoansNotApprovedUiConfig(
  val isScreenModelFactoryImplemented: Boolean,
  val loanNotApprovedToolbarUiConfig: LoanNotApprovedToolbarUiConfig
) {

  companion object {
    /**
     * Presets with equal fields are equal as data classes, so firstUiConfig equals secondUiConfig:
     * both hold false with equal toolbars.
     */
    val firstUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.firstToolbar)
    val secondUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.secondToolbar)
    val thirdUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.thirdToolbar)
    val fourthUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.fourthToolbar)
    val rebrandedUiConfig = LoansNotApprovedUiConfig(true, LoanNotApprovedToolbarUiConfig.rebrandedToolbar)
    val sixthUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.sixthToolbar)
    val seventhUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.seventhToolbar)
    val eighthUiConfig = LoansNotApprovedUiConfig(false, LoanNotApprovedToolbarUiConfig.eighthToolbar)
  }
}
