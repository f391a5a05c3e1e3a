package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.domain.model.SignInCredentials

/**
 * Lambda that handles an error from the user registration.
 */
@Suppress("FunctionNaming")
private fun RegistrationErrorHandler(
    viewModel: SignUpViewModelImpl,
    signInCredentials: SignInCredentials,
    sardineLatency: Long?,
    phoneNumberWithoutCode: String,
) = { e: Throwable ->
    viewModel.handleRegistrationError(
        throwable = e,
        signInCredentials = signInCredentials,
        retryCallback = RetryVerificationAction(viewModel, phoneNumberWithoutCode, signInCredentials),
        sardineLatency = sardineLatency,
        errorMapper = viewModel.signUpErrorMapper,
        version = "v3",
    )
}
