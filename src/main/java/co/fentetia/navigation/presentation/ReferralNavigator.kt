package co.fentetia.navigation.presentation

/**
 * Opens the referral screen.
 */
interface ReferralNavigator {
    fun openReferralScreen()
}
