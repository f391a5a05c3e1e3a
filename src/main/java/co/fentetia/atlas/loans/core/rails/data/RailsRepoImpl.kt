/*
 * Implements RailsRepo by calling RailsApi through RailsDataSource. Each call checks the answer,
 * which fails the stream when the answer was unsuccessful, then unwraps body and data and maps
 * them. onErrorResumeWithKnownError comes last, so errors from the check and from mapping both
 * pass through it. A private extension turns the rails status into the matching RailsLoanModel
 * subtype.
 */
package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.loans.data.responses.SurveySubmissionData
import co.fentetia.atlas.loans.core.rails.data.network.request.ContractVerifyOtpRequest
import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.data.network.response.OtpVerificationStatus
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsLoanDetailsResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.domain.RailsRepo
import co.fentetia.atlas.loans.core.rails.domain.model.BankDetailsRequired
import co.fentetia.atlas.loans.core.rails.domain.model.ContractOtpVerificationNeeded
import co.fentetia.atlas.loans.core.rails.domain.model.ContractTriggerOtpModel
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerificationFailed
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerificationNotInitiated
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerifyOtpModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.atlas.loans.core.rails.domain.model.KfsDocumentDownloadStatus
import co.fentetia.atlas.loans.core.rails.domain.model.LoanDisbursed
import co.fentetia.atlas.loans.core.rails.domain.model.LoanExpired
import co.fentetia.atlas.loans.core.rails.domain.model.LoanFullyRepaid
import co.fentetia.atlas.loans.core.rails.domain.model.LoanOnTheWay
import co.fentetia.atlas.loans.core.rails.domain.model.LoanPartiallyRepaid
import co.fentetia.atlas.loans.core.rails.domain.model.ProcessingRepayment
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel.RailsStatus
import co.fentetia.atlas.loans.core.rails.domain.model.RepaymentFailed
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import j60.r0

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject


@ContributesBinding(ActivityScope::class)
class RailsRepoImpl @Inject constructor(private val dataSource: RailsDataSource) : RailsRepo {

  /**
   * The response is checked by RailsResponseValidator first (3104 becomes LoanCompletedException),
   * then mapped response -> body -> details data -> domain model; other errors become known ones.
   */
  override fun getForeclosureTargetDateSelectionData(): Single<ForeclosureTargetDateSelectionModel> {
    // source is kept so that the validator lambda can pass the data source itself to
    // RailsResponseValidator, which uses it to build generic errors.
    val source = dataSource
    return with(source) {
      // An exception thrown inside doOnSuccess becomes the stream's error, so an unsuccessful
      // response never reaches the mapping steps. The cast to r0<Any> matches the validator's
      // parameter type.
      api.getForeclosureTargetDateSelection()
        .doOnSuccess { response: r0<RailsForeclosureTargetDateSelectionResponse> ->
          @Suppress("UNCHECKED_CAST")
          RailsResponseValidator(source)(response as r0<Any>)
        }
        .map { response -> response.toBody() }
        .map { body -> body.toData() }
        .map { data -> responseMapper.map(data) }
        .compose(onErrorResumeWithKnownError())
    }
  }

  /** The chosen date (or the skip) goes to the server; an unsuccessful answer fails with its error. */
  override fun setTargetDate(request: TargetDateRequest): Completable = with(dataSource) {
    // The body is never read: ignoreElement keeps only completion or the error.
    api.submitPreClosure(request)
      .compose(onSuccessCheckAndThrowResponseError())
      .compose(onErrorResumeWithKnownError())
      .ignoreElement()
  }

  /** The current loan's rails state as the model of its status; a status without its details fails. */
  override fun getRailsLoan(): Single<RailsLoanModel> = with(dataSource) {
    // toModel runs inside map, so its requireNotNull failures become stream errors and still pass
    // through onErrorResumeWithKnownError.
    api.getRailsLoan()
      .compose(onSuccessCheckAndThrowResponseError())
      .map { response -> response.toBody().toData().toModel() }
      .compose(onErrorResumeWithKnownError())
  }

