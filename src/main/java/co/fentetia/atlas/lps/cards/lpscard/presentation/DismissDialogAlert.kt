/*
 * Dismisses an alert for an account by calling the repository directly, logging success and
 * passing failures to the error navigator.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepoImpl
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun LpsCardViewModelImpl.onDialogDismissed(scope: CoroutineScope, account: LpsAccount, alertId: Long) {
    val data = DialogDismissData(account.accountId, alertId)
    // Requires the injected use case to be DismissLpsAlertUseCaseImpl backed by LpsRepoImpl,
    // otherwise these casts throw.
    val result = ((dismissLpsAlertUseCase as DismissLpsAlertUseCaseImpl).lpsRepo as LpsRepoImpl).dismissAlert(data)
    if (result is RequestResult.Success) {
        Logger.debug(scope, "dialog cleared")
    }
    // A failure is logged, then its throwable, which may be null, goes to errorNavigator; a result
    // that is neither Success nor Error does nothing.
    if (result is RequestResult.Error) {
        Logger.error(scope, "There was an error clearing alert: ${result.throwable?.message}")
        errorNavigator.handleExceptionOrShowOops(result.throwable)
    }
}
