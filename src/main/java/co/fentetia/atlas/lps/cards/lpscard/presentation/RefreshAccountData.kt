/*
 * Reloads the account for the current person, then hands a successful result to handleAccountData
 * or an error to handleSyncError.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.RequestResult

internal suspend fun LpsCardViewModelImpl.onRefreshAccountData(shouldShowLoading: Boolean) {
    lifecycleLiveData.j(shouldShowLoading)
    // Requires securitySettings to be SecuritySettingsImpl so personId can be read.
    val result = lpsGetAccountUseCase((securitySettings as SecuritySettingsImpl).personId)
    if (result is RequestResult.Success) {
        val account: LpsAccount = result.data
        lifecycleLiveData.j(false)
        handleAccountData(account, false)
    }
    if (result is RequestResult.Error) {
        val throwable = result.throwable
        lifecycleLiveData.j(false)
        // The lambda passed here calls setLoading with the caller's original shouldShowLoading
        // value, not false.
        handleSyncError(throwable) {
            setLoading(shouldShowLoading)
        }
    }
}
