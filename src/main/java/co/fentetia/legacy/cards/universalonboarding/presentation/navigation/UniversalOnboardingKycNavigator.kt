/*
 * Declares opening the KYC screen with the details carried in KycInfo.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo

interface UniversalOnboardingKycNavigator {
    fun navigateToKycScreen(kycInfo: KycInfo)
}
