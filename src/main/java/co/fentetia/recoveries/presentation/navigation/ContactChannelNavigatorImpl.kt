/*
 * Turns a selected contact channel into a started screen and reports whether it started. Chat goes
 * through the help center navigator: its request configuration is built, and the activity held by
 * its support center launcher starts the reason-for-contact screen. WhatsApp and phone open their
 * stored URI with a view intent. Email uses an intent from IntentHelper.newEmailIntent. Each of
 * those three is handed to StartActivityUtils.tryStartActivity on the injected activity.
 */
package co.fentetia.recoveries.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.models.ContactChannel
import co.fentetia.recoveries.presentation.models.EmailChannel
import co.fentetia.recoveries.presentation.models.InAppChatChannel
import co.fentetia.recoveries.presentation.models.PhoneCallChannel
import co.fentetia.recoveries.presentation.models.WhatsappChannel
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity
import co.fentetia.utilities.email.IntentHelper
import co.fentetia.utilities.navigation.StartActivityUtils

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the ContactChannelNavigator of the activity-scoped graph, so code
 * asking for that interface receives it.
 */
@ContributesBinding(ActivityScope::class)
class ContactChannelNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val helpCenterNavigator: HelpCenterNavigator,
    intentHelper: IntentHelper
) : ContactChannelNavigator {
    override fun launchChannel(contactChannel: ContactChannel): Boolean {
        return when (contactChannel) {
            is InAppChatChannel -> {
                // This cast in place lets the next lines use HelpCenterNavigatorImpl members. Any
                // other HelpCenterNavigator implementation throws ClassCastException here.
                helpCenterNavigator as HelpCenterNavigatorImpl
                helpCenterNavigator.buildRequestConfiguration(null, null).let {
                    // The support center launcher's own activity builds and starts the intent
                    val launcherActivity =
                        (helpCenterNavigator.supportCenterLauncher as SupportCenterLauncherImpl).activity
                    launcherActivity.startActivity(
                        ReasonForContactActivity.createIntent(launcherActivity, it)
                    )
                    // Chat reports true whenever startActivity returns. The other branches return
                    // whatever tryStartActivity gives back.
                    true
                }
            }
            is WhatsappChannel -> StartActivityUtils.tryStartActivity(
                activity,
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(contactChannel.link)
                }
            )
            is PhoneCallChannel -> StartActivityUtils.tryStartActivity(
                activity,
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(contactChannel.phoneUrl)
                }
            )
            is EmailChannel -> StartActivityUtils.tryStartActivity(
                activity,
                IntentHelper.newEmailIntent(contactChannel.emailUrl)
            )
        }
    }
}