  /**
   * Of the response data, only maxAttemptsExhausted is kept in the model.
   */
  override fun triggerContractOtp(): Single<ContractTriggerOtpModel> = with(dataSource) {
    api.triggerContractOtp()
      .compose(onSuccessCheckAndThrowResponseError())
      .map { response -> ContractTriggerOtpModel(response.toBody().toData().maxAttemptsExhausted) }
      .compose(onErrorResumeWithKnownError())
  }

  /** A wrong code is no error: the answer says so, with the attempts left. */
  override fun verifyContractOtp(otp: String, imei: String?): Single<ContractVerifyOtpModel> = with(dataSource) {
    api.verifyContractOtp(ContractVerifyOtpRequest(otp, imei))
      .compose(onSuccessCheckAndThrowResponseError())
      .map { response ->
        val data = response.toBody().toData()
        // Only MATCH_SUCCESS counts as verified and any other status gives false, while
        // remainingAttempts is passed on as received.
        ContractVerifyOtpModel(data.remainingAttempts, data.status == OtpVerificationStatus.MATCH_SUCCESS)
      }
      .compose(onErrorResumeWithKnownError())
  }

  override fun signDocument(): Completable = with(dataSource) {
    api.signKfs()
      .compose(onSuccessCheckAndThrowResponseError())
      .compose(onErrorResumeWithKnownError())
      .ignoreElement()
  }

  /**
   * The when is an expression with no else, so every RailsStatus case needs a branch, and a new
   * status will not compile until it is added here.
   */
  private fun RailsLoanDetailsResponse.RailsLoanDetailsResponseData.toModel(): RailsLoanModel {
    // A missing status fails with IllegalArgumentException carrying this message before any branch
    // is chosen.
    val status = requireNotNull(railsStatus) { "The rails loan has no status" }
    return when (status) {
      // Only NEEDED surveys that have a surveyPath are kept, and a null surveyStatus counts as
      // empty. Example: three entries, two of them NEEDED and one of those without a path, give a
      // list of one path.
      RailsStatus.BANK_DETAILS_PENDING -> BankDetailsRequired(
        surveyStatus.orEmpty().values.filter { it.status == SurveySubmissionData.SurveyStatus.NEEDED }.mapNotNull { it.surveyPath },
        status,
      )
      // The contract stages, down to THIRD_PARTY_DISBURSEMENT, cannot be built without
      // contractDetails; a null value fails with IllegalArgumentException.
      RailsStatus.CONTRACT_PENDING -> ContractVerificationNotInitiated(requireNotNull(contractDetails), status)
      RailsStatus.OTP_VERIFICATION_PENDING -> ContractOtpVerificationNeeded(requireNotNull(contractDetails), status)
      RailsStatus.UNABLE_TO_VERIFY -> ContractVerificationFailed(requireNotNull(contractDetails), status)
      RailsStatus.THIRD_PARTY_DISBURSEMENT -> LoanOnTheWay(requireNotNull(contractDetails), status)
      // Here contractDetails is passed without the null check used above.
      RailsStatus.DISBURSED -> LoanDisbursed(documents, contractDetails, status)
      RailsStatus.PARTIALLY_REPAID -> LoanPartiallyRepaid(documents, contractDetails, status)
      RailsStatus.LOAN_COMPLETED -> LoanFullyRepaid(status)
      RailsStatus.CANCELLATION -> LoanExpired(status)
      RailsStatus.REPAYMENT_INPROGRESS -> ProcessingRepayment(status)
      RailsStatus.REPAYMENT_FAILURE -> RepaymentFailed(status)
      // All three sanction letter KFS states share one model, which keeps the exact status that
      // tells them apart.
      RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING,
      RailsStatus.SANCTION_LETTER_KFS_DISPLAY_PENDING,
      RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_FAILURE -> KfsDocumentDownloadStatus(documents, status)
    }
  }
}
