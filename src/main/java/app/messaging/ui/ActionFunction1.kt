/*
 * Packs several single-argument callbacks into one class. The kind value selects the branch, and
 * the four slots carry that branch's captured values, which are cast back on each call. Kind 0
 * registers a key and returns a SubscriptionHandle that undoes the registration on dispose. Kind 2
 * performs one channel read into the buffer argument, and kind 3 maps a tap on rendered text to a
 * LinkAnnotation. The other kinds forward their values and argument to v3_2.a or to the message
 * view holders.
 */
package app.messaging.ui

import android.content.Context
import app.core2.p9_2
import app.core2.t9_2
import app.core2.v3_2
import app.messages.d2_2
import app.messages.m2_2
import app.conversation.rendering.x0_2
import l3.c1_2
import mx.com.tala.R
import org.json.JSONArray
import app.work.v_2
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.model.MessageLogEntry

class ActionFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The arguments are reordered here: activeKeys goes to second and key goes to third, which
     * matches the casts in branch 0.
     */
    constructor(
        keys: MutableSet<Any?>,
        key: Any?,
        activeKeys: Set<Any?>,
        decorators: c1_2,
    ) : this(keys, activeKeys, key, decorators, 0)

    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {

            val l = first as MutableSet<Any?>
            val subscriptions = second as Set<Any?>
            val map = fourth as c1_2

            // If the key is already present, the set is left unchanged, but the returned handle
            // will still remove the key on dispose.
            l.add(third)
            app.messaging.ui.SubscriptionHandle(l, third, subscriptions, map)

        }

        1 -> {

            val elementLambda = first as p9_2
            val setupMessages = second as xg.l_2
            val wrappedMessages = third as t9_2
            val messageLogEntriesForTest = fourth as JSONArray
            val lambdaResult = p1

            v3_2.a(
                elementLambda,
                setupMessages,
                wrappedMessages,
                messageLogEntriesForTest,
                lambdaResult,
            )
        }

        2 -> {
            val lambdaResult = p1
            val read = first as Ref.IntRef
            val channel: ReadableByteChannel = second as q40.l_2
            val timeout = third as xx.n_2
            val context = fourth as xz.g_2
            val byteBuffer = lambdaResult as ByteBuffer
            // On success, count is the number of bytes read, or -1 at end of stream as
            // ReadableByteChannel defines. It is stored in the shared IntRef for the caller, and
            // the lambda itself returns Unit.
            val count = try {
                channel.read(byteBuffer)
            } catch (cause: Throwable) {
                var error = cause
                // Prefer the job's cancellation cause over the raw read failure
                val cancellation =
                    runCatching { kotlinx.coroutines.a_2.j(context).x() }.getOrNull() as CancellationException?
                if (cancellation != null) {
                    error = cancellation
                }
                // The cancellation check runs first, so a cancelled job surfaces as its
                // CancellationException rather than as a timeout. Only a remaining
                // SocketTimeoutException is wrapped by io.ktor.client.plugins.j_2.a together with
                // timeout.
                throw if (error is SocketTimeoutException) io.ktor.client.plugins.j_2.a(timeout, error) else error
            }
            read.element = count
            Unit
        }

        3 -> {

            val function2 = first as i00.a_2
            val context = second as Context
            val markwon = third as k5.i_2
            val onLink = fourth as (Any?) -> Unit

            val event = p1 as h4.e_2
            val textRenderer = function2.invoke() as x0_2?

            if (textRenderer != null) {
                // Both axes use the same dimension. event.a holds the x float bits in its high 32
                // bits and the y float bits in its low 32 bits, so with a 16 px spacing a tap at x
                // 120f resolves at 104f.
                val hPadding = context.resources.getDimensionPixelSize(R.dimen.zuia_spacing_small)
                val vPadding = context.resources.getDimensionPixelSize(R.dimen.zuia_spacing_small)
                // Shift the touch position by the bubble padding before resolving the text offset
                val touchPoint = h4.e_2.a(
                    java.lang.Float.intBitsToFloat((event.a shr 32).toInt()) - hPadding,
                    java.lang.Float.intBitsToFloat((event.a and 0xFFFFFFFFL).toInt()) - vPadding,
                )
                val offset = textRenderer.b.g(touchPoint)

                // Tags are tried at the single offset in the order EMAIL, URL, PHONE, so text
                // tagged more than once resolves to the first match. When nothing matches,
                // LinkAnnotation.None still reaches onLink.
                val emailMatch = v_2.b1(markwon.b(offset, offset, "EMAIL")) as k5.g_2?
                val linkAnnotation: LinkAnnotation
                if (emailMatch != null) {
                    linkAnnotation = LinkAnnotation.Email(emailMatch.a as String)
                } else {
                    val urlMatch = v_2.b1(markwon.b(offset, offset, "URL")) as k5.g_2?
                    if (urlMatch != null) {
                        linkAnnotation = LinkAnnotation.Url(urlMatch.a as String)
                    } else {
                        val phoneMatch = v_2.b1(markwon.b(offset, offset, "PHONE")) as k5.g_2?
                        linkAnnotation = if (phoneMatch != null) {
                            LinkAnnotation.Phone(phoneMatch.a as String)
                        } else {
                            LinkAnnotation.None(
                                markwon.b,
                            )
                        }
                    }
                }
                onLink.invoke(linkAnnotation)
            }

            Unit
        }

        4 -> FileMessageContainerAdapterDelegate.ViewHolder.d(
            first as MessageLogEntry.FileMessageContainer,
            second as (Any?) -> Unit,
            third as UriHandler,
            fourth as d2_2,
            p1 as String,
        )

        else -> ImageMessageContainerAdapterDelegate.ViewHolder.g(
            first as MessageLogEntry.ImageMessageContainer,
            second as UriHandler,
            third as m2_2,
            fourth as (Any?) -> Unit,
            p1 as String,
        )
    }
}
