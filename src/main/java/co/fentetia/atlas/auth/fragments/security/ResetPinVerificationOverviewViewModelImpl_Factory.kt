/*
 * Builds ResetPinVerificationOverviewViewModelImpl for the dependency container. The factory keeps
 * one InstanceSupplier per collaborator plus a ResetPinOverviewAmplitudeAnalyticsImpl_Factory, and
 * it resolves none of them until get() is called. Each get() then reads every supplier, asks the
 * analytics factory for an instance and passes all of them by name into the view model
 * constructor. The create companion function is the static way to build the factory; callers use
 * create once and then call get() whenever they need a view model.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.atlas.auth.analytics.ResetPinOverviewAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import di.InstanceFactory
import di.InstanceSupplier

/**
 * The analytics dependency is taken as a concrete factory type, not an InstanceSupplier. get()
 * still calls its get(), so the two are resolved in the same way.
 */
class ResetPinVerificationOverviewViewModelImpl_Factory(
    private val statesManager: InstanceSupplier<AuthStatesManager>,
    private val verifySelfieAuthUseCase: InstanceSupplier<CoroutineVerifySelfieAuthUseCase>,
    private val requestResetPinUseCase: InstanceSupplier<RequestResetPinUseCase>,
    private val authDataStorage: InstanceSupplier<AuthDataStorage>,
    private val getAndUpdateSardineKeyUseCase: InstanceSupplier<GetAndUpdateSardineKeyUseCase>,
    private val submitSardineDataUseCase: InstanceSupplier<SubmitSardineDataUseCase>,
    private val handleSessionKeyExpiryUseCase: InstanceSupplier<HandleSessionKeyExpiryUseCase>,
    private val phoneFormatter: InstanceSupplier<PhoneNumberFormatter>,
    private val analyticsFactory: ResetPinOverviewAmplitudeAnalyticsImpl_Factory,
) : InstanceFactory<ResetPinVerificationOverviewViewModelImpl> {

    /**
     * Each call builds a new view model and a new ResetPinVerificationOverviewUiModelMapperImpl.
     * The mapper is created here directly and does not come from the container. Supplier values
     * are read at this point and not at construction, so the collaborators resolve only when a
     * view model is requested.
     */
    override fun get(): ResetPinVerificationOverviewViewModelImpl =
        ResetPinVerificationOverviewViewModelImpl(
            uiModelMapper = ResetPinVerificationOverviewUiModelMapperImpl(),
            statesManager = statesManager.get(),
            verifySelfieAuthUseCase = verifySelfieAuthUseCase.get(),
            requestResetPinUseCase = requestResetPinUseCase.get(),
            authDataStorage = authDataStorage.get(),
            getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCase.get(),
            submitSardineDataUseCase = submitSardineDataUseCase.get(),
            handleSessionKeyExpiryUseCase = handleSessionKeyExpiryUseCase.get(),
            phoneFormatter = phoneFormatter.get(),
            viewAnalytics = analyticsFactory.get(),
        )

    /**
     * create takes the same parameters, in the same order, as the constructor and forwards each
     * one unchanged. It performs no checks and keeps no state of its own.
     */
    companion object {
        // @JvmStatic lets Java callers call create on the factory class itself, rather than
        // through Companion.
        @JvmStatic
        fun create(
            statesManager: InstanceSupplier<AuthStatesManager>,
            verifySelfieAuthUseCase: InstanceSupplier<CoroutineVerifySelfieAuthUseCase>,
            requestResetPinUseCase: InstanceSupplier<RequestResetPinUseCase>,
            authDataStorage: InstanceSupplier<AuthDataStorage>,
            getAndUpdateSardineKeyUseCase: InstanceSupplier<GetAndUpdateSardineKeyUseCase>,
            submitSardineDataUseCase: InstanceSupplier<SubmitSardineDataUseCase>,
            handleSessionKeyExpiryUseCase: InstanceSupplier<HandleSessionKeyExpiryUseCase>,
            phoneFormatter: InstanceSupplier<PhoneNumberFormatter>,
            analyticsFactory: ResetPinOverviewAmplitudeAnalyticsImpl_Factory,
        ): ResetPinVerificationOverviewViewModelImpl_Factory =
            ResetPinVerificationOverviewViewModelImpl_Factory(
                statesManager = statesManager,
                verifySelfieAuthUseCase = verifySelfieAuthUseCase,
                requestResetPinUseCase = requestResetPinUseCase,
                authDataStorage = authDataStorage,
                getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCase,
                submitSardineDataUseCase = submitSardineDataUseCase,
                handleSessionKeyExpiryUseCase = handleSessionKeyExpiryUseCase,
                phoneFormatter = phoneFormatter,
                analyticsFactory = analyticsFactory,
            )
    }
}
