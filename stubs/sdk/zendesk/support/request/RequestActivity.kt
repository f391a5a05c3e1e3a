// Stand-in for the Zendesk Support SDK's ticket screen (zendesk.support.request.RequestActivity), which no
// registry serves: it shows the ticket's id or the new ticket's subject and tags; the help desk itself is
// not rebuilt.
package zendesk.support.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class RequestActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        val subject = intent.getStringExtra(EXTRA_SUBJECT)
        val tags = intent.getStringArrayListExtra(EXTRA_TAGS).orEmpty()
        val text = if (requestId != null) "Request $requestId" else listOfNotNull(subject, tags.joinToString(" ").ifEmpty { null }).joinToString("\n")
        setContentView(TextView(this).apply { this.text = text })
    }

    companion object {
        const val EXTRA_REQUEST_ID = "zendesk.request.id"
        const val EXTRA_SUBJECT = "zendesk.request.subject"
        const val EXTRA_TAGS = "zendesk.request.tags"

        @JvmStatic
        fun builder(): RequestConfiguration.Builder = RequestConfiguration.Builder()

        internal fun intent(context: Context, configs: List<RequestConfiguration>): Intent {
            val intent = Intent(context, RequestActivity::class.java)
            configs.firstOrNull { it.requestId != null }?.let { intent.putExtra(EXTRA_REQUEST_ID, it.requestId) }
            configs.lastOrNull { it.requestSubject != null }?.let { intent.putExtra(EXTRA_SUBJECT, it.requestSubject) }
            intent.putStringArrayListExtra(EXTRA_TAGS, ArrayList(configs.flatMap { it.tags }))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
