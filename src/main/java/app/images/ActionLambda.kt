/*
 * Bundles a kind number with two untyped arguments, so that a later call to invoke runs the
 * matching operation. invoke casts firstArg and secondArg to the types that kind expects. It then
 * forwards them to a static helper, stores one into a field of the other, or computes a value
 * itself. A mismatched argument throws ClassCastException only when invoke runs, not at
 * construction. Kinds 6, 10, 12 and 13 carry their own logic, and kind 7 runs a database
 * transaction before scheduling work.
 */
package app.images

import android.net.Uri
import android.os.Bundle
import android.view.View

import app.core2.a0_2
import app.core2.b7_2
import app.core2.d0_2
import app.core2.e2_2
import app.core2.e8_2
import app.core2.g0_2
import app.core2.g8_2
import app.core2.ge_2
import app.core2.ha_2
import app.core2.hh_2
import app.core2.i4_2
import app.core2.i8_2
import app.core2.id
import app.core2.ja_2
import app.core2.jb_2
import app.core2.k0_2
import app.core2.n9_2
import app.core2.rh

import com.braze.enums.Channel
import com.braze.support.BrazeLogger.Priority
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData

import io.ktor.http.Url

import app.backhandler.BackCallback
import app.compose.ui.ScopeHandleImpl
import app.dispatch2.StringUtils2
import app.dispatch2.SwitchLambda
import app.form.FormController
import app.form.FormField
import app.form.SubmitAction
import app.ui.datepicker.PickerSelection
import app.ui.datepicker.SelectionState

import appcontext.ContextManager
import bounds.CountRange
import collectionutil.CollectionOps
import collectionutil.pick
import events.Event
import events.EventPayload
import logging.JsonLogging
import logging.LogHelper
import logmessages.MessageSupplier
import references.ValueRef
import scheduling.WorkScheduling

import org.json.JSONArray

import suppliers.Supplier2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationCellFactory
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListLoadMoreViewHolder

// Deferred action selected by [kind], applied to [firstArg] and [secondArg].
class ActionLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Supplier2<Any?> {

