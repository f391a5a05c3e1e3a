/*
 * Assigns dependencies onto the fields of an AuthActivity that already exists, with one JVM-static
 * function per field in the companion. Each function that has a body writes one field of the
 * passed instance and returns nothing. None of them reads another field, so they can run in any
 * order. Calling one twice leaves the later value in place. The abstract type holds no state, and
 * all the work happens in the companion functions.
 */
package co.fentetia.atlas.auth.activities

import androidx.lifecycle.ViewModelProvider
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalytics
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CleanLogoutUseCaseImpl
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionHandlerImpl
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.demo.navigation.DemoConfigScreenNavigatorStub
import ms.a_2
import ms.b_2

/**
 * The type is abstract, so it cannot be instantiated directly; it is used only through its
 * companion functions.
 */
abstract class AuthActivity_MembersInjector : b_2<AuthActivity> {
  companion object {
    @JvmStatic
    fun injectAuthIssueTrackingAnalytics(instance: AuthActivity,
        authIssueTrackingAmplitudeAnalytics: AuthIssueTrackingAmplitudeAnalytics) {}

    /**
     * Overwrites whatever factory the activity already holds (its factory field). A second call replaces it; it does
     * not merge.
     */
    @JvmStatic
    fun injectViewModelFactory(instance: AuthActivity, factory: ViewModelProvider.Factory) {
      instance.factory = factory
    }

    /**
     * Stores the passed AuthStatesManager reference and drops whatever object the field held
     * before.
     */
    @JvmStatic
    fun injectStatesManager(instance: AuthActivity, statesManager: AuthStatesManager) {
      instance.statesManager = statesManager
    }

    /**
     * The value lands in authComponentProvider even though the parameter is named
     * authFragmentsProvider. The type argument stays Any, so no element type is fixed here.
     */
    @JvmStatic
    fun injectAuthComponentProvider(instance: AuthActivity, authFragmentsProvider: a_2<Any>) {
      instance.authComponentProvider = authFragmentsProvider
    }

    /**
     * This setter and the ones below it take concrete Impl or Stub classes rather than interfaces,
     * so the caller must supply exactly those types.
     */
    @JvmStatic
    fun injectDemoConfigScreenNavigator(instance: AuthActivity,
        demoConfigScreenNavigator: DemoConfigScreenNavigatorStub) {
      instance.demoConfigScreenNavigator = demoConfigScreenNavigator
    }

    @JvmStatic
    fun injectPhoneNumberUpdateNavigator(instance: AuthActivity,
        phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl) {
      instance.phoneNumberUpdateNavigator = phoneNumberUpdateNavigator
    }

    @JvmStatic
    fun injectNotificationPermissionHandler(instance: AuthActivity,
        notificationPermissionHandler: NotificationPermissionHandlerImpl) {
      instance.notificationPermissionHandler = notificationPermissionHandler
    }

    @JvmStatic
    fun injectBiometricEnrollmentNavigator(instance: AuthActivity,
        biometricEnrollmentNavigator: BiometricEnrollmentNavigatorImpl) {
      instance.biometricEnrollmentNavigator = biometricEnrollmentNavigator
    }

    @JvmStatic
    fun injectBrazeInitializer(instance: AuthActivity, brazeInitializer: BrazeInitializerImpl) {
      instance.brazeInitializer = brazeInitializer
    }

    @JvmStatic
    fun injectBrazeUserTrackerProvider(instance: AuthActivity,
        brazeUserTracker: a_2<Any>) {
      // The cast changes only the static type. Generic arguments are erased at runtime, so a
      // provider of some other type passes here and fails later, when its value is used as a
      // BrazeUserTracker.
      @Suppress("UNCHECKED_CAST")
      instance.brazeUserTracker = brazeUserTracker as a_2<BrazeUserTracker>
    }

    @JvmStatic
    fun injectCleanLogoutUseCase(instance: AuthActivity,
        cleanLogoutUseCase: CleanLogoutUseCaseImpl) {
      instance.cleanLogoutUseCase = cleanLogoutUseCase
    }

    /**
     * Like the component provider, this is stored with an Any type argument and no cast.
     */
    @JvmStatic
    fun injectDeviceImeiStorage(instance: AuthActivity, deviceImeiStorage: a_2<Any>) {
      instance.deviceImeiStorage = deviceImeiStorage
    }
  }
}
