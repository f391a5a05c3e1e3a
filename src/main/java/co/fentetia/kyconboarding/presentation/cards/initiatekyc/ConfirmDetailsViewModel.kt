package co.fentetia.kyconboarding.presentation.cards.initiatekyc

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import co.fentetia.kyconboarding.domain.model.ConsentData
import co.fentetia.kyconboarding.presentation.KycOnboardingActivity

/** The initiate KYC card's apply: opens the KYC onboarding with the person's details. */
class ConfirmDetailsViewModel(private val activity: FragmentActivity) : ViewModel() {

    fun initiateKyc(nationalId: String, firstName: String, lastName: String, consentData: ConsentData) {
        val userDetails = UserDetails(nationalId.toLong(), firstName, lastName, consentData)
        activity.startActivity(KycOnboardingActivity.createIntent(activity, userDetails))
    }
}
