// Stand-in for the Zendesk Support SDK's push deep-link receiver, which no registry serves: it opens the
// ticket's screen above the back intent that the notification carries.
package zendesk.support.request

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RequestDeepLinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val back = intent.getParcelableExtra<Intent>(EXTRA_BACK_INTENT)
        val ticket = Intent(context, RequestActivity::class.java)
            .putExtra(RequestActivity.EXTRA_REQUEST_ID, intent.getStringExtra(RequestActivity.EXTRA_REQUEST_ID))
        val intents = listOfNotNull(back, ticket).onEach { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        context.startActivities(intents.toTypedArray())
    }

    companion object {
        const val EXTRA_BACK_INTENT = "zendesk.request.back_intent"
    }
}
