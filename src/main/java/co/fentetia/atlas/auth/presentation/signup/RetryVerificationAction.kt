package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.domain.model.SignInCredentials

/**
 * Lambda to request again the phone verification.
 */
@Suppress("FunctionNaming")
internal fun RetryVerificationAction(
    viewModel: SignUpViewModelImpl,
    phoneNumberWithoutCode: String,
    signInCredentials: SignInCredentials,
) = {
    viewModel.startVerification(phoneNumberWithoutCode, signInCredentials)
}
