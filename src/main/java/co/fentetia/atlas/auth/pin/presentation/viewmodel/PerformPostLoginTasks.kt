package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.network.RequestResult

// Configures third-party apps and syncs the LPS account in turn, then hands the login data back.
suspend fun performPostLoginTasks(
    viewModel: PinViewModelImpl,
    loginData: LoginData,
    phoneNumberWithCountryCode: String?,
): RequestResult<LoginData> {
    // Requires configureThirdPartyAppsUseCase to be a ConfigureThirdPartyAppsUseCaseImpl, or the
    // cast below throws.
    val userId = loginData.userId

    (viewModel.configureThirdPartyAppsUseCase as ConfigureThirdPartyAppsUseCaseImpl)
        .execute(userId, phoneNumberWithCountryCode)

    // Starts only after the configuration call returns.
    viewModel.synchronizeLpsAccount(loginData.userId)

    // Always Success, because neither step's outcome is checked here.
    return RequestResult.Success(loginData)
}
