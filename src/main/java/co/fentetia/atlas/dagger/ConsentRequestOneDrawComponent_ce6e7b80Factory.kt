package co.fentetia.atlas.dagger

import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawActivity
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawViewModel
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawViewModelImpl
import co.fentetia.atlas.consent.ui.request.onedraw.analytics.ConsentRequestOneDrawAnalyticsImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import kotlinx.coroutines.Dispatchers

/**
 * Every component this factory creates receives this same app component as its first constructor argument.
 */
internal class ConsentRequestOneDrawComponent_ce6e7b80Factory(
  val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ConsentRequestOneDrawComponent.Factory {
  /** Builds a new ConsentRequestOneDrawComponentImpl on each call. activity and authenticatedActivity are the same screen. */
  override fun create(
    activity: ConsentRequestOneDrawActivity,
    authenticatedActivity: ConsentRequestOneDrawActivity,
  ): ConsentRequestOneDrawComponent = ConsentRequestOneDrawComponentImpl(appInitializerComponentImpl, activity)
}

/**
 * The one-draw consent request's child of the app component: its view model (the latest terms policy from the
 * consent API, whose consent it stores there and hands back to the line's application flow), with the survey's
 * application flow and Sardine session key steps, and the error navigator over the activity.
 */
internal class ConsentRequestOneDrawComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: ConsentRequestOneDrawActivity,
) : ConsentRequestOneDrawComponent {

  private val survey = SurveyScreensBindings(appComponent, activity)

  override fun inject(activity: ConsentRequestOneDrawActivity) {
    val repo = ConsentRepoImpl_Factory.create(
      ConsentDataSource_Factory.create(ConsentModule_ProvideConsentApiFactory.create(ConsentModule(), appComponent.servicesGeneratorImplProvider)),
      LatestPolicyToDomainMapper_Factory.create(),
    )
    activity.factory = TalaViewModelFactory(mapOf(ConsentRequestOneDrawViewModel::class.java to javax.inject.Provider {
      ConsentRequestOneDrawViewModelImpl(
        survey.errorNavigator(activity.supportFragmentManager),
        repo.get(),
        Dispatchers.IO,
        survey.lpsApplicationFlow,
        survey.getAndUpdateSardineKeyUseCase,
        survey.handleSessionKeyExpiryUseCase,
        ConsentRequestOneDrawAnalyticsImpl_Factory.instance.get(),
      )
    }))
  }
}
