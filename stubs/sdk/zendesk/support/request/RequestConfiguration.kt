// Stand-in for the Zendesk Support SDK's ticket screen configuration (zendesk.support.request), which no
// registry serves: what the ticket screen shows (one ticket by id, or a new ticket with subject, tags and
// custom fields).
package zendesk.support.request

import android.content.Context
import android.content.Intent
import zendesk.support.CustomField

class RequestConfiguration(
    val requestId: String?,
    val requestSubject: String?,
    val tags: List<String>,
    val customFields: List<CustomField>,
) {
    class Builder {
        private var requestId: String? = null
        private var requestSubject: String? = null
        private var tags: List<String> = emptyList()
        private var customFields: List<CustomField> = emptyList()

        fun withRequestId(requestId: String): Builder = apply { this.requestId = requestId }
        fun withRequestSubject(requestSubject: String): Builder = apply { this.requestSubject = requestSubject }
        fun withTags(tags: List<String>): Builder = apply { this.tags = tags }
        fun withCustomFields(customFields: List<CustomField>): Builder = apply { this.customFields = customFields }

        fun config(): RequestConfiguration = RequestConfiguration(requestId, requestSubject, tags, customFields)

        /** Opens the ticket screen with this configuration (and any given before it). */
        fun show(context: Context, vararg configs: RequestConfiguration) {
            context.startActivity(RequestActivity.intent(context, configs.toList() + config()))
        }

        /**
         * An intent for a broadcast that opens this ticket's screen above [backIntent] (for a push
         * notification's PendingIntent).
         */
        fun deepLinkIntent(context: Context, backIntent: Intent): Intent =
            Intent(context, RequestDeepLinkReceiver::class.java)
                .putExtra(RequestActivity.EXTRA_REQUEST_ID, requestId)
                .putExtra(RequestDeepLinkReceiver.EXTRA_BACK_INTENT, backIntent)
    }
}

