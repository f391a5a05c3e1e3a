/*
 * Decides the next draw consent step for an account along one of two paths, chosen by a config
 * flag. With validation off, only the sign request check runs, giving document signing in progress
 * or the line summary. With validation on, only the validation use case runs, and each of its
 * results maps onto one of this contract's results, copying the document name or throwable across.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = DetermineDrawConsentNextStepUseCase::class)
class DetermineDrawConsentNextStepUseCaseImpl @Inject constructor(
    private val config: LpsCardsDomainConfig,
    private val validateDrawConsentRequirementsUseCase: ValidateDrawConsentRequirementsUseCase,
    private val hasSignRequestForProductItemIdUseCase: HasSignRequestForProductItemIdUseCase,
) : DetermineDrawConsentNextStepUseCase {

    override suspend fun determineOneDrawNextStep(
        oneDrawAccount: LpsAccount
    ): DetermineDrawConsentNextStepUseCase.Result {
        if (!config.requiresDrawConsentValidation) {
            // The sign request is looked up by the account's accountId. For example, an account
            // with an open sign request skips the summary and goes straight to
            // DocSigningInProgress.
            return if (hasSignRequestForProductItemIdUseCase.hasSignRequest(
                    oneDrawAccount.accountId
                )
            ) {
                DetermineDrawConsentNextStepUseCase.Result.DocSigningInProgress
            } else {
                DetermineDrawConsentNextStepUseCase.Result.ReviewLineSummary
            }
        }

        // The when has no else branch, so every validation result kind needs its own branch here.
        return when (val consentValidationResult = validateDrawConsentRequirementsUseCase.execute(
            oneDrawAccount
        )) {
            is ValidateDrawConsentRequirementsUseCase.Result.BorrowingTermsRequired -> {
                // Borrowing terms still being required maps to the line summary, the same step the
                // unvalidated path gives when no sign request exists.
                DetermineDrawConsentNextStepUseCase.Result.ReviewLineSummary
            }

            is ValidateDrawConsentRequirementsUseCase.Result.SelfieVerificationRequired -> {
                DetermineDrawConsentNextStepUseCase.Result.SelfieVerificationRequired(
                    documentName = consentValidationResult.documentName
                )
            }

            is ValidateDrawConsentRequirementsUseCase.Result.SelfieVerificationInReview -> {
                DetermineDrawConsentNextStepUseCase.Result.SelfieVerificationInReview
            }

            is ValidateDrawConsentRequirementsUseCase.Result.SelfieFailed -> {
                DetermineDrawConsentNextStepUseCase.Result.SelfieFailed(
                    documentName = consentValidationResult.documentName
                )
            }

            is ValidateDrawConsentRequirementsUseCase.Result.Error -> {
                DetermineDrawConsentNextStepUseCase.Result.Error(consentValidationResult.throwable)
            }
        }
    }
}
