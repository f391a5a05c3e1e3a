/*
 * Holds the outcomes of consenting to a draw and reloading the disbursement account: either the
 * loaded LpsAccount or a throwable marked as a consent failure or an account-load failure.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

sealed class ConsentAndGetDisbursementAccountResult {
    data class Success(val account: LpsAccount) : ConsentAndGetDisbursementAccountResult()
    data class ConsentDrawFailed(val throwable: Throwable) : ConsentAndGetDisbursementAccountResult()
    data class GetAccountFailed(val throwable: Throwable) : ConsentAndGetDisbursementAccountResult()
}
