package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.DirectDebitRequestFormFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.DirectDebitRequestFormUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.DirectDebitRequestFormViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.DirectDebitRequestFormViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.di.DirectDebitRequestFormComponent
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.userprofile.domain.GetUserNameUseCaseImpl
import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.InstanceFactory
import kotlinx.coroutines.Dispatchers

/**
 * The direct-debit request form's child of the app component, written as Dagger builds it with just the screen's
 * bindings (the generated implementation is in no file): its view model over the flow's internal navigator, the
 * form's state mapper, the error screens, the current loan from the app's server, the user's name from the server's
 * profile (the profile tab's repository) and the security settings.
 */
internal class DirectDebitRequestFormComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitRequestFormComponent.Factory {
  override fun create(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitRequestFormFragment,
    navController: NavController,
  ): DirectDebitRequestFormComponent = object : DirectDebitRequestFormComponent {
    override fun inject(fragment: DirectDebitRequestFormFragment) {
      fragment.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitRequestFormViewModel::class.java to javax.inject.Provider {
            DirectDebitRequestFormViewModelImpl(
              DirectDebitInternalNavigatorImpl(activity, navController),
              DirectDebitRequestFormUiStateMapperImpl(app.stringResourceResolverProvider.get()),
              ActionableErrorNavigatorImpl(
                fragmentManager,
                activity,
                LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).get() as LogoutPerformer,
              ),
              LoanFlowInteractorAtlas_Factory(
                LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                  LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                  LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
                )),
                ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
              ).get(),
              GetUserNameUseCaseImpl(UserProfileTabBindings.userProfileRepoProvider(app).get() as UserProfileRepo),
              app.securitySettingsImplProvider.get(),
              Dispatchers.IO,
            )
          },
        ),
      )
    }
  }
}
