/*
 * Implements the navigator by forwarding cash-out requests to CashOutTiabNavigator. Anvil's
 * ContributesBinding supplies it wherever LpsDisbursementCardNavigator is injected in
 * ActivityScope, and the injected Activity backs the interface's activity property.
 */
package co.fentetia.atlas.lps.cards.disbursement.navigator

import android.app.Activity
import co.fentetia.atlas.lps.cards.disbursement.mapper.ChannelOptionIdMapper
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsDisbursementCardNavigator::class)
class LpsDisbursementCardNavigatorImpl @Inject constructor(
    override val activity: Activity,
    channelOptionIdMapper: ChannelOptionIdMapper,
    internal val helpCenterNavigator: HelpCenterNavigator,
    internal val cashOutTiabNavigator: CashOutTiabNavigator,
) : LpsDisbursementCardNavigator {

    /**
     * Passes loanDetails and product through unchanged, with no checks of its own on either
     * argument.
     */
    override fun openCashOut(loanDetails: LoanDetails, product: String) =
        cashOutTiabNavigator.openCashOut(loanDetails, product)
}
