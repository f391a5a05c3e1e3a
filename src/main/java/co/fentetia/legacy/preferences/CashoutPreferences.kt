package co.fentetia.legacy.preferences

import android.content.Context

/** The cash-out's own flags: whether the coins threshold notice was shown already (it is shown once). */
class CashoutPreferences(context: Context) {

    private val thresholdNotice = OneTimeShowHelper(context, "coins_cashout_threshold_notice_shown")

    fun isThresholdNoticeShown(): Boolean = thresholdNotice.isShown()

    fun setThresholdNoticeShown() = thresholdNotice.markShown()
}
