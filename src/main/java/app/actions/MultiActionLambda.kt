/*
 * Runs one of several unrelated actions on four untyped arguments fixed at construction. The
 * choice depends on kind. invoke casts arg1 to arg4 to the types the chosen branch expects, so
 * kind and argument order must match or the cast throws ClassCastException. The secondary
 * constructors fix kinds 8, 4 and 10 and place their parameters into the slots those branches
 * read. Some branches move work to the foreground, fill state holders, check and send a click
 * event, build a request message or advance a cycling index; the rest pass the arguments straight
 * to other helpers.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.material3.z_2
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.v_2
import app.core2.m0
import app.core2.qc
import app.core2.r2_2
import app.core2.rh
import app.core2.t6_2
import app.core2.xh_2
import app.messages.m2_2
import com.braze.enums.BrazeViewBounds
import com.braze.support.BrazeLogger
import com.kizitonwose.calendar.core.OutDateStyle
import l3.a1_2
import l3.c1_2
import l3.w2_2
import org.json.JSONObject
import to.t1_2
import x1.o0_2
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.model.MessageLogEntry
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.UUID

class MultiActionLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : i00.a_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 10 falls to the else branch, so no kind value is rejected.
        return when (kind) {
            0 -> {
                // Moves the work into the foreground and posts its notification to the foreground service.
                val updater = arg1 as t_2
                // The UUID's string form is the key for the spec lookup and for both processor
                // maps.
                val workId = arg2 as UUID
                val foregroundInfo = arg3 as androidx.work.m_2
                val appContext = arg4 as Context
                val workName = workId.toString()
                val workSpec = updater.c.d(workName)
                // Fails fast with IllegalStateException when no spec exists for the id or when
                // workSpec.b.a() is true; in that case nothing is moved or posted.
                if (workSpec == null || workSpec.b.a()) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.b as wa.c_2
                // Holding processor.k makes the remove from g and the put into f one step for any
                // other code that locks the same object.
                synchronized(processor.k) {
                    v_2.e().f(wa.c_2.l, "Moving WorkSpec (" + workName + ") to the foreground")
                    // If no wrapper is registered under the id in g, the move is skipped, but the
                    // notify intent below is still sent.
                    val workerWrapper = processor.g.remove(workName) as androidx.work.impl.d_2?
                    if (workerWrapper != null) {
                        // processor.a is created and acquire() is called only while it is null, so
                        // later moves reuse the held object.
                        if (processor.a == null) {
                            val wakeLock = q_2.a(processor.b)
                            processor.a = wakeLock
                            wakeLock.acquire()
                        }
                        processor.f[workName] = workerWrapper
                        val startIntent = cb.b_2.b(processor.b, t1_2.y(workerWrapper.a), foregroundInfo)
                        val processorContext = processor.b
                        // Android restricts starting services from the background on API 26 and
                        // above, so those versions go through jk.a_2.F instead of calling
                        // startService directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            jk.a_2.F(processorContext, startIntent)
                        } else {
                            processorContext.startService(startIntent)
                        }
                    }
                }

                // The notify intent carries the notification id, the foreground service type, the
                // notification and the spec's id and generation under fixed extra keys.
                val generationalId = t1_2.y(workSpec)
                val serviceIntent = Intent(appContext, SystemForegroundService::class.java)
                serviceIntent.setAction("ACTION_NOTIFY")
                serviceIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                serviceIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                serviceIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                serviceIntent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
                serviceIntent.putExtra("KEY_GENERATION", generationalId.b)
                appContext.startService(serviceIntent)
                null
            }

            1 -> {
                val holder = arg1 as z_2
                val isExpanded = arg2 as o0_2
                val isError = arg3 as o0_2
                val draftMessage = arg4 as o0_2
                holder.e = isExpanded
                holder.f = isError
                holder.c = draftMessage
                Unit
            }

            2 -> {
                val holder = arg1 as f9.f_2
                val source = arg2 as c9.d_2
                val items = arg3 as List<*>
                val selection = arg4 as List<*>
                holder.c.value = source
                holder.b.value = items
                holder.d.value = selection
                Unit
            }

            3 -> {
                val notificationCampaignId = arg1 as String?
                val brazeManager = arg2 as fg.a0_2
                val webViewCampaignId = arg3 as String?
                val buttonId = arg4 as String?

                if (notificationCampaignId.isNullOrBlank()) {
                    // The three ids are checked in order, and only the first blank or null one
                    // gets a warning. For example, with all three blank only the n_2(28) warning
                    // is logged. Nothing is sent unless all three are present.
                    yg.e_2.e(brazeManager, BrazeLogger.Priority.W, null, false, e40.n_2(28), 6)
                } else if (webViewCampaignId.isNullOrBlank()) {
                    yg.e_2.e(brazeManager, BrazeLogger.Priority.W, null, false, e40.n_2(27), 6)
                } else if (buttonId.isNullOrBlank()) {
                    yg.e_2.e(brazeManager, BrazeLogger.Priority.W, null, false, e40.n_2(26), 6)
                } else {
                    val jsonObject = JSONObject()
                    jsonObject.put("cid", notificationCampaignId)
                    jsonObject.put("a", webViewCampaignId)
                    // The event pairs a JSON object with the keys cid and a and the button id.
                    val event = qc(jsonObject, buttonId)

                    // The companion's d() picks the route. When it is true, the event goes through
                    // fg.z_2 built from brazeManager.b; otherwise it goes through field t of the
                    // xh_2 returned by brazeManager.f().
                    if (fg.a0_2.Companion.d()) {
                        fg.z_2.b(brazeManager.b).a(event)
                    } else {
                        (brazeManager.f() as xh_2).t.a(event)
                    }
                }
                Unit
            }

            4 -> {
                val requestId = arg1 as kotlin.g_2<*>
                val url = arg2 as wg.a_2
                val headers = arg3 as Map<*, *>
                val jsonMap = arg4 as JSONObject
                // The message joins the request id value, the url, the headers text from gg.e_2.b
                // and the JSON text from yg.j_2.e, and the result of q1 becomes invoke's return
                // value.
                val value = requestId.value
                val headersText = gg.e_2.b(headers)
                val jsonText = "and JSON :\n" + yg.j_2.e(jsonMap)
                a30.w_2.q1(
                    1,
                    a2.h_2.u(
                        StringBuilder("\n                |Making request with id => \"")
                            .append(value).append("\"\n                |to url: ").append(url)
                            .append("\n                \n                |with headers:\n                "),
                        headersText,
                        "\n                |\n                |",
                        jsonText,
                        "\n                "
                    )
                )
            }

            // Kinds 5 and 6 call two r2_2.a overloads that differ in their second and third
            // argument types.
            5 -> r2_2.a(arg1 as r2_2, arg2 as JSONObject, arg3 as Long?, arg4 as List<*>)

            6 -> r2_2.a(arg1 as r2_2, arg2 as List<*>, arg3 as rh, arg4 as List<*>)

            7 -> t6_2.a(arg1 as String, arg2 as String, arg3 as String, arg4 as t6_2)

            8 -> {
                val startMonth = arg1 as YearMonth
                val endMonth = arg2 as YearMonth
                val firstDayOfWeek = arg3 as DayOfWeek
                val firstVisibleMonth = arg4 as YearMonth
                // The out-date style is always EndOfRow and the last argument is always null; only
                // the months and the first day of week vary.
                val style = OutDateStyle.EndOfRow
                ir.l_2(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, style, null)
            }

            9 -> {
                // Stores the current index as the previous one, advances the current index and flips the toggle.
                val items = arg1 as kotlinx.collections.immutable.ImmutableList
                val currentIndex = arg2 as a1_2
                val previousIndex = arg3 as a1_2
                val booleanStateHolder = arg4 as c1_2<Boolean>
                val current = currentIndex as w2_2
                // Example: with 3 items and a current index of 2, the previous index becomes 2 and
                // the current index wraps to (2 + 1) % 3 = 0. The item count is the modulus, so it
                // must be non-zero.
                val index = current.j()
                (previousIndex as w2_2).k(index)
                current.k((current.j() + 1) % (items as tz.a_2).a())
                booleanStateHolder.value = !booleanStateHolder.value
                Unit
            }

            10 -> {
                val loader = arg1 as lg.b_2
                // The kind 10 constructor stores the context in arg4 and the uri and bounds in
                // arg2 and arg3, which is the order read here.
                val context = arg4 as Context
                val imageUri = arg2 as Uri
                val bounds = arg3 as BrazeViewBounds
                // The loader result is returned only when its field a is non-null; otherwise the
                // branch returns null.
                val result = loader.a.invoke(context, imageUri, bounds) as m0
                if (result.a != null) result else null
            }

            else -> ImageMessageContainerAdapterDelegate.ViewHolder.e(
                arg1 as MessageLogEntry.ImageMessageContainer,
                arg2 as Function1<*, *>,
                arg3 as m2_2,
                arg4 as Function1<*, *>
            )
        }
    }

    /**
     * The four calendar values fill arg1 to arg4 in order under kind 8.
     */
    constructor(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek, firstVisibleMonth: YearMonth) :
        this(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, 8)

    /**
     * Headers and the JSON body go into arg3 and arg4 under kind 4, the slots that branch reads.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(requestId: kotlin.g_2<*>, url: wg.a_2, formatter: gg.e_2, headers: Map<*, *>, jsonMap: JSONObject) :
        this(requestId, url, headers, jsonMap, 4)

    /**
     * Reorders its parameters so that loader, uri, bounds and context fill arg1 to arg4 for kind
     * 10.
     */
    constructor(loader: lg.b_2, context: Context, imageUri: Uri, bounds: BrazeViewBounds) :
        this(loader, imageUri, bounds, context, 10)
}
