package messaging

import android.util.Log
import zendesk.android.Zendesk

/** The success callback of the messaging SDK's initialize call: it logs the channel that is ready. */
class MessagingInitSuccessCallback(private val channelKey: String) : Zendesk.SuccessCallback<Zendesk> {
    override fun onSuccess(value: Zendesk) {
        Log.i("Zendesk", "Zendesk Messaging initialized for channel $channelKey")
    }
}
