package co.fentetia.legacy.markup

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.legacy.InvisibleZendeskTicketsActivity
import co.fentetia.legacy.chat.SupportReason
import co.fentetia.legacy.preferences.OperatorPreferences
import co.fentetia.legacy.util.LegalLinkIntents
import co.fentetia.utilities.IntentUtils
import co.fentetia.views.markup.MarkupLinkClickListener

/**
 * TalaMarkupLinksProcessor contains all of the logic in Tala's android layer to process links within a [MarkupTextView].
 * This can technically be used to process clicks on links from anywhere.
 */
open class TalaMarkupLinksProcessor(private val context: Context) : MarkupLinkClickListener, LinkProcessedListener, LinkNotProcessedListener {

    /**
     * Read lazily on first use, so only the terms link touches operator preferences; the value
     * then stays cached for this processor's lifetime.
     */
    private val mnoCode by lazy { OperatorPreferences.from(context).mnoCode }

    /**
     * A link counts as processed only when its type is known, an intent was built and the launcher
     * reports success. Any other outcome goes to onLinkNotProcessed, with a null type when nothing
     * matched.
     */
    override fun onLinkClicked(linkTarget: String) {
        val spanType = SpanType.findByTag(linkTarget)
        val intentExtra = spanType?.let { buildIntent(it, linkTarget) }
        val linkProcessed = spanType != null && intentExtra != null && IntentUtils.ActivityLauncher.launchIntent(context, intentExtra)
        if (linkProcessed) spanType?.let { onLinkProcessed(it) }
        else onLinkNotProcessed(linkTarget, spanType)
    }

    /**
     * Creates an intent to be launched by tala for each different tag
     * @param tag is a String that's clickable to be interpreted by Tala, interspersed with your copy
     */
    private fun buildIntent(type: SpanType, tag: String): Intent? = when (type) {
        SpanType.CHAT_HOW_REPAY -> InvisibleZendeskTicketsActivity.createIntent(context, SupportReason.HOW_TO_REPAY)
        SpanType.CHAT -> InvisibleZendeskTicketsActivity.createIntent(context)
        SpanType.HOW_REPAY -> Intent(context, HowToRepayActivity::class.java)
        // The raw tag is passed on as the address, because for HTTP_URL the tag is the whole link
        // target.
        SpanType.HTTP_URL -> IntentUtils.StoreIntents.openUrl(tag)
        SpanType.TERMS_AND_CONDITIONS -> LegalLinkIntents.termsAndConditions(context, mnoCode)
        SpanType.PRIVACY_POLICY -> LegalLinkIntents.privacyPolicy(context)
    }

    /**
     * Returns the provided link specified in our markup library. This is the actual link that Tala spans are set to.
     * Example:
     * Tala style, from having interpreted the markup flavor:
     * This <c>chat</c>link is clickable.
     * HTML style, from having interpreted the markup flavor:
     * This <a ref="chat">Link</a> is clickable.
     */
    enum class SpanType(@VisibleForTesting val tag: String) {
        CHAT_HOW_REPAY("chat_how_repay"),
        HOW_REPAY("how_repay"),
        TERMS_AND_CONDITIONS("terms"),
        PRIVACY_POLICY("privacy_policy"),
        CHAT("chat"),
        HTTP_URL("http");

        companion object {
            /**
             * Exact tags match case-insensitively first, so "Chat" gives CHAT. Otherwise any
             * target containing lowercase "http", such as a web address, falls back to HTTP_URL.
             * Anything else, e.g. "faq", gives null.
             */
            fun findByTag(tag: String): SpanType? {
                return values().firstOrNull { type ->
                    type.tag.equals(tag, ignoreCase = true)
                } ?: if (tag.contains(HTTP_URL.tag)) HTTP_URL else null
            }

            /**
             * Java-facing alias of findByTag.
             */
            @JvmStatic
            fun fromTag(tag: String) = findByTag(tag)
        }
    }

    /**
     * Both callbacks are no-ops here; the companion factories' subclasses forward them to optional
     * listeners.
     */
    override fun onLinkProcessed(spanType: SpanType) = Unit

    override fun onLinkNotProcessed(linkTarget: String, type: SpanType?) = Unit

    companion object {
        /**
         * Same as createWithListeners with neither listener, so click outcomes are ignored.
         */
        @JvmStatic
        fun create(context: Context) = createWithListeners(context)

        @JvmStatic
        fun createWithLinkListener(context: Context, linkProcessedListener: LinkProcessedListener) =
            createWithListeners(context, linkProcessedListener)

        /**
         * Create a link processed for when you want to register listeners for when links are processed and links aren't processed
         */
        @JvmOverloads
        fun createWithListeners(
            context: Context,
            linkProcessedListener: LinkProcessedListener? = null,
            linkNotProcessedListener: LinkNotProcessedListener? = null
        ): TalaMarkupLinksProcessor =
            object : TalaMarkupLinksProcessor(context) {
                // A null listener turns the callback into a no-op.
                override fun onLinkProcessed(spanType: SpanType) =
                    linkProcessedListener?.onLinkProcessed(spanType) ?: Unit

                override fun onLinkNotProcessed(linkTarget: String, type: SpanType?) =
                    linkNotProcessedListener?.onLinkNotProcessed(linkTarget, type) ?: Unit
            }

        /**
         * Kotlin-lambda variant of createWithListeners; both callbacks default to doing nothing.
         */
        fun createWithCallbacks(
            context: Context,
            onMarkupLinkProcessed: (SpanType) -> Unit = {},
            onMarkupLinkClickedNotProcessed: (linkTarget: String, type: SpanType?) -> Unit = { _, _ -> }
        ) =
            createWithListeners(
                context = context,
                object : LinkProcessedListener {
                    override fun onLinkProcessed(spanType: SpanType) {
                        onMarkupLinkProcessed(spanType)
                    }
                },
                object : LinkNotProcessedListener {
                    override fun onLinkNotProcessed(linkTarget: String, type: SpanType?) {
                        onMarkupLinkClickedNotProcessed(linkTarget, type)
                    }
                }
            )
    }
}
