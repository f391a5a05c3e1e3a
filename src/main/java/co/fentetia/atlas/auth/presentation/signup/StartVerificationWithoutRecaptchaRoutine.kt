/*
 * Suspending wrapper that passes phoneNumberWithoutCode straight to runRecaptchaVerification on
 * the view model, doing nothing else.
 */
package co.fentetia.atlas.auth.presentation.signup

class StartVerificationWithoutRecaptchaRoutine(
    private val impl: SignUpViewModelImpl,
    private val phoneNumberWithoutCode: String,
) {
    suspend operator fun invoke() {
        impl.runRecaptchaVerification(phoneNumberWithoutCode)
    }
}
