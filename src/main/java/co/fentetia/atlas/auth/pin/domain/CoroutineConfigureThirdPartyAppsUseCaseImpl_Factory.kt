/*
 * Builds CoroutineConfigureThirdPartyAppsUseCaseImpl instances for Dagger from nine providers. The
 * class keeps one Provider per constructor dependency. get() resolves each of them and passes the
 * values to newInstance, which adds the IO dispatcher from
 * CoroutineModule_ProvideIODispatcherFactory as a tenth argument. create only wraps the providers,
 * so nothing is resolved until get() runs.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Fields are kept as providers rather than values, so each get() call asks every provider afresh;
 * whether that yields a shared or a new object is decided by the provider.
 */
public class CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory(
  private val amplitudeUserDataChangesObserver: Provider<AmplitudeUserDataChangesObserver>,
  private val brazeInitializer: Provider<BrazeInitializer>,
  private val brazeUserTracker: Provider<BrazeUserTracker>,
  private val firebaseUserTracker: Provider<FirebaseUserTracker>,
  private val localeManager: Provider<LocaleManager>,
  private val crashInfo: Provider<CrashInfo>,
  private val zendeskIdentityFactory: Provider<ZendeskIdentityFactory>,
  private val zendeskSdkConfigurator: Provider<ZendeskSdkConfigurator>,
  private val thirdPartyIdRepo: Provider<ThirdPartyIdRepo>,
) : Factory<CoroutineConfigureThirdPartyAppsUseCaseImpl> {
  /**
   * Providers are resolved left to right in constructor order, and each call builds a new use case
   * object; if any provider throws, construction stops before newInstance runs.
   */
  public override fun `get`(): CoroutineConfigureThirdPartyAppsUseCaseImpl =
      newInstance(amplitudeUserDataChangesObserver.`get`(), brazeInitializer.`get`(),
      brazeUserTracker.`get`(), firebaseUserTracker.`get`(), localeManager.`get`(), crashInfo.`get`(),
      zendeskIdentityFactory.`get`(), zendeskSdkConfigurator.`get`(), thirdPartyIdRepo.`get`())

  public companion object {
    // Static entry point taking the same nine providers in the same order as the constructor; it
    // resolves none of them.
    @JvmStatic
    public fun create(amplitudeUserDataChangesObserver: Provider<AmplitudeUserDataChangesObserver>,
        brazeInitializer: Provider<BrazeInitializer>, brazeUserTracker: Provider<BrazeUserTracker>,
        firebaseUserTracker: Provider<FirebaseUserTracker>, localeManager: Provider<LocaleManager>,
        crashInfo: Provider<CrashInfo>, zendeskIdentityFactory: Provider<ZendeskIdentityFactory>,
        zendeskSdkConfigurator: Provider<ZendeskSdkConfigurator>,
        thirdPartyIdRepo: Provider<ThirdPartyIdRepo>):
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory(amplitudeUserDataChangesObserver,
        brazeInitializer, brazeUserTracker, firebaseUserTracker, localeManager, crashInfo,
        zendeskIdentityFactory, zendeskSdkConfigurator, thirdPartyIdRepo)

    // Builds the use case directly from ready values. The dispatcher is not a parameter, so
    // callers cannot substitute it here and get whatever provideIODispatcher returns.
    @JvmStatic
    public fun newInstance(amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
        brazeInitializer: BrazeInitializer, brazeUserTracker: BrazeUserTracker,
        firebaseUserTracker: FirebaseUserTracker, localeManager: LocaleManager, crashInfo: CrashInfo,
        zendeskIdentityFactory: ZendeskIdentityFactory, zendeskSdkConfigurator: ZendeskSdkConfigurator,
        thirdPartyIdRepo: ThirdPartyIdRepo): CoroutineConfigureThirdPartyAppsUseCaseImpl =
        CoroutineConfigureThirdPartyAppsUseCaseImpl(amplitudeUserDataChangesObserver,
        brazeInitializer, brazeUserTracker, firebaseUserTracker, localeManager, crashInfo,
        zendeskIdentityFactory, zendeskSdkConfigurator, thirdPartyIdRepo,
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }
}