    /**
     * Only the chosen branch casts its arguments, so other kinds never check types. A kind above
     * 28, or a negative kind, falls to the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> coil.decode.b_2.b(firstArg as coil.decode.b_2, secondArg as BooleanRef)
        1 -> UriAction.g(firstArg as Uri, secondArg as Bundle)
        2 -> ConversationCellFactory.a(firstArg as Function1<*, *>, secondArg as ConversationEntry.ConversationItem)
        3 -> BrazeActionParser.i(firstArg as Channel, secondArg as Uri)
        4 -> ConversationsListLoadMoreViewHolder.b(
            firstArg as ConversationsListLoadMoreViewHolder,
            secondArg as ConversationEntry.LoadMore
        )
        5 -> StepData.b(firstArg as CountRange, secondArg as StepData)
        6 -> {
            val segments = firstArg as ArrayList<*>
            val requestUrl = secondArg as Url

            val requestUrlString = requestUrl.e
            var rest = ""
            // An empty segment list returns the empty string without scanning the URL.
            if (!segments.isEmpty()) {
                // The path starts at the first '/' after "<protocol>://".
                val startIndex = StringUtils2.indexOf(requestUrlString, '/', requestUrl.g.a.length + 3, 4)
                // With no '/' after the host, rest stays empty.
                if (startIndex != -1) {
                    val delimIndex = StringUtils2.indexOfAny(requestUrlString, charArrayOf('?', '#'), startIndex, false)
                    // With no query or fragment, the path runs to the end of the string.
                    rest = if (delimIndex == -1) {
                        requestUrlString.substring(startIndex)
                    } else {
                        requestUrlString.substring(startIndex, delimIndex)
                    }
                }
            }
            rest
        }
        7 -> {
            // Kind 7 runs an operation built from the manager and the UUID inside one database
            // transaction. Scheduling with three of the manager's fields starts only after
            // runInTransaction has returned.
            val manager = firstArg as androidx.work.impl.b_2
            val spec = secondArg as java.util.UUID

            val db = manager.c
            db.runInTransaction(
                androidx.credentials.playservices.controllers.BeginSignIn.e_2(15, manager, spec)
            )
            WorkScheduling.schedule(manager.b, manager.c, manager.e)
            Unit
        }
        8 -> {
            // Kinds 8 and 9 store the second argument into a field of the first and return Unit.
            val value = secondArg as Supplier2<*>
            (firstArg as BackCallback).onBack = value
            Unit
        }
        9 -> {
            (firstArg as androidx.activity.compose.a_2).d = secondArg as Function2<*, *, *>
            Unit
        }
        10 -> {
            // Kind 10 acts only when the picked value differs from the current selection. It
            // filters the state's items with a SwitchLambda bound to the new value, then
            // invalidates the scope if one is set. Picking the current value again does nothing.
            val dropdown = firstArg as PickerSelection
            val event = secondArg as SelectionState

            if (dropdown != event.selection) {
                CollectionOps.applyFilter(event.items, SwitchLambda(26, dropdown))
                val scope = event.scope
                if (scope != null) {
                    (scope as ScopeHandleImpl).invalidate()
                }
            }
            Unit
        }
        11 -> {
            // Kind 11 publishes the payload under the Event class key through the manager's
            // publisher. The publisher must be a g8_2 or the cast throws.
            val manager = firstArg as ContextManager
            val event = secondArg as EventPayload

            val store = manager.eventPublisher as g8_2
            store.d(Event::class.java, event)
            Unit
        }
        12 -> {
            // Kind 12 builds a failure message for a custom JSON attribute, with the array
            // pretty-printed at an indent of 2 on its own line. If printing throws, the error is
            // logged and the value part of the message is empty.
            val name = firstArg as String
            val value = secondArg as JSONArray

            val valStr = try {
                value.toString(2)
            } catch (e: Throwable) {
                LogHelper.log(JsonLogging.TAG, Priority.E, e, false, MessageSupplier(21), 8)
                ""
            }
            "Failed to set custom json attribute $name with value \n$valStr."
        }
        13 -> {
            // Kind 13 validates each field against its current input value. The submit action runs
            // only when every field passes, because only then does the passing list contain all
            // fields. With no fields, containsAll is true and submit runs. Focus then moves to the
            // field chosen by pick, whether or not submit ran.
            val view = firstArg as FormController
            val callback = secondArg as SubmitAction

            val callbacks = view.fields

            val matchedCallbacks = ArrayList<Any?>()
            for (item in callbacks) {
                val field = item as FormField
                if (field.validate(field.input.value(), false)) {
                    matchedCallbacks.add(item)
                }
            }

            if (matchedCallbacks.containsAll(callbacks)) {
                callback.invoke()
            }

            FormController.focus(callbacks.pick() as FormField)
            Unit
        }
        14 -> {
            // Kinds 14 to 28 and the default only cast both arguments and return whatever the
            // named static helper returns. Kind 28 passes its first argument uncast.
            val a = firstArg as ObjectRef<*>
            val b = secondArg as ObjectRef<*>

            b7_2.a(a, b)
        }
        15 -> {
            val message = firstArg as String
            val binding = secondArg as View

            d0_2.a(message, binding)
        }
        16 -> {
            val context = firstArg as a0_2
            val campaignId = secondArg as String

            d0_2.a(context, campaignId)
        }
        17 -> {
            val limit = firstArg as e2_2
            val c = secondArg as String

            e2_2.a(limit, c)
        }
        18 -> {
            val c = firstArg as Class<*>
            val types = secondArg as Set<*>

            e8_2.a(c, types)
        }
        19 -> {
            val target = firstArg as g0_2
            val items = secondArg as List<*>

            g0_2.a(target, items)
        }
        20 -> {
            val e2 = firstArg as String
            val s = secondArg as Set<*>
            ge_2.a(e2, s)
        }
        21 -> {
            val rule = firstArg as rh
            val entries = secondArg as LinkedHashMap<*, *>

            hh_2.a(rule, entries)
        }
        22 -> {
            val request = firstArg as ja_2
            val ref = secondArg as ObjectRef<*>

            hh_2.a(request, ref)
        }
        23 -> {
            val h = firstArg as ObjectRef<*>
            val manager = secondArg as i4_2

            i4_2.a(h, manager)
        }
        24 -> {
            val set1 = firstArg as Set<*>
            val set2 = secondArg as Set<*>

            i4_2.a(set1, set2)
        }
        25 -> {
            val s = firstArg as i8_2
            val response = secondArg as n9_2

            i8_2.a(s, response)
        }
        26 -> {
            val store = firstArg as i8_2
            val keys = secondArg as Set<*>

            i8_2.a(store, keys)
        }
        27 -> {
            val list = firstArg as List<*>
            val results = secondArg as ArrayList<*>

            id.a(list, results)
        }
        28 -> {
            val target = firstArg
            val ref = secondArg as ValueRef

            jb_2.a(target, ref)
        }
        else -> {
            val b = firstArg as k0_2
            val d = secondArg as ha_2

            k0_2.a(b, d)
        }
    }

}
