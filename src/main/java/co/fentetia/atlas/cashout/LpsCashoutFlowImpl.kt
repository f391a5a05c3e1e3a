/*
 * Starts the disbursement step for a draw by branching on the flow type injected at construction,
 * and returns a Completable that finishes once navigation has been requested. The card-navigator
 * branch opens cash-out directly. The popular-banks branch first loads cash-out data from the
 * repository and only then uses a feature flag to pick one of two navigators. The NONE branch
 * opens nothing and only logs an analytics event. startLpsDisbursementFlowForAccount unpacks an
 * LpsAccount and delegates to the same method.
 */
package co.fentetia.atlas.cashout

import co.fentetia.atlas.android.core.domain.config.LPSCashoutFlowType
import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigator
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable

@ContributesBinding(ActivityScope::class)
internal class LpsCashoutFlowImpl(
    private val lpsCashoutFlowType: LPSCashoutFlowType,
    private val loanSendingAnalytics: LoanSendingAnalytics,
    private val lpsDisbursementCardNavigator: LpsDisbursementCardNavigator,
    private val cashoutRepo: CashoutRepo,
    private val cashOutTiabFeatureFlagProvider: CashOutTiabFeatureFlagProvider,
    private val cashOutTiabNavigator: CashOutTiabNavigator,
    private val popularBanksCashoutNavigator: PopularBanksCashoutNavigator,
) : LpsCashoutFlow {

    override fun startLpsDisbursementFlow(
        accountId: Long,
        productType: ProductType,
        drawId: Long,
        amount: Money,
    ): Completable {
        // The when is an expression with no else, so it must cover every LPSCashoutFlowType value,
        // and a new enum value will not compile until it is handled here.
        return when (lpsCashoutFlowType) {
            // fromAction defers the navigator call until subscription, so nothing opens if the
            // returned Completable is never subscribed.
            LPSCashoutFlowType.DISBURSEMENT_CARD_NAVIGATOR -> Completable.fromAction {
                lpsDisbursementCardNavigator.openCashOut(
                    LoanDetails(drawId, amount),
                    productType.productName,
                )
            }
            // Navigation runs only after getLpsCashoutInfo emits; if that source fails, the
            // Completable fails with the same error and no screen opens.
            LPSCashoutFlowType.POPULAR_BANKS_CASHOUT -> cashoutRepo.getLpsCashoutInfo(accountId, drawId)
                .flatMapCompletable { banksData: CashOutData ->
                    Completable.fromAction {
                        // The flag is read when the cash-out data arrives, not when
                        // startLpsDisbursementFlow was called, so a flag change in between affects
                        // which navigator is used.
                        if (cashOutTiabFeatureFlagProvider.isEnabled()) {
                            cashOutTiabNavigator.openCashOut(
                                LoanDetails(drawId, amount),
                                productType.productName,
                            )
                        } else {
                            popularBanksCashoutNavigator.openPopularBanks(banksData)
                        }
                    }
                }
            LPSCashoutFlowType.NONE -> {
                // This event is logged as soon as the method runs, whether or not anyone
                // subscribes, and the returned Completable completes at once.
                loanSendingAnalytics.trackEvent("Cashout: Loan Sending")
                Completable.complete()
            }
        }
    }

    override fun startLpsDisbursementFlowForAccount(
        account: LpsAccount,
        drawId: Long,
        amount: Money,
    ): Completable {
        return startLpsDisbursementFlow(account.accountId, account.productType, drawId, amount)
    }
}
