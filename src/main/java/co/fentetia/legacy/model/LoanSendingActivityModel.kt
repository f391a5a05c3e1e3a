/*
 * Carries only the feedback flag, parsed the same way as in GeneralActivityModel. It is true only
 * when the special object's feedback_review is "1". An absent special, or a missing, null or empty
 * value, gives false.
 */
package co.fentetia.legacy.model

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

data class LoanSendingActivityModel(val askFeedback: Boolean = false) : Serializable {

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
            json.optJSONObject(Fields.SPECIAL)?.run {
                !isNull(Fields.FEED_BACK) &&
                    get(Fields.FEED_BACK) != "" &&
                    getString(Fields.FEED_BACK) == "1"
            } ?: false)

    class Fields {
        companion object {
            const val SPECIAL = "special"
            const val FEED_BACK = "feedback_review"
        }
    }
}
