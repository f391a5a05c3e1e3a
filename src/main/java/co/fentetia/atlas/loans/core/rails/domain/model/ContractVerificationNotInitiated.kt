package co.fentetia.atlas.loans.core.rails.domain.model

/**
 * The contract is pending and its verification has not started; only valid with
 * [RailsStatus.CONTRACT_PENDING].
 * */
data class ContractVerificationNotInitiated(
  val contractDetails: ContractDetails,
  override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus = railsStatus) {
  init {
    // Checked on every construction, so copy(railsStatus = ...) with another status also throws.
    require(railsStatus == RailsStatus.CONTRACT_PENDING)
  }
}
