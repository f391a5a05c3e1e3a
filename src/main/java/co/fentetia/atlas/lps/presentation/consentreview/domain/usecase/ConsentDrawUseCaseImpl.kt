/*
 * Records consent to draw on an account, then returns the draw that the reloaded account reports.
 * execute sends the consent through the repository, and only when that succeeds does it call
 * reloadAccountInformationAndContinue. That method fetches the account again and takes the draw id
 * and current amount from its Disbursement status. Errors from the repository or the account
 * lookup are passed back unchanged, and an account in any other status becomes an error result. No
 * state is kept between calls.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.consentreview.domain.model.DrawConsentInformation
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as the ConsentDrawUseCase implementation within ActivityScope, so callers inject the
 * interface rather than this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = ConsentDrawUseCase::class)
internal class ConsentDrawUseCaseImpl @Inject constructor(
    private val repository: LpsRepo,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val securitySettings: SecuritySettings
) : ConsentDrawUseCase {
    override suspend fun execute(accountId: Long): RequestResult<DrawConsentInformation> {
        return when (val result = repository.consentToDraw(accountId)) {
            is RequestResult.Success -> reloadAccountInformationAndContinue()
            is RequestResult.Error -> return result
        }
    }

    override suspend fun reloadAccountInformationAndContinue(): RequestResult<DrawConsentInformation> {
        // The reload looks the line up by the signed-in person's id from securitySettings, not by
        // the accountId passed to execute.
        val accountId = securitySettings.personId
        return when (val accountInfo = getAccountUseCase(accountId)) {
            is RequestResult.Success -> {
                val account = accountInfo.data

                // The as? cast yields null for any status other than Disbursement, which selects
                // the error branch instead of throwing.
                when (val disbursement = account.accountStatus as? AccountStatus.Disbursement) {
                    null -> RequestResult.Error(IllegalStateException("Account is not in Disbursement state"))
                    else -> {
                        RequestResult.Success(
                            DrawConsentInformation(
                                account = account,
                                drawId = disbursement.drawId,
                                amount = disbursement.currentDrawAmount
                            )
                        )
                    }
                }
            }

            is RequestResult.Error -> accountInfo
        }
    }
}
