/*
 * Holds the providers needed to build ResetPinVerificationOverviewViewModelImpl without building
 * it: the class declares no get, and ResetPinVerificationOverviewViewModelFactory_Impl reads these
 * fields when it creates a view model for a SavedStateHandle. The companion create takes concrete
 * factories for most dependencies and stores them in the i_2-typed fields, while statesManager
 * already arrives as i_2 and analyticsFactory keeps its concrete factory type.
 */
package co.fentetia.atlas.auth.fragments.security.presentation

import co.fentetia.atlas.auth.analytics.ResetPinOverviewAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCase
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ns.i_2

/**
 * The out variance lets a field hold a provider of a subtype, such as the concrete use case
 * factories that create passes in; analyticsFactory stays concrete and Factory_Impl calls its get
 * directly.
 */
class ResetPinVerificationOverviewViewModelImpl_Factory(
    val statesManagerProvider: i_2<out AuthStatesManager>,
    val verifySelfieAuthUseCaseProvider: i_2<out CoroutineVerifySelfieAuthUseCase>,
    val requestResetPinUseCaseProvider: i_2<out RequestResetPinUseCase>,
    val authDataStorageProvider: i_2<out AuthDataStorage>,
    val getAndUpdateSardineKeyUseCaseProvider: i_2<out GetAndUpdateSardineKeyUseCase>,
    val submitSardineDataUseCaseProvider: i_2<out SubmitSardineDataUseCase>,
    val handleSessionKeyExpiryUseCaseProvider: i_2<out HandleSessionKeyExpiryUseCase>,
    val phoneNumberFormatterProvider: i_2<out PhoneNumberFormatter>,
    val analyticsFactory: ResetPinOverviewAmplitudeAnalyticsImpl_Factory,
) {

    /**
     * create only forwards its arguments and reads no provider, so no dependency is built until a
     * view model is created.
     */
    companion object {
        @JvmStatic
        fun create(
            statesManager: i_2<out AuthStatesManager>,
            verifySelfieAuthUseCase: CoroutineVerifySelfieAuthUseCaseImpl_Factory,
            requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory,
            authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory,
            getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory,
            submitSardineDataUseCase: SubmitSardineDataUseCaseImpl_Factory,
            handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory,
            phoneFormatter: PhoneNumberFormatterImpl_Factory,
            analyticsFactory: ResetPinOverviewAmplitudeAnalyticsImpl_Factory,
        ): ResetPinVerificationOverviewViewModelImpl_Factory {
            // Each argument fills the field at the same position, for example
            // verifySelfieAuthUseCase becomes verifySelfieAuthUseCaseProvider and phoneFormatter
            // becomes phoneNumberFormatterProvider.
            return ResetPinVerificationOverviewViewModelImpl_Factory(
                statesManager,
                verifySelfieAuthUseCase,
                requestResetPinUseCase,
                authDataStorage,
                getAndUpdateSardineKeyUseCase,
                submitSardineDataUseCase,
                handleSessionKeyExpiryUseCase,
                phoneFormatter,
                analyticsFactory,
            )
        }
    }
}
