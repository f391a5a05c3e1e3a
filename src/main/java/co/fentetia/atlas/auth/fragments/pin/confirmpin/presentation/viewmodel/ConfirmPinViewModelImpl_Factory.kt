/*
 * Builds ConfirmPinViewModelImpl instances from ten dependencies. An instance holds nine
 * dependencies wrapped as i_2 plus a CanEnrollBiometricsUseCaseImpl_Factory. Its get() reads each
 * of them through get() and hands the results to newInstance, which calls the view model
 * constructor. create is a static shortcut for the constructor. newInstance can also be called
 * directly with values that are already resolved, which skips the held wrappers.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

/**
 * The parameter order here, in create, in newInstance and in the ConfirmPinViewModelImpl
 * constructor is the same. Every call passes arguments by position, so reordering one list means
 * updating the others.
 */
public class ConfirmPinViewModelImpl_Factory(
    private val authDataStorage: i_2<AuthDataStorage>,
    private val authStatesManager: i_2<AuthStatesManager>,
    private val brazeUserTracker: i_2<BrazeUserTracker>,
    private val setPinUseCase: i_2<SetPinUseCase>,
    private val analytics: i_2<ConfirmPinAmplitudeAnalytics>,
    private val securitySettings: i_2<SecuritySettings>,
    private val syncLpsUseCase: i_2<SyncLpsAccountUseCase>,
    private val enrollBiometricsUseCase: i_2<EnrollBiometricsUseCase>,
    private val setBiometricsDismissedUseCase: i_2<SetBiometricsDismissedUseCase>,
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCaseImpl_Factory,
) : d_2<ConfirmPinViewModelImpl> {
  /**
   * Each call resolves every dependency again through its get() and returns a new view model built
   * by newInstance. The canEnroll result is cast with as to CanEnrollBiometricsUseCase, the type
   * newInstance takes. A value of any other type would throw ClassCastException at that point.
   */
  override fun get(): ConfirmPinViewModelImpl = newInstance(
      authDataStorage.get(),
      authStatesManager.get(),
      brazeUserTracker.get(),
      setPinUseCase.get(),
      analytics.get(),
      securitySettings.get(),
      syncLpsUseCase.get(),
      enrollBiometricsUseCase.get(),
      setBiometricsDismissedUseCase.get(),
      canEnrollBiometricsUseCase.get() as CanEnrollBiometricsUseCase,
  )

  public companion object {
    // @JvmStatic exposes create to Java callers as a static method. It only forwards its
    // arguments, unchanged, to the constructor.
    @JvmStatic
    public fun create(
      authDataStorage: i_2<AuthDataStorage>,
      authStatesManager: i_2<AuthStatesManager>,
      brazeUserTracker: i_2<BrazeUserTracker>,
      setPinUseCase: i_2<SetPinUseCase>,
      analytics: i_2<ConfirmPinAmplitudeAnalytics>,
      securitySettings: i_2<SecuritySettings>,
      syncLpsUseCase: i_2<SyncLpsAccountUseCase>,
      enrollBiometricsUseCase: i_2<EnrollBiometricsUseCase>,
      setBiometricsDismissedUseCase: i_2<SetBiometricsDismissedUseCase>,
      canEnrollBiometricsUseCase: CanEnrollBiometricsUseCaseImpl_Factory,
    ): ConfirmPinViewModelImpl_Factory = ConfirmPinViewModelImpl_Factory(authDataStorage,
        authStatesManager, brazeUserTracker, setPinUseCase, analytics, securitySettings,
        syncLpsUseCase, enrollBiometricsUseCase, setBiometricsDismissedUseCase,
        canEnrollBiometricsUseCase)

    // Takes resolved dependencies rather than wrappers, so callers that already hold them can
    // build a view model without a factory instance. get() uses it as its only construction path.
    @JvmStatic
    public fun newInstance(
      authDataStorage: AuthDataStorage,
      authStatesManager: AuthStatesManager,
      brazeUserTracker: BrazeUserTracker,
      setPinUseCase: SetPinUseCase,
      analytics: ConfirmPinAmplitudeAnalytics,
      securitySettings: SecuritySettings,
      syncLpsUseCase: SyncLpsAccountUseCase,
      enrollBiometricsUseCase: EnrollBiometricsUseCase,
      setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
      canEnrollBiometricsUseCase: CanEnrollBiometricsUseCase,
    ): ConfirmPinViewModelImpl = ConfirmPinViewModelImpl(authDataStorage, authStatesManager,
        brazeUserTracker, setPinUseCase, analytics, securitySettings, syncLpsUseCase,
        enrollBiometricsUseCase, setBiometricsDismissedUseCase, canEnrollBiometricsUseCase)
  }
}
