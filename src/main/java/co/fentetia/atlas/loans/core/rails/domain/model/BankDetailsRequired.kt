/*
 * Loan state in which bank details are pending; any other status makes construction throw
 * IllegalArgumentException.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class BankDetailsRequired(
  val requiredSurveys: List<String>,
  override val railsStatus: RailsLoanModel.RailsStatus
) : RailsLoanModel(railsStatus = railsStatus) {
  init {
    require(railsStatus == RailsStatus.BANK_DETAILS_PENDING)
  }
}
