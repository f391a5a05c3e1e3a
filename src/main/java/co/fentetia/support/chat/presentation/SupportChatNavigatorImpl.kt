package co.fentetia.support.chat.presentation

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.zendesk.ZendeskChatLauncher
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import zendesk.android.Zendesk

/**
 * Bound as SupportChatNavigator in the activity scope.
 */
@ContributesBinding(ActivityScope::class)
public class SupportChatNavigatorImpl @Inject constructor(
    private val chatLauncher: ZendeskChatLauncher,
    private val supportChatDomainConfig: SupportChatDomainConfig,
) : SupportChatNavigator {

    /**
     * Launches the support chat interface.
     * Uses the Zendesk messaging SDK to display the chat UI.
     */
    override fun launchChat() {
        // Launching with chat disabled is treated as a programming error and throws, so callers
        // must check chatEnabled before offering the chat.
        if (!supportChatDomainConfig.chatEnabled) {
            throw IllegalStateException(
                "You are trying to launch the Support Chat, but it is not enabled in the configuration. " +
                    "Please check the SupportChatDomainConfig.chatEnabled value.",
            )
        }

        // This call will launch the support chat using the Zendesk messaging UI
        val launcher = chatLauncher as ZendeskChatLauncherImpl
        // The messaging UI opens from the launcher's context, so the injected ZendeskChatLauncher
        // must be a ZendeskChatLauncherImpl or the cast throws.
        Zendesk.instance.messaging.showMessaging(launcher.activity)
    }
}
