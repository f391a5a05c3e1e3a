/*
 * Packs many one-argument callbacks into one function class. The integer kind picks a branch,
 * first and second hold the values captured when the object is built, and arg is the value passed
 * on each call. Most branches cast the three values and forward them to a static helper on a view
 * holder, fragment, view or script interface, returning whatever that helper returns. The rest run
 * short inline bodies. Casts happen only on invoke, so a kind paired with captures of the wrong
 * types fails with a cast exception at call time, not at construction.
 */
package mirror

import app.dispatch2.m_2
import app.dispatch2.q_2
import android.os.Bundle
import androidx.compose.ui.platform.l_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.u1_2
import b5.g_2
import app.messages.m2_2
import co.fentetia.analytics.amplitude.otel.IndexedFunctionAdapter
import com.braze.ui.UserJavascriptInterfaceBase
import j30.r1_2
import app.conversation.rendering.n0_2
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import oy.k_2
import s2.h_2
import z4.a1_2
import z4.z0_2
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.AdapterDelegatesHelper
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.MessageLoadMoreAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.MessagesDividerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.QuickReplyAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TypingIndicatorContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerState
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.messaging.android.internal.model.MessagingTheme
import zx.f_2

/** Shared function object; [kind] selects which callback body runs on [first] and [second]. */
class MirrorLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 through 22 each have their own branch. Any other value, including 23, falls into
        // the last branch, which calls UserJavascriptInterfaceBase.G.
        return when (kind) {
            // This is the placement block built by MirrorNode.b. first is the node, second is the
            // placeable it just measured, and arg is the placement scope. The child goes at offset
            // (0, 0) in both branches.
            0 -> {
                val node = first as MirrorNode
                val placeable = second as a1_2
                val scope = arg as z0_2
                // Right-to-left layouts place the child with a layer, others place it plainly.
                if (g_2.h(node, l_2.n) as LayoutDirection == LayoutDirection.Rtl) {
                    z0_2.q(scope, placeable, 0, 0, n0_2(27), 4)
                } else {
                    scope.f(placeable, 0, 0, 0.0f)
                }
                Unit
            }
            // The condition is called first. Only when it returns true does the branch remove arg
            // from b(owner).z and call a() on the removed value if it is non-null. A false
            // condition or an absent entry changes nothing.
            1 -> {
                val condition = first as i00.a_2
                val owner = second as u1_2
                if (condition.invoke() as Boolean) {
                    val removed = r8.e_2.b(owner).z.remove(arg) as u1_2?
                    removed?.a()
                }
                Unit
            }
            // Kinds 2, 3 and 4 share one shape: arg goes through the transform, then through
            // adapter.apply, and the output is cast back to arg's own type. The adapter's result
            // must therefore keep that type.
            2 -> {
                val adapter = first as IndexedFunctionAdapter
                val transform = second as (Any?) -> Any?
                adapter.apply(transform.invoke(arg as k_2)) as k_2
            }
            3 -> {
                val adapter = first as IndexedFunctionAdapter
                val transform = second as (Any?) -> Any?
                adapter.apply(transform.invoke(arg as f_2)) as f_2
            }
            4 -> {
                val adapter = first as IndexedFunctionAdapter
                val transform = second as (Any?) -> Any?
                adapter.apply(transform.invoke(arg as vx.e_2)) as vx.e_2
            }
            // first, second and arg go unchanged to the helper, whose result is returned. Kinds 6
            // to 12, 14 to 16, 18 and 21 onward follow the same pattern with other argument types.
            5 -> AdapterDelegatesHelper.c(first as String, second as MessagingTheme, arg as ya0.a_2)
            6 -> FileMessageContainerAdapterDelegate.ViewHolder.a(
                first as (Any?) -> Any?,
                second as MessageLogEntry.FileMessageContainer,
                arg as String,
            )
            7 -> ImageMessageContainerAdapterDelegate.ViewHolder.d(first as UriHandler, second as m2_2, arg as String)
            8 -> MessageLoadMoreAdapterDelegate.ViewHolder.a(
                first as MessageLoadMoreAdapterDelegate.ViewHolder,
                second as MessageLogEntry.LoadMore,
                arg as na0.b_2,
            )
            9 -> MessagesDividerAdapterDelegate.ViewHolder.a(
                first as MessageLogEntry.MessagesDivider,
                second as kb0.c_2,
                arg as kb0.a_2,
            )
            10 -> QuickReplyAdapterDelegate.ViewHolder.b(
                first as (Any?) -> Any?,
                second as MessageLogEntry.QuickReply,
                arg as nb0.a_2,
            )
            11 -> TextMessageContainerAdapterDelegate.ViewHolder.i(
                first as UriHandler,
                second as MessageLogEntry.TextMessageContainer,
                arg as String,
            )
            12 -> TypingIndicatorContainerAdapterDelegate.ViewHolder.a(
                first as String,
                second as TypingIndicatorContainerAdapterDelegate.ViewHolder,
                arg as ya0.a_2,
            )
            // startRef must be -1 before the first call, or the start is never recorded.
            13 -> {
                val startRef = first as Ref.IntRef
                val endRef = second as Ref.IntRef
                val match = arg as m_2
                // Records where the first match starts and where the last one ends.
                if (startRef.element == -1) {
                    startRef.element = (match as q_2).b().a
                }
                // The end is stored one past the match's b value. Example: matches spanning 3..7
                // and then 10..12 leave startRef at 3 and endRef at 13, because only the first
                // call sets the start and each call overwrites the end.
                endRef.element = (match as q_2).b().b + 1
                ""
            }
            14 -> GuideArticleViewerBottomSheetFragment.L(
                first as GuideArticleViewerBottomSheetFragment,
                second as GuideArticleViewerState.SuccessGuideArticle,
                arg as ta0.c_2,
            )
            15 -> GuideArticleViewerBottomSheetFragment.G(
                first as GuideArticleViewerBottomSheetFragment,
                second as GuideArticleViewerState.Loading,
                arg as ta0.c_2,
            )
            16 -> GuideArticleViewerBottomSheetFragment.M(
                first as GuideArticleViewerBottomSheetFragment,
                second as GuideArticleViewerState.Error,
                arg as ta0.c_2,
            )
            // A new w9.g_2 is built from the call's bundle and the captured configuration on every
            // call, and the branch returns what d(request) gives.
            17 -> {
                val request = first as b9.a_2
                val configuration = second as w9.e_2
                val bundle = arg as Bundle
                w9.g_2(bundle, configuration).d(request)
            }
            18 -> MessageLogView.l(
                first as MessageLogView,
                second as List<*>,
                arg as zendesk.ui.android.common.buttonbanner.b_2,
            )
            // onClose always runs, and it runs before the close decision. The closeable is closed
            // when shouldClose is null or returns true.
            19 -> {
                val onClose = first as i00.a_2
                val shouldClose = second as i00.a_2?
                val closeable = arg as h_2
                onClose.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    closeable.close()
                }
                Unit
            }
            // job.d(null) is called before the item reaches the sender's e, so the job still gets
            // that call if sending throws.
            20 -> {
                val job: kotlinx.coroutines.d_2 = first as r1_2
                val sender = second as l30.l_2
                val item = arg as za.c_2
                job.d(null)
                (sender as l30.k_2).e(item)
                Unit
            }
            21 -> UserJavascriptInterfaceBase.y(first as String, second as JSONArray, arg as fg.n0_2)
            22 -> UserJavascriptInterfaceBase.w(first as String, second as Int?, arg as fg.n0_2)
            else -> UserJavascriptInterfaceBase.G(first as String, second as Array<String>, arg as fg.n0_2)
        }
    }
}
