/*
 * Runs a closed card's borrow action as a chain: create an account for the current person, store
 * its id, fetch the account, then start the application. A failed step returns an
 * ActionResult.Error holding a reference to that step, so a retry resumes there, not from the
 * start. The person id is read from SecuritySettings at each step.
 */
package co.fentetia.atlas.lps.cards.closed

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.runActionCatching
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsClosedCardBorrowActionHandler::class)
class LpsClosedCardBorrowActionHandlerImpl @Inject constructor(
    internal val analytics: HomeAmplitudeAnalyticsV2,
    private val createAccountUseCase: LpsCreateAccountUseCase,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val startApplicationUseCase: LpsStartApplicationUseCase,
    private val securitySettings: SecuritySettings,
    private val storage: LpsStorage
) : LpsClosedCardBorrowActionHandler {

    /**
     * Set once creation succeeds and never reset in this class, so it stays true for the life of
     * this handler instance.
     */
    private var accountCreated = false

    internal suspend fun createAccount(): ActionResult {
        val personId = securitySettings.personId

        return when (val res = createAccountUseCase(personId)) {
            is RequestResult.Error -> ActionResult.Error(res.throwable, ::createAccount)
            is RequestResult.Success -> {
                // Saved before reloading, so a failed reload that is retried through
                // reloadAccountData does not create a second account.
                storage.saveAccountId(res.data)
                accountCreated = true
                reloadAccountData()
            }
        }
    }

    private suspend fun reloadAccountData(): ActionResult {
        val personId = securitySettings.personId

        return when (val res = getAccountUseCase(personId)) {
            is RequestResult.Error -> ActionResult.Error(res.throwable, ::reloadAccountData)
            is RequestResult.Success -> handleAccountData(res.data)
        }
    }

    // Starts the application flow; only valid while the account is in the Application state.
    private suspend fun handleAccountData(account: LpsAccount): ActionResult {
        val accountStatus = account.accountStatus

        return runActionCatching(::reloadAccountData) {
            // Besides throwing when the status differs, require smart-casts the local
            // accountStatus to AccountStatus.Application for the call below.
            require(accountStatus is AccountStatus.Application) { "Account is not in Application state" }
            // unwrapOrThrow turns a failed request into an exception, so both failure kinds pass
            // through runActionCatching with reloadAccountData as the retry action.
            startApplicationUseCase.startApplication(accountStatus).unwrapOrThrow()
        }
    }
}
