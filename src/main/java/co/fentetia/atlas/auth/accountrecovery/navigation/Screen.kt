/*
 * Defines a closed set of serializable destinations for the recovery flow. Each carries a fixed
 * name string. Variants that need data (a profile update id, a phone number, a retry flag) hold it
 * as constructor properties, so that data is stored and restored with the destination.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, every subtype is listed here, so a when over Screen can cover all
 * cases without an else branch.
 */
@Serializable
sealed class Screen(val name: String) {
    @Serializable
    data object Finish : Screen(name = "finish")

    @Serializable
    data class EnterNewMobileScreen(val profileUpdateId: Int) : Screen(name = "new_mobile")

    @Serializable
    data object EnterCurrentMobileScreen : Screen(name = "current_mobile")

    @Serializable
    data object PinScreenAuthenticated : Screen(name = "pin_screen_auth")

    @Serializable
    data class OTPScreen(val profileUpdateId: Int) : Screen(name = "otp")

    @Serializable
    data object MobileUpdateFailed : Screen(name = "mobile_update_failed")

    @Serializable
    data object MobileNumberUpdated : Screen(name = "number_updated")

    @Serializable
    data object DuplicateNumberBlocked : Screen(name = "duplicate_blocked")

    @Serializable
    data object FinishForOtpLimitReached : Screen(name = "finish_otp_limit")

    @Serializable
    data class QuestionsScreen(val phoneNumber: String) : Screen("questions")

    @Serializable
    data object AccountBlocked : Screen(name = "account_blocked")

    /**
     * Neither property has a default, so every StepsScreen must be built with both values.
     */
    @Serializable
    data class StepsScreen(val tryingAgain: Boolean, val phoneNumber: String) :
        Screen(name = "steps")

    @Serializable
    data class VerificationSuccessful(val profileUpdateId: Int) :
        Screen(name = "verification_successful")
}
