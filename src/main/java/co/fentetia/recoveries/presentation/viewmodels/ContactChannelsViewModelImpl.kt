/*
 * Builds the channel list once at construction by mapping each repository config to a channel with
 * an icon and resolved strings, then handles selection and back. In-app chat launches the support
 * chat when config.chatEnabled is true; otherwise it goes to the channel navigator, as every other
 * channel does. Only a launch that reports success leads to finishEvent.l(null), the Selected
 * Channel property and a CONTINUE exit. Back makes that same call and tracks a BACK exit
 * unconditionally.
 */
package co.fentetia.recoveries.presentation.viewmodels

import androidx.lifecycle.MutableLiveData

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.home.data.config.ContactChannelDataConfig
import co.fentetia.atlas.recoveries.ContactChannelsRepoImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.recoveries.analytics.ContactChannelsAnalytics
import co.fentetia.recoveries.analytics.ContactChannelsAnalyticsImpl
import co.fentetia.recoveries.data.ContactChannelsRepo
import co.fentetia.recoveries.presentation.models.ContactChannel
import co.fentetia.recoveries.presentation.models.EmailChannel
import co.fentetia.recoveries.presentation.models.InAppChatChannel
import co.fentetia.recoveries.presentation.models.PhoneCallChannel
import co.fentetia.recoveries.presentation.models.WhatsappChannel
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigator
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigatorImpl
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.presentation.SupportChatNavigator
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl
import co.fentetia.views.resourceresolver.StringResourceResolver

import mx.com.tala.R

class ContactChannelsViewModelImpl(
    private val navigator: ContactChannelNavigator,
    repo: ContactChannelsRepo,
    private val analytics: ContactChannelsAnalytics,
    private val config: SupportChatDomainConfig,
    private val supportChatNavigator: SupportChatNavigator,
) : ContactChannelsViewModel() {
    override val channels: MutableLiveData<List<ContactChannel>>

    init {
        // The string resolver and channel configs are read from ContactChannelsRepoImpl, so any
        // other ContactChannelsRepo throws ClassCastException here.
        val repoImpl = repo as ContactChannelsRepoImpl
        val stringResourceResolver: StringResourceResolver = repoImpl.stringResourceResolver
        // One channel is made per config, in the same order; an empty config list gives an empty
        // list.
        channels = MutableLiveData(repoImpl.channelConfigs.map {
            // This when is used as a value without an else, so these four cases must cover every
            // ContactChannelDataConfig subtype. WhatsApp takes its title and link from fixed
            // resources, and email takes a fixed title with the config's address. Phone and chat
            // read all their ids from the config.
            when (it) {
                is ContactChannelDataConfig.Whatsapp -> WhatsappChannel(
                    R.drawable.ic_whatsapp,
                    stringResourceResolver.getString(R.string.contact_channels_whatsapp),
                    stringResourceResolver.getString(R.string.contact_channels_whatsapp_link)
                )
                is ContactChannelDataConfig.PhoneCall -> PhoneCallChannel(
                    R.drawable.ic_ptp_contact_phone,
                    stringResourceResolver.getString(it.titleResId),
                    stringResourceResolver.getString(it.phoneUrlResId)
                )
                is ContactChannelDataConfig.InAppChat -> InAppChatChannel(
                    R.drawable.ic_message,
                    stringResourceResolver.getString(it.titleResId)
                )
                is ContactChannelDataConfig.Email -> EmailChannel(
                    R.drawable.ic_email,
                    stringResourceResolver.getString(R.string.contact_channels_email),
                    stringResourceResolver.getString(it.emailAddressResId)
                )
            }
        })
    }

    override val finishEvent = SingleLiveEvent<Unit>()

    override fun navigateBack() {
        finishEvent.l(null)
        // Requires analytics to be ContactChannelsAnalyticsImpl, used here as AmplitudeAnalytics;
        // another implementation throws ClassCastException.
        val amplitudeAnalytics: AmplitudeAnalytics = analytics as ContactChannelsAnalyticsImpl
        amplitudeAnalytics.trackExit(AmplitudeExit.BACK)
    }

    override fun selectChannel(channel: ContactChannel) {
        // In-app chat opens the support chat when it is enabled, otherwise the help center
        val wasStarted = if (channel is InAppChatChannel) {
            if (config.chatEnabled) {
                (supportChatNavigator as SupportChatNavigatorImpl).launchChat()
                // launchChat returns no result, so the chat path counts as started.
                true
            } else {
                (navigator as ContactChannelNavigatorImpl).launchChannel(channel)
            }
        } else {
            (navigator as ContactChannelNavigatorImpl).launchChannel(channel)
        }
        // When the launch returns false, for example a WhatsApp channel whose launch fails, the
        // screen stays open and nothing is tracked.
        if (wasStarted) {
            finishEvent.l(null)
            val amplitudeAnalytics: AmplitudeAnalytics = analytics as ContactChannelsAnalyticsImpl
            // The label comes from the channel type (an EmailChannel records Email) and is set
            // before trackExit below.
            amplitudeAnalytics.assignEventProperty(
                "Support: Contact Channels",
                "Selected Channel",
                when (channel) {
                    is InAppChatChannel -> "Chat"
                    is PhoneCallChannel -> "Phone"
                    is WhatsappChannel -> "Whatsapp"
                    is EmailChannel -> "Email"
                }
            )
            amplitudeAnalytics.trackExit(AmplitudeExit.CONTINUE)
        }
    }
}
