/*
 * Wraps one two-argument operation as a Supplier2 so it can run later. _kind selects the branch,
 * and _first and _second are its arguments, cast on each invoke to the types that branch expects.
 * Most branches forward to a static helper. The rest fire a view callback, run a deferred action,
 * build a ListEffect or log text, or store a nested supplier's result. The fields never change
 * after construction, so repeated invokes get the same inputs. A kind paired with arguments of the
 * wrong type fails with a cast exception when invoke runs, not when the object is built.
 */
package app.dispatch5

import actions.ListAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.c4_2
import androidx.compose.runtime.internal.AtomicInt
import app.ui.list.BannerOption
import app.core2.ee_2
import app.core2.hg_2
import app.core2.ja_2
import app.core2.k2_2
import app.core2.ma_2
import app.core2.mh
import app.core2.n9_2
import app.core2.n_2
import app.core2.nf_2
import app.core2.oe_2
import app.core2.p1_2
import app.core2.q4_2
import app.core2.r2_2
import app.core2.se_2
import app.core2.t6_2
import app.core2.te_2
import app.core2.tg_2
import app.core2.ug_2
import app.core2.v3_2
import app.core2.vh_2
import app.core2.w4_2
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebView
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import deferred.DeferredAction
import effects.ListEffect
import functions.Supplier2
import conversation.cell.ImageCellState
import imagecell.ImageCellView
import app.imagedownload.ImageLoaderFunction
import inappmessages.InAppMessagePreparation
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import preferences.PreferenceItem
import windowlayout.LayoutCallback
import zendesk.messaging.android.internal.AttachmentIntentsLauncher

class BinaryTaskInvoker(
    @JvmField val _kind: Int,
    @JvmField val _first: Any?,
    @JvmField val _second: Any?,
) : Supplier2 {
    /**
     * Any _kind outside 0 to 28 goes to the else branch. There _first must be a Ref.ObjectRef,
     * whose element receives the value produced by _second as a Supplier2. The branch itself
     * yields Unit.
     */
    override fun invoke(): Any? = when (_kind) {
        0 -> k2_2.a(_first as k2_2, _second as n9_2)
        1 -> mh.a(_first as mh, _second as ja_2)
        // Casts to generic collections check only the container class at runtime. Element types
        // are not checked here.
        2 -> n_2.a(_first as Set<*>, _second as ArrayList<*>)
        3 -> n_2.a(_first as ArrayList<*>, _second as ArrayList<*>)
        4 -> p1_2.b(_first as String, _second as Array<String>)
        5 -> p1_2.b(_first as String, _second as hg_2)
        6 -> q4_2.a(_first as w4_2, _second as ee_2)
        7 -> r2_2.a(_first as r2_2, _second as nf_2)
        8 -> r2_2.a(_first as r2_2, _second as JSONArray)
        9 -> se_2.a(_first as te_2, _second as oe_2)
        10 -> t6_2.a(_first as t6_2, _second as Int?)
        11 -> tg_2.a(_first as String, _second as PreferenceItem)
        12 -> tg_2.a(_first as ma_2, _second as String)
        13 -> tg_2.a(_first as Ref.ObjectRef<*>, _second as String)
        14 -> ug_2.a(_first as String, _second as Map<*, *>)
        // _first is passed without a cast, so any value, null included, reaches v3_2.a.
        15 -> v3_2.a(_first, _second as JSONArray)
        16 -> vh_2.a(_first as Context, _second as vh_2)
        17 -> (_first as ImageCellState).let {
            val cellView = _second as ImageCellView
            // The local copy wins: localUri is used when set, otherwise uri. With neither, no
            // click is reported.
            val cellLink: Uri? = it.localUri ?: it.uri
            if (cellLink != null) {
                cellView.rendering.onCellClicked?.invoke(cellLink.toString())
            }
            Unit
        }
        18 -> (_first as c4_2).let {
            val pending = _second as DeferredAction
            // The deferred action runs only when the counter reads 0. Any other value skips it
            // silently.
            when ((it.a as AtomicInt).get()) {
                0 -> pending.invoke()
            }
            Unit
        }
        // The effect is built from the list and the action's payload alone; the action object is
        // not kept.
        19 -> ListEffect(_first as List<*>, (_second as ListAction).payload)
        20 -> {
            (_first as Function1<BannerOption, *>).invoke(_second as BannerOption)
            Unit
        }
        // Kinds 21 and 22 only build log text; nothing is cached or checked by these branches.
        21 -> "Got bitmap from mem cache for key ${_first as String}\n" +
            "Memory cache stats: ${(_second as ImageLoaderFunction).memoryCache}"
        22 -> {
            val entry = _first as Map.Entry<*, *>
            val uri = _second as Uri
            "Headers specify that this image should not be cached " +
                "($entry). Not caching $uri"
        }
        23 -> BackgroundInAppMessagePreparer.f(_first as InAppMessagePreparation, _second as String)
        24 -> (_first as androidx.window.layout.a_2).let {
            val callback = _second as LayoutCallback
            // Kinds 24 and 25 run identical code, handing the callback to it.a.b.
            it.a.b(callback)
            Unit
        }
        25 -> (_first as androidx.window.layout.a_2).let {
            val callback = _second as LayoutCallback
            it.a.b(callback)
            Unit
        }
        26 -> ViewUtils.f(_first as View, _second as ViewGroup)
        27 -> (_first as TalaWebView).run {
            val link = _second as String
            // Opens the link with ACTION_VIEW through the view's activity. Uri.parse does not
            // validate the string, and the branch returns null.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            null
        }
        28 -> AttachmentIntentsLauncher.a(
            _first as AttachmentIntentsLauncher,
            _second as Function1<Intent, Unit>,
        )
        else -> (_first as Ref.ObjectRef<Any?>).let { it.element = (_second as Supplier2).invoke() }
    }
}
