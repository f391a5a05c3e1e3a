/*
 * Checks an LPS account's consent records before a draw. execute first calls
 * checkConsentsAndGetEarlyResult, which fetches the user's consents for the account id and product
 * name and turns them into an early Result. If that check returns null, execute throws
 * IllegalStateException instead of returning. mapSelfieStatus converts a selfie-status request
 * result into the same Result type, choosing among the three selfie outcomes or an error.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.usecase.ValidateDrawConsentRequirementsUseCase.Result
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.models.UserConsents
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = ValidateDrawConsentRequirementsUseCase::class)
public class ValidateDrawConsentRequirementsUseCaseImpl(
  private val getUserConsentsUseCase: GetUserConsentsUseCase,
  getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
) : ValidateDrawConsentRequirementsUseCase {

  /**
   * Checks the user's consents and returns an early result, or null when the borrowing terms
   * are submitted and the selfie consent is not.
   */
  public suspend fun checkConsentsAndGetEarlyResult(
    account: LpsAccount,
  ): Result? {
    val productName = account.productType.productName
    // The cast requires the injected consents use case to be GetUserConsentsUseCaseImpl, or a
    // ClassCastException is thrown before any request.
    val result: RequestResult<UserConsents> =
        (getUserConsentsUseCase as GetUserConsentsUseCaseImpl).execute(account.accountId, productName, false)

    // Each request outcome maps to a Result, and only a successful fetch can lead to the null
    // result.
    when (result) {
      is RequestResult.Success<UserConsents> -> {
        val consents: UserConsents = result.data

        // Check BORROWING_TERMS first
        val borrowingTerms: UserConsents.Consent =
            consents.consents.firstOrNull { it.recordType == UserConsentRecordType.BORROWING_TERMS }
                ?: return Result.Error(IllegalStateException("BORROWING_TERMS consent not found"))

        // Borrowing terms are checked first. An account with unsubmitted terms gets
        // BorrowingTermsRequired even when it has no SELFIE record at all. When a record type
        // appears more than once, only the first record counts.
        if (!borrowingTerms.isSubmitted) {
          return Result.BorrowingTermsRequired
        }

        // Check the selfie consent
        val selfieConsent: UserConsents.Consent =
            consents.consents.firstOrNull { it.recordType == UserConsentRecordType.SELFIE }
                ?: return Result.Error(
                    IllegalStateException("SELFIE_VERIFICATION consent not found"),
                )

        // A submitted selfie consent counts as in review, while an unsubmitted one lets the method
        // fall through to null.
        if (selfieConsent.isSubmitted) {
          return Result.SelfieVerificationInReview
        }

        // All consent checks passed (no early return)
        return null
      }
      is RequestResult.Error -> {
        // The request's throwable passes through unchanged.
        return Result.Error(result.throwable)
      }
    }
  }

  public override suspend fun execute(
    account: LpsAccount,
  ): Result {

    // Any non-null early result is returned as is. Because a null result leads to the throw below,
    // callers must handle an exception as well as Result.Error.
    checkConsentsAndGetEarlyResult(account)?.let { return it }

    // No selfie status can be fetched once the consent checks leave no result
    throw IllegalStateException("Selfie module is not enabled in this market")
  }

  // Response Mapper:
  private fun mapSelfieStatus(
      result: RequestResult<SelfieStatus>,
  ): Result {
    // Maps each selfie state to a Result. Required leads to a failed or required result, Success
    // and Processing both count as in review, and Expired or Failed is reported and returned as an
    // error.
    return when (result) {
      is RequestResult.Success<SelfieStatus> -> {
        val selfieStatus: SelfieStatus = result.data
        when (selfieStatus) {
          is SelfieStatus.Required -> {
            // Only an explicit true counts as a failed earlier attempt, so null or false gives
            // SelfieVerificationRequired with the same document name.
            if (selfieStatus.previousAttemptFailed == true) {
              Result.SelfieFailed(
                documentName = selfieStatus.documentName,
              )
            } else {
              Result.SelfieVerificationRequired(
                documentName = selfieStatus.documentName,
              )
            }
          }
          is SelfieStatus.Success,
          is SelfieStatus.Processing,
          -> {
            Result.SelfieVerificationInReview
          }
          is SelfieStatus.Expired,
          is SelfieStatus.Failed,
          -> {
            // For example, an Expired status produces the message "Selfie status is Expired, which
            // is not expected here". The same message is both logged and wrapped in the returned
            // error.
            val message = "Selfie status is ${selfieStatus::class.simpleName}, which is not expected here"
            Logger.reportMessage(message, null, selfieStatus)
            Result.Error(
              throwable = IllegalStateException(message),
            )
          }
        }
      }

      is RequestResult.Error -> {
        // A failed selfie request keeps its original throwable.
        Result.Error(
          throwable = result.throwable,
        )
      }
    }
  }
}
