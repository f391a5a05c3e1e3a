package co.fentetia.billpay.presentation.navigation

/** Opens bill pay's introduction (no file held it; written from the universal onboarding card's KYC pending content). */
interface BillPayIntroNavigator {
    fun navigateToBillPayIntro()
}
