/*
 * Declares the LPS card delegate contract with no implementation or state: one method handles
 * deeplinks using caller-supplied scope and error display, the other starts a cash-out.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.CoroutineScope
import vy.a_2

/**
 * The LPS card's deeplink navigations and cash-out.
 */
interface LpsCardDelegate {
    fun listenForDeeplinks(compositeDisposable: a_2, errorDisplayer: MainCardDelegateErrorDisplayer, coroutineScope: CoroutineScope)

    /**
     * Returns nothing, so any result must surface elsewhere.
     */
    fun startCashoutFlow(account: LpsAccount, loanId: Long, amount: Money)
}
