package co.fentetia.billpay.data

import android.content.Context
import javax.inject.Inject

/**
 * Whether the user has engaged with bill pay (the first commit lacks the class; written from the
 * categories list, which records it when a category is chosen, and the wallet card, which offers
 * bill pay until then). Kept in the app's preferences.
 */
class BillPayEngagementRepository @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("bill_pay_engagement", Context.MODE_PRIVATE)

    fun recordEngagement() {
        preferences.edit().putBoolean(ENGAGED, true).apply()
    }

    fun isEngaged(): Boolean = preferences.getBoolean(ENGAGED, false)

    private companion object {
        const val ENGAGED = "engaged"
    }
}
