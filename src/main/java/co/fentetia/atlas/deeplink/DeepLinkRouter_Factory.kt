/*
 * Builds DeepLinkRouter instances for Dagger. The factory keeps one provider per injected
 * dependency. On every get call it resolves each provider and hands the values to newInstance,
 * which also supplies a freshly created MainScreenIntentFactoryImpl. create only wraps the
 * providers, and nothing is resolved until get runs.
 */
package co.fentetia.atlas.deeplink

import android.app.Activity
import co.fentetia.atlas.auth.factory.AuthIntentFactory
import co.fentetia.atlas.main.presentation.MainScreenIntentFactoryImpl
import co.fentetia.navigation.NavigationCoroutineScope
import co.fentetia.navigation.SendNavigation
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

public class DeepLinkRouter_Factory(
    private val activityProvider: Provider<Activity>,
    private val settingsProvider: Provider<SecuritySettings>,
    private val scopeProvider: Provider<NavigationCoroutineScope>,
    private val navigationProvider: Provider<SendNavigation>,
    private val authIntentFactoryProvider: Provider<AuthIntentFactory>,
    private val enablePhoneNumberUpdateProvider: Provider<Boolean>,
) : Factory<DeepLinkRouter> {
  /**
   * Each call pulls fresh values from all six providers in declaration order and builds a new
   * router, so any scoping or reuse comes from the providers, not from this factory.
   */
  public override fun `get`(): DeepLinkRouter = newInstance(
      activityProvider.`get`(),
      settingsProvider.`get`(),
      scopeProvider.`get`(),
      navigationProvider.`get`(),
      authIntentFactoryProvider.`get`(),
      enablePhoneNumberUpdateProvider.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      activity: Provider<Activity>,
      securitySettings: Provider<SecuritySettings>,
      scope: Provider<NavigationCoroutineScope>,
      navigation: Provider<SendNavigation>,
      authIntentFactory: Provider<AuthIntentFactory>,
      enablePhoneNumberUpdateForUnAuthenticatedUser: Provider<Boolean>,
    ): DeepLinkRouter_Factory = DeepLinkRouter_Factory(
        activity,
        securitySettings,
        scope,
        navigation,
        authIntentFactory,
        enablePhoneNumberUpdateForUnAuthenticatedUser,
    )

    // Takes already resolved values. The router receives seven arguments; the fifth is a new
    // MainScreenIntentFactoryImpl that no provider supplies, placed between sendNavigation and
    // intentFactory.
    @JvmStatic
    public fun newInstance(
      activity: Activity,
      securitySettings: SecuritySettings,
      navigationScope: NavigationCoroutineScope,
      sendNavigation: SendNavigation,
      intentFactory: AuthIntentFactory,
      enablePhoneNumberUpdate: Boolean,
    ): DeepLinkRouter = DeepLinkRouter(
        activity,
        securitySettings,
        navigationScope,
        sendNavigation,
        MainScreenIntentFactoryImpl(),
        intentFactory,
        enablePhoneNumberUpdate,
    )
  }
}
