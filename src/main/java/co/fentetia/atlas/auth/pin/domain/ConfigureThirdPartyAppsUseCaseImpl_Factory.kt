/*
 * Builds ConfigureThirdPartyAppsUseCaseImpl for Dagger from nine Providers, one for each
 * constructor dependency. The factory holds the providers and resolves them only when get is
 * called. Because of that, every get call asks each provider again and constructs a new use-case
 * object. Whether the dependencies are shared between calls depends on how each provider is
 * scoped.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Each field is a Provider rather than a resolved value, so building the factory does not create
 * any dependency.
 */
public class ConfigureThirdPartyAppsUseCaseImpl_Factory(
  private val amplitudeObserverProvider: Provider<AmplitudeUserDataChangesObserver>,
  private val brazeInitializerProvider: Provider<BrazeInitializer>,
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
  private val firebaseUserTrackerProvider: Provider<FirebaseUserTracker>,
  private val localeManagerProvider: Provider<LocaleManager>,
  private val crashInfoProvider: Provider<CrashInfo>,
  private val zendeskIdentityFactoryProvider: Provider<ZendeskIdentityFactory>,
  private val zendeskSdkConfiguratorProvider: Provider<ZendeskSdkConfigurator>,
  private val thirdPartyIdRepoProvider: Provider<ThirdPartyIdRepo>,
) : Factory<ConfigureThirdPartyAppsUseCaseImpl> {
  /**
   * The arguments are passed by position in the constructor's order. All nine types differ, so a
   * misordered argument fails to compile instead of wiring the wrong object.
   */
  public override fun `get`(): ConfigureThirdPartyAppsUseCaseImpl = newInstance(
      amplitudeObserverProvider.`get`(), brazeInitializerProvider.`get`(),
      brazeUserTrackerProvider.`get`(), firebaseUserTrackerProvider.`get`(),
      localeManagerProvider.`get`(), crashInfoProvider.`get`(), zendeskIdentityFactoryProvider.`get`(),
      zendeskSdkConfiguratorProvider.`get`(), thirdPartyIdRepoProvider.`get`())

  /**
   * Static entry points: create wraps the providers without resolving them, while newInstance
   * calls the constructor directly with dependencies that are already resolved.
   */
  public companion object {
    // JvmStatic exposes create as a static method to Java callers, not only as a companion member.
    @JvmStatic
    public fun create(amplitudeUserDataChangesObserver: Provider<AmplitudeUserDataChangesObserver>,
        brazeInitializer: Provider<BrazeInitializer>,
        brazeUserTracker: Provider<BrazeUserTracker>,
        firebaseUserTracker: Provider<FirebaseUserTracker>,
        localeManager: Provider<LocaleManager>, crashInfo: Provider<CrashInfo>,
        zendeskIdentityFactory: Provider<ZendeskIdentityFactory>,
        zendeskSdkConfigurator: Provider<ZendeskSdkConfigurator>,
        thirdPartyIdRepo: Provider<ThirdPartyIdRepo>): ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory(amplitudeUserDataChangesObserver,
        brazeInitializer, brazeUserTracker, firebaseUserTracker, localeManager, crashInfo,
        zendeskIdentityFactory, zendeskSdkConfigurator, thirdPartyIdRepo)

    // get delegates here, so any change to the constructor's parameters must be mirrored in this
    // parameter list and in get.
    @JvmStatic
    public fun newInstance(amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
        brazeInitializer: BrazeInitializer, brazeUserTracker: BrazeUserTracker,
        firebaseUserTracker: FirebaseUserTracker, localeManager: LocaleManager,
        crashInfo: CrashInfo, zendeskIdentityFactory: ZendeskIdentityFactory,
        zendeskSdkConfigurator: ZendeskSdkConfigurator,
        thirdPartyIdRepo: ThirdPartyIdRepo): ConfigureThirdPartyAppsUseCaseImpl =
        ConfigureThirdPartyAppsUseCaseImpl(amplitudeUserDataChangesObserver, brazeInitializer,
        brazeUserTracker, firebaseUserTracker, localeManager, crashInfo, zendeskIdentityFactory,
        zendeskSdkConfigurator, thirdPartyIdRepo)
  }
}
