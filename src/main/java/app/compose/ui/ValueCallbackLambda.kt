/*
 * Adapts a single incoming value for the wrapped `callback`, with `caseIndex` choosing how.
 * Depending on the case, it builds a drawer state holder, reads a view's binding tag and passes it
 * on, forwards a boolean or focus value, maps a calendar result to its month, or hands the
 * callback and value to messaging view helpers. Every branch except case 2 and the last four
 * either returns `Unit` or builds its result directly.
 */
package app.compose.ui

import android.view.View

import androidx.compose.material.DrawerValue
import androidx.compose.ui.focus.FocusStateImpl

import com.kizitonwose.calendar.core.CalendarMonth

import kotlin.jvm.functions.Function1

import mx.com.tala.R

import viewbindings.BoundLayout

import zendesk.messaging.android.internal.conversationscreen.delegates.FormMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

class ValueCallbackLambda(val callback: Function1<Any?, Any?>, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = input as DrawerValue
                // The callback is stored inside the new holder instead of being called here.
                return DrawerStateHolder(value, callback)
            }
            1 -> {
                // The tag stored under `binding_reference` must be a `BoundLayout`. A missing tag
                // makes the cast fail with an exception before the callback runs.
                val tag = (input as View).getTag(R.id.binding_reference)
                callback.invoke(tag as BoundLayout)
                return Unit
            }
            2 -> return MessagingActivity.k(callback, input as Boolean)
            3, 4, 5 -> {
                val flag = input as Boolean
                callback.invoke(flag)
                return Unit
            }
            6 -> {
                val integer = input as Int
                // The callback receives the integer and must return a `CalendarMonth`, whose
                // `yearMonth` becomes the result.
                return (callback.invoke(integer) as CalendarMonth).yearMonth
            }
            7, 8 -> {
                // Forwards the value derived from the focus state, not the focus state itself.
                callback.invoke((input as FocusStateImpl).b())
                return Unit
            }
            9 -> return FormMessageContainerAdapterDelegate.ViewHolder.c(callback, input as Boolean)
            10 -> return FormMessageContainerAdapterDelegate.ViewHolder.d(callback, input as Boolean)
            11 -> return TextMessageContainerAdapterDelegate.ViewHolder.a(input as String, callback)
            else -> return TextMessageContainerAdapterDelegate.ViewHolder.l(input as String, callback)
        }
    }
}
