/*
 * Holds the strings and feedback flag for one message, built directly with optional named
 * arguments or parsed from a JSON object. The JSON constructor reads each text field through
 * optNullableString, so a missing or JSON-null key becomes null, and it derives askFeedback from a
 * nested object. The two predicates classify the model by comparing iconName and buttonName with
 * the constants in Icons.
 */
package co.fentetia.legacy.model

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

data class GeneralActivityModel @JvmOverloads constructor(
        val iconName: String? = null,
        val title: String? = null,
        val message: String? = null,
        val buttonName: String? = null,
        val footer: String? = null,
        val askFeedback: Boolean = false) : Serializable {

    /**
     * A missing key is never an error here: a text field becomes null, and askFeedback falls back
     * to false when special is absent or not an object.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
            optNullableString(json, Fields.ICON),
            optNullableString(json, Fields.TITLE),
            optNullableString(json, Fields.MESSAGE),
            optNullableString(json, Fields.BUTTON),
            optNullableString(json, Fields.FOOTER),
            json.optJSONObject(Fields.SPECIAL)?.run {
                // isNull runs first, so get and getString never see a missing key. For example,
                // feedback_review "1" gives true, while "" or "0" gives false.
                !isNull(Fields.FEED_BACK) &&
                        get(Fields.FEED_BACK) != "" &&
                        getString(Fields.FEED_BACK) == "1"
            } ?: false)

    fun isLoanPending() = iconName == Icons.DECISION_PENDING

    /**
     * optNullableString keeps an empty button string, so an empty string is not null here. Only a
     * missing or JSON-null button counts.
     */
    fun isLoanOnTheWay() = iconName == Icons.MONEY_BAG && buttonName == null

    class Buttons {
        companion object {
            const val UPGRADE_APP = "upgrade_app"
            const val INVITE = "invite_friend"
            const val REFRESH = "refresh"
            const val SEND_PHOTO = "send_photo"
            const val INV_REJECT = "invested_reject"
            const val INV_APPROVED = "invested_approved"
            const val COINS_APP = "coins"
            const val NEW_LOAN = "new_loan"
            const val CASH_OUT_INSTRUCTIONS = "cash_out_instructions"
            const val APPLY_LOAN = "apply_loan"
            const val VIEW_OFFER = "view_offer"
            const val CTA_SURVEY = "cta_survey"
        }
    }

    class Fields {
        companion object {
            const val ICON = "icon"
            const val TITLE = "title"
            const val MESSAGE = "message"
            const val BUTTON = "button"
            const val FOOTER = "footer"
            const val SPECIAL = "special"
            const val FEED_BACK = "feedback_review"
        }
    }

    class Icons {
        companion object {
            const val ICON_ERROR = "error"
            const val CANNOT_APPLY = "cannot_apply_for_loan"
            const val DECISION_PENDING = "clock"
            const val MONEY_BAG = "moneybag"
            const val MONEY_ON_THE_WAY = "money_on_the_way"
            const val VIEW_OFFER = "view_offer"
            const val REJECTED = "rejected"
            const val PENDING_ICON = "pending_icon"
            const val NATIONAL_ID = "national_id"
            const val DEVICE_TALA = "device_tala"
            const val DEVICE_LINKED = "device_linked"
            const val THUMB_UP = "thumb_up"
        }
    }

    companion object {
        /**
         * isNull is true for a missing key or a JSON null. Any other value goes through optString,
         * which turns a number 5 into "5".
         */
        private fun optNullableString(jsonObject: JSONObject, tag: String) =
                if (jsonObject.isNull(tag)) {
                    null
                } else {
                    jsonObject.optString(tag)
                }
    }
}
