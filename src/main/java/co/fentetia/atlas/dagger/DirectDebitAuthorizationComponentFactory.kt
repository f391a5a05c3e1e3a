package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepoImpl
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentDetailsMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentMapper
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.directdebit.local.mapper.DirectDebitIntentLocalDataMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitApi
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSenderImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di.DirectDebitAuthorizationComponent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.InstanceFactory

/**
 * The direct-debit authorization screen's child of the app component, written as Dagger builds it with just the
 * screen's bindings (the generated implementation is in no file): its view model over the flow's internal navigator,
 * the fragment result sender of the activity's fragment manager, the direct-debit analytics, the intent repository
 * (the app's server through DirectDebitApi, the secure preferences' cached intent, the LPS product sync), the details
 * mapper and the error screens.
 */
internal class DirectDebitAuthorizationComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitAuthorizationComponent.Factory {
  override fun create(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitAuthorizationFragment,
    navController: NavController,
  ): DirectDebitAuthorizationComponent = object : DirectDebitAuthorizationComponent {
    override fun inject(activity: DirectDebitAuthorizationFragment) {
      val host = this@DirectDebitAuthorizationComponentFactory
      activity.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitAuthorizationViewModel::class.java to javax.inject.Provider { host.viewModel(activity.requireActivity(), fragmentManager, navController) },
        ),
      )
    }
  }

  private fun viewModel(activity: FragmentActivity, fragmentManager: FragmentManager, navController: NavController) =
    DirectDebitAuthorizationViewModelImpl(
      DirectDebitInternalNavigatorImpl(activity, navController),
      DirectDebitFragmentResultSenderImpl(fragmentManager),
      DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
      DirectDebitBrazeAnalyticsImpl(app.provideBrazeUserTrackerProvider.get()),
      intentRepo(app),
      DirectDebitDetailsUiModelMapperImpl(app.stringResourceResolverProvider.get(), GetRepaymentBalanceUseCaseImpl(), ClabeMaskerImpl()),
      ActionableErrorNavigatorImpl(
        fragmentManager,
        activity,
        LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).get() as LogoutPerformer,
      ),
      app.stringResourceResolverProvider.get(),
    )

  companion object {
    /** The flow's intent repository: the app's server through DirectDebitApi, the secure preferences' cached intent. */
    fun intentRepo(app: DaggerAppInitializerComponent.AppInitializerComponentImpl) = DirectDebitIntentRepoImpl(
      app.securitySettingsImplProvider.get(),
      DirectDebitRemoteDataSourceImpl(
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        app.servicesGeneratorProvider.get().create(DirectDebitApi::class.java),
        DirectDebitIntentMapper(),
        DirectDebitIntentDetailsMapper(),
      ),
      DirectDebitLocalDataSourceImpl(app.securePreferencesProvider.get()),
      DirectDebitIntentLocalDataMapperImpl(),
      app.syncLpsProductUseCaseImplProvider.get(),
    )
  }
}
