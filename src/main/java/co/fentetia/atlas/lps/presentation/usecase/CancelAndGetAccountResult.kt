/*
 * Holds the three outcomes of cancelling a draw and reloading the account: the account itself, or
 * the throwable from a failure.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

sealed class CancelAndGetAccountResult {
    data class Success(val account: LpsAccount) : CancelAndGetAccountResult()
    data class CancelDrawFailed(val throwable: Throwable) : CancelAndGetAccountResult()
    data class GetAccountFailed(val throwable: Throwable) : CancelAndGetAccountResult()
}
