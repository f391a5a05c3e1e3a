package co.fentetia.legacy.cashin.options.analytics

import co.fentetia.common.payments.domain.model.PaymentChannelType

/** The older payment channels screen's events (no file held it; written from its two implementations and the presenter's calls). */
interface PaymentChannelsAnalytics {
    fun onChannelSelected(type: PaymentChannelType)
    fun onCoinsDialogueChanged(isShown: Boolean)
    fun trackBackExit()
}
