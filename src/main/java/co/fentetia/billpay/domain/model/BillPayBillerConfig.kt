/*
 * Biller display settings: an optional drawable resource for item decorations, plus header and
 * icon flags.
 */
package co.fentetia.billpay.domain.model

import androidx.annotation.DrawableRes

interface BillPayBillerConfig {
    @get:DrawableRes
    val itemDecorations: Int?
    val shouldOverrideHeader: Boolean
    val shouldShowBillerIcon: Boolean
}
