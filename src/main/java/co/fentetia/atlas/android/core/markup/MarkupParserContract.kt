/*
 * Groups the markup vocabulary. SpanType maps each `(@tag)` string to a constant, and the nested
 * interfaces define the callbacks used by the parser and its spans.
 */
package co.fentetia.atlas.android.core.markup

import android.text.SpannableString

interface MarkupParserContract {

    enum class SpanType(
        val tag: String,
    ) {
        CIBIL_INFO("cibil_info"),
        CHAT("chat"),
        CHAT_HOW_REPAY("chat_how_repay"),
        HOW_REPAY("how_repay"),
        HOW_REPAY_TIGO("how_repay_with_tigo"),
        HOW_REPAY_VODACOM("how_repay_with_vodacom"),
        TERMS_AND_CONDITIONS("terms"),
        PRIVACY_POLICY("privacy_policy"),
        GOOGLE("google"),
        IFSC_CONTACT_US("ifsc_contact_us"),
        HELP_CENTER_WEB_VIEW("help_center_web_view"),
        FINANCIAL_HEALTH_CENTER("financial_health_center"),
        PAYMENT_INFO_EMAIL("payment_email"),
        BLOG("blog"),
        CONTACT_US("contact_us"),
        LEARN_MORE("learn_more"),
        CIMB_TERMS("cimb_terms"),
        PRODUCT_TERMS("product_terms"),
        ;

        companion object {
            /**
             * Matching ignores case, and an unknown tag returns null. fromTag performs the same
             * lookup as a static method for Java callers.
             */
            fun findByTag(tag: String): SpanType? = values().firstOrNull { it.tag.equals(tag, ignoreCase = true) }
            @JvmStatic
            fun fromTag(tag: String): SpanType? = findByTag(tag)
        }
    }

    fun interface KnownSpanClicksListener {
        fun onKnownSpanClick(spanType: SpanType)
    }

    /**
     * Has no members. ClickableTagSpan acts on it only after casting to TalaMarkupLinksProcessor.
     */
    interface UnknownSpanClicksListener

    interface LinksDecorator {
        fun applyAccentBoldStyle(string: SpannableString, start: Int, end: Int)
    }
}
