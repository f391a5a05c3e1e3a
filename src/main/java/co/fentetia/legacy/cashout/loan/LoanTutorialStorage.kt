package co.fentetia.legacy.cashout.loan

import android.content.SharedPreferences
import javax.inject.Inject

/** Remembers that the how-loans-work tutorial was shown (no file held it): one flag in the app's preferences. */
class LoanTutorialStorage @Inject constructor(private val preferences: SharedPreferences) {
    fun markTutorialShown() = preferences.edit().putBoolean("how_loans_work_tutorial_shown", true).apply()
}
