package co.fentetia.atlas.loans.core.rails.domain.model

/**
 * The contract is waiting for OTP verification; only valid with
 * [RailsStatus.OTP_VERIFICATION_PENDING].
 * */
data class ContractOtpVerificationNeeded(
  val contractDetails: ContractDetails,
  override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus = railsStatus) {
  init {
    // Runs on every construction, so copy() with another status also throws
    // IllegalArgumentException.
    require(railsStatus == RailsStatus.OTP_VERIFICATION_PENDING)
  }
}
