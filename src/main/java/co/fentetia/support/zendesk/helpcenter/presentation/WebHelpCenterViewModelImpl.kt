package co.fentetia.support.zendesk.helpcenter.presentation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.helpcenter.presentation.analytics.HelpCenterBrazeAnalytics
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import zendesk.support.requestlist.RequestListActivity

class WebHelpCenterViewModelImpl(
    private val configuration: SupportRequestConfiguration,
    private val supportCenterLauncher: SupportCenterLauncherImpl,
    private val getUnreadTicketsUseCase: GetUnreadTicketsUseCaseImpl,
    private val analytics: HelpCenterBrazeAnalytics,
) : WebHelpCenterViewModel() {

    private val badgeVisibilityLiveData = MutableLiveData<Boolean>()

    override val badgeVisibility: LiveData<Boolean> = badgeVisibilityLiveData

    override val finishEvent = SingleLiveEvent<Unit>()

    override fun navigateUp() {
        finishEvent.call()
    }

    /**
     * Opens the list of the user's tickets with this help center's request configuration.
     */
    override fun openMyTickets() {
        analytics.logMyTicketsClicked()
        RequestListActivity.builder()
            .show(supportCenterLauncher.activity, supportCenterLauncher.buildRequestConfiguration(configuration))
    }

    /**
     * The badge on the tickets icon shows while any ticket has an unread reply; a failed check hides
     * it.
     */
    override fun loadHelpCenter() {
        analytics.logHelpCenterViewed()
        addDisposable(
            getUnreadTicketsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasUnread -> badgeVisibilityLiveData.value = hasUnread },
                    { badgeVisibilityLiveData.value = false },
                )
        )
    }

    /**
     * Pages of the help center's own host load in the web view; other links (mail, phone, other
     * sites) open in the app that handles them.
     */
    override fun handleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val helpCenterHost = configuration.helpCenterUri?.let { Uri.parse(it).host }
        if (uri.host != null && uri.host == helpCenterHost) return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return runCatching { supportCenterLauncher.activity.startActivity(intent) }.isSuccess
    }
}
