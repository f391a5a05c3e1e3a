/*
 * Loads invite card content and handles clicks on the card. On start, and on each update request,
 * it subscribes to the repository's invite card info, shows the loading state when the
 * subscription begins, then shows the content or passes the error to the error handler. Each
 * subscription is added to runningTasks, which onStop hands to e. Clicking opens the referral
 * screen and logs an invite exit.
 */
package co.fentetia.legacy.cards.invite

import co.fentetia.legacy.cards.invite.presentation.analytics.InviteCardAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.atlas.referrals.domain.InviteCardRepository
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.navigation.presentation.ReferralNavigator
import javax.inject.Inject
import m.b.f0.b

class InviteCardPresenter @Inject constructor(
    private val analytics: InviteCardAnalytics,
    private val inviteCardRepository: InviteCardRepository,
    private val dataSourceErrorHandler: l.a<DataSourceErrorHandler>,
    private val referralNavigator: ReferralNavigator
) : InviteCardContract.Presenter {

    /**
     * Read by the subscription callbacks, so it must be set before refreshContent runs.
     */
    override lateinit var view: InviteCardContract.View

    private val runningTasks = b()

    private fun refreshContent() {
        runningTasks.c(inviteCardRepository
                .getInviteCardInfo()
                .subscribeOn(m.b.m0.a.c())
                .observeOn(m.b.e0.b.a.a())
                .doOnSubscribe {
                    view.showLoadingState()
                }
                .subscribe(
                        { inviteCardInfo ->
                            view.showContentState(inviteCardInfo)
                        },
                        { error ->
                            dataSourceErrorHandler.get().handleError(error)
                        }
                ))
    }

    override fun onCardClicked() {
        referralNavigator.openReferralScreen()
        analytics.logExit(AnalyticsEvents.INVITE)
    }

    override fun onContentUpdateRequested() {
        refreshContent()
    }

    override fun onStop() {
        runningTasks.e()
    }

    override fun onStart(view: InviteCardContract.View) {
        super.onStart(view)
        refreshContent()
    }
}
