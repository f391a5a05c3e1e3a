/*
 * Supplies referral features to a screen: the invite card stream, navigation to referrals, a
 * one-shot post-disbursal signal, and a referral campaign modal. The host must call
 * setCompositeDisposable before onViewShown, because the modal's subscription is added to that
 * container. When the view is shown and the campaign has not been shown yet, referral info is
 * fetched and held until at least four seconds have passed. The modal then opens on the UI thread.
 * Loan status changes drive the relay, which the view observes through getRelay.
 */
package co.fentetia.atlas.referrals.delegate

import campaignnavigation.ReferralCampaignNavigator
import campaignvisibility.ReferralCampaignVisibilityTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.common.mvvm.Relay
import co.fentetia.common.utilities.logger.e
import co.fentetia.referrals.data.ReferrerLocalStorage
import co.fentetia.referrals.domain.ReferralsInteractor
import com.squareup.anvil.annotations.ContributesBinding
import di.AppScope
import invitecard.InviteCardRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import referralnavigation.ReferralNavigator

// Minimum time the post-disbursal referral modal waits before it is shown.
private const val REFERRAL_AWARD_LOADING_DELAY_MILLIS = 4000L

@ContributesBinding(scope = AppScope::class)
class ReferralDelegateImpl @Inject constructor(
    private val inviteCardRepository: InviteCardRepository,
    @Named("IsReferralsEnabledInjectionName") private val referralsEnabled: Boolean,
    private val referralNavigator: ReferralNavigator,
    private val referrerLocalStorage: ReferrerLocalStorage,
    private val referralsInteractor: ReferralsInteractor,
    private val referralCampaignVisibilityTracker: ReferralCampaignVisibilityTracker,
    private val referralCampaignNavigator: ReferralCampaignNavigator
) : ReferralDelegate {

    /**
     * Reading this lateinit before setCompositeDisposable has run throws, so the host's call order
     * matters.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Emits Unit at most once per stored post-disbursal flag; observers use it to show the
     * post-disbursal content.
     */
    private val relay = Relay<Unit>()

    override fun onViewShown() {
        if (!referralCampaignVisibilityTracker.isCampaignShown()) {
            showReferralPostDisbursalModel()
        }
    }

    override fun setCompositeDisposable(compositeDisposable: CompositeDisposable) {
        this.compositeDisposable = compositeDisposable
    }

    override fun navigateToReferrals() {
        referralNavigator.navigateToReferrals()
    }

    /**
     * With referrals disabled, the empty Observable completes without emitting, so subscribers
     * never receive an invite card, not even null.
     */
    override fun getInviteCardObservable(): Observable<InviteCardInfo?> =
        if (referralsEnabled) inviteCardRepository.getInviteCard()
            .subscribeOnIo()
            .toObservable()
        else Observable.empty()

    override fun onLoanStatusChanged(loanIsInInitialStatus: Boolean) {
        // All three checks must hold. The stored isPostDisbursalShown flag makes this fire only
        // once, even across repeated status changes.
        if (referrerLocalStorage.hasReferrer() &&
            loanIsInInitialStatus &&
            !referrerLocalStorage.isPostDisbursalShown()
        ) {
            notifyPostDisbursal()
        }
    }

    override fun getRelay(): Relay<Unit> = relay

    private fun notifyPostDisbursal() {
        // When referrals are disabled, neither the emit nor the flag write happens, so a later
        // call could still trigger it.
        if (referralsEnabled) {
            getRelay().emit()
            referrerLocalStorage.setPostDisbursalShown()
        }
    }

    private fun Disposable.addDisposable() = compositeDisposable.add(this)

    private fun showReferralPostDisbursalModel() {
        // Captured before the request so that network time counts toward the four-second minimum.
        val startTime = System.currentTimeMillis()
        referralsInteractor.getReferralInfo()
            .subscribeOn(Schedulers.io())
            .flatMap {
                val elapsed = System.currentTimeMillis() - startTime
                // Example: info arriving after 1500 ms waits 2500 ms more; info arriving after
                // 5000 ms gives -1000, which is coerced to 0 and shown at once.
                val timeRemaining = (REFERRAL_AWARD_LOADING_DELAY_MILLIS - elapsed).coerceAtLeast(0)
                Single.timer(timeRemaining, TimeUnit.MILLISECONDS).map { _ -> it }
            }
            .observeOnUi()
            .subscribe(
                referralCampaignNavigator::showReferralCampaign,
                { e(it) }
            )
            .addDisposable()
    }
}
