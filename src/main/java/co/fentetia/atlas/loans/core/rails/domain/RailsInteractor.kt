/*
 * Exposes the rails loan operations to callers by handing each call straight to the injected
 * RailsRepo and returning its Single or Completable unchanged. getContractUrl is the one method
 * with its own logic: it reads the current loan and picks the contract address only from the two
 * contract-signing states.
 */
package co.fentetia.atlas.loans.core.rails.domain

import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.domain.model.ContractOtpVerificationNeeded
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerificationNotInitiated
import io.reactivex.Single
import javax.inject.Inject

class RailsInteractor @Inject constructor(val repo: RailsRepo) {

  fun setTargetDate(request: TargetDateRequest) = repo.setTargetDate(request)

  fun getRailsLoan() = repo.getRailsLoan()

  /** The address of the current loan's contract, while it is to be signed; other states fail. */
  fun getContractUrl(): Single<String> = repo.getRailsLoan().map { loan ->
    when (loan) {
      is ContractVerificationNotInitiated -> loan.contractDetails.contractUrl
      is ContractOtpVerificationNeeded -> loan.contractDetails.contractUrl
      else -> throw IllegalStateException("The loan has no contract to sign: ${loan.railsStatus}")
    }
  }

  fun triggerContractOtp() = repo.triggerContractOtp()

  /**
   * The imei may be null and is passed to the repository as it is.
   */
  fun verifyContractOtp(otp: String, imei: String?) = repo.verifyContractOtp(otp, imei)

  fun signDocument() = repo.signDocument()

  /**
   * Returns the repository's foreclosure target-date selection data under a shorter name.
   */
  fun getTargetDateSelectionDetails() = repo.getForeclosureTargetDateSelectionData()
}
