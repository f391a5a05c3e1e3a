package co.fentetia.atlas.lps.presentation.referralcredit

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.fentetia.referrals.ReferralScreenLauncher
import viewmodel.ReferralCreditViewModel

/** Gives the referral-credit sheet its view model factory (no file held it), over the referral screen's launcher. */
internal object ReferralCreditInjector {
    fun inject(dialog: ReferralCreditDialog) {
        val launcher = ReferralScreenLauncher(dialog.requireActivity())
        dialog.factory = viewModelFactory { initializer { ReferralCreditViewModel(launcher) } }
    }
}
