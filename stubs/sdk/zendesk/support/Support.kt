// Stand-in for the Zendesk Support SDK's entry point (zendesk.support.Support), which no registry serves:
// it hands out the providers once the core (zendesk.core.Zendesk) is set up, and none before.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var providerStore: ProviderStore? = null

    fun provider(): ProviderStore? {
        if (!Zendesk.INSTANCE.isInitialized()) return null
        return providerStore ?: ProviderStore(RequestProvider()).also { providerStore = it }
    }

    /**
     * Refreshes the request's screen when it is showing and says whether it did; this stand-in
     * shows no request screens, so the caller always posts its own notification.
     */
    @Suppress("UNUSED_PARAMETER")
    fun refreshRequest(requestId: String, context: android.content.Context): Boolean = false
}

/** Stand-in: the support SDK's providers. */
class ProviderStore(private val requestProvider: RequestProvider) {
    fun requestProvider(): RequestProvider = requestProvider
}

/**
 * Stand-in: the support SDK's ticket (request) provider. The help desk is not rebuilt, so it holds no
 * tickets of the device and reports no updates.
 */
class RequestProvider {
    fun getUpdatesForDevice(callback: com.zendesk.service.ZendeskCallback<RequestUpdates>) {
        callback.onSuccess(RequestUpdates(emptyMap()))
    }
}

/** Stand-in: the number of unread replies of each of the device's tickets, by ticket id. */
class RequestUpdates(private val requestUpdates: Map<String, Int>) {
    fun totalUpdates(): Int = requestUpdates.values.sum()
}

/** Stand-in: a custom ticket field (its id in the help desk and the value that the ticket gets). */
data class CustomField(val id: Long, val value: String)
