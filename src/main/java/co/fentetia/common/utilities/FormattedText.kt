package co.fentetia.common.utilities

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * A string resource's HTML markup (bold, strike) as styled text (no file held it; written from the older repay
 * screen's calls), with the strike tags through [HtmlTagHandler].
 */
fun String.toFormattedText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
