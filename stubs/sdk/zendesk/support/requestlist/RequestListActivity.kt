// Stand-in for the Zendesk Support SDK's ticket list screen (zendesk.support.requestlist), which no registry
// serves: it shows the tags of the tickets that it would list; the help desk itself is not rebuilt.
package zendesk.support.requestlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.support.request.RequestConfiguration

class RequestListActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tags = intent.getStringArrayListExtra(EXTRA_TAGS).orEmpty()
        setContentView(TextView(this).apply { text = tags.joinToString(" ") })
    }

    class Builder {
        fun show(context: Context, vararg configs: RequestConfiguration) {
            val intent = Intent(context, RequestListActivity::class.java)
                .putStringArrayListExtra(EXTRA_TAGS, ArrayList(configs.flatMap { it.tags }))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_TAGS = "zendesk.requestlist.tags"

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
