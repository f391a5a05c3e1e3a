/*
 * Consents to a draw and turns the reloaded account into draw consent information. The three
 * result cases of the delegate map onto RequestResult. Success with a Disbursement status yields
 * Success; any other status, or either failure case, yields Error.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.consentreview.domain.model.DrawConsentInformation
import co.fentetia.atlas.lps.presentation.usecase.ConsentAndGetDisbursementAccountResult
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in the activity scope, so the review subcomponent resolves the use case interface to this
 * class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ConsentDrawAndGetDrawConsentInfoUseCase::class,
)
public class ConsentDrawAndGetDrawConsentInfoUseCaseImpl @Inject constructor(
    private val reloadAccountUseCase: ConsentDrawAndReloadAccountUseCase,
) : ConsentDrawAndGetDrawConsentInfoUseCase {
    /**
     * The injected delegate must be ConsentDrawAndReloadAccountUseCaseImpl at runtime, or the cast
     * below throws ClassCastException before any consent is attempted.
     */
    override suspend fun execute(drawId: Long): RequestResult<DrawConsentInformation> {
        // Consent to the draw and reload the account
        val result = (reloadAccountUseCase as ConsentDrawAndReloadAccountUseCaseImpl).invoke(drawId, false)

        // This when has no else branch, so adding a result subtype stops it from compiling until
        // the new case is mapped.
        return when (result) {
            is ConsentAndGetDisbursementAccountResult.Success -> {
                val account = result.account
                val accountStatus = account.accountStatus
                if (accountStatus is AccountStatus.Disbursement) {
                    // Draw id and amount come from the reloaded account status, not from the
                    // drawId argument, so the returned id is whatever the account reports.
                    RequestResult.Success(
                        DrawConsentInformation(
                            account = account,
                            drawId = accountStatus.drawId,
                            amount = accountStatus.currentDrawAmount,
                        ),
                    )
                } else {
                    // A successful consent still ends as Error here whenever the reloaded status
                    // is any kind other than Disbursement.
                    RequestResult.Error(IllegalStateException("Account is not in Disbursement state"))
                }
            }

            is ConsentAndGetDisbursementAccountResult.GetAccountFailed -> {
                // Both failure cases give the same Error shape; only the throwable tells a failed
                // account load from a failed consent.
                RequestResult.Error(result.throwable)
            }

            is ConsentAndGetDisbursementAccountResult.ConsentDrawFailed -> {
                RequestResult.Error(result.throwable)
            }
        }
    }
}
