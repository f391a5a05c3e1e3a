package co.fentetia.atlas.loans.core.rails.domain.model

/**
 * The contract could not be verified; only valid with [RailsStatus.UNABLE_TO_VERIFY].
 */
data class ContractVerificationFailed(
  val contractDetails: ContractDetails,
  override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus = railsStatus) {
  init {
    // A status other than UNABLE_TO_VERIFY throws IllegalArgumentException, even through copy().
    require(railsStatus == RailsStatus.UNABLE_TO_VERIFY)
  }
}
