/*
 * Logs a verbose message attributed to the given back-event listener when a back gesture starts;
 * backStartedMessage supplies the text.
 */
package app.messaging3

import android.window.BackEvent
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener

object InAppMessageBackEventLog {
    fun logBackStarted(source: IInAppMessageBackEventListener, backEvent: BackEvent) =
        source.brazelog(Priority.V) { backStartedMessage() }
    fun backStartedMessage(): String = "IInAppMessageBackEventListener: onBackStarted() called."
}
