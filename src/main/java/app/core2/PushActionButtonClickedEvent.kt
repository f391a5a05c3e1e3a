/*
 * Push action-button click event; isAbNone is true only when the button id equals "ab_none".
 */
package app.core2

import org.json.JSONObject

class PushActionButtonClickedEvent(data: JSONObject, actionButtonId: String?) : CardCache(
    EventType.PUSH_ACTION_BUTTON_CLICKED,
    data
) {

    val isAbNone: Boolean = actionButtonId == "ab_none"

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
