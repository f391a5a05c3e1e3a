/*
 * Builds a PersonalizedOfferCardDaggerComponent by filling a fresh Impl's fields with use-case
 * factories drawn from the app component, then chaining them into one view model factory. Data
 * flows bottom-up: repository, tracker and settings factories from appComponent feed the SDUI and
 * LPS use-case factories, those feed PersonalizedOfferCardComponentViewModelImpl_Factory, and that
 * factory is registered in a one-entry class-keyed map handed to TalaSDUIViewModelFactory_Factory.
 * The assignments must run in this order, because later steps read fields set earlier in the same
 * apply block, and reading an unset lateinit field throws.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.PersonalizedOfferCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation.PersonalizedOfferCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation.PersonalizedOfferCardComponentViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import l.DependencyProvider
import util.DaoFactory
import ls.Preconditions
import inject.ProviderMap
import ns.ScopedProvider

/** Creates PersonalizedOfferCardDaggerComponent instances backed by the app component's bindings. */
internal class PersonalizedOfferCardDaggerComponent_93ceb746Factory(
    val appComponent: AppInitializerComponentImpl
) : PersonalizedOfferCardDaggerComponent.Factory {
  /**
   * Each call returns a new Impl with its own factory graph, so two components share only what
   * appComponent supplies.
   */
  override fun create(
      packageManager: PackageManager,
      fragmentManager: FragmentManager,
      parentLifecycle: Lifecycle,
      presenterFactory: DependencyProvider,
      autoScrollPresenterFactory: DependencyProvider,
  ): PersonalizedOfferCardDaggerComponent {
    // apply returns the Impl itself once the block has set all its fields.
    return PersonalizedOfferCardDaggerComponent_93ceb746Impl().apply {
      this.genericComponentDataUseCase =
          GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepo)
      this.handleAnalyticsActionUseCase =
          HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactory)
      // Kept as a field because the drawn-account factory below reuses it instead of building a
      // second one-draw schedule factory.
      this.getOneDrawDrawnRepaymentScheduleUseCase =
          GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
                  appComponent.lpsRepoFactory.widen()))
      // Combines the one-draw schedule factory set just above with an installments schedule
      // factory; both rest on lpsRepoFactory, which also feeds the account and repeat-borrower
      // factories further down.
      this.getDrawnAccountWithRepaymentScheduleUseCase =
          GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
              getOneDrawDrawnRepaymentScheduleUseCase.widen(),
              GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                  LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen())).widen())
      // Depends only on appComponent.currentTimeUseCase, not on the LPS repository.
      this.getLpsRepaymentInformationUseCase =
          GetLpsRepaymentInformationUseCaseImpl_Factory.create(
              GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                  appComponent.currentTimeUseCase))
      // The account use-case factory is nested inside the credit-details destination factory, so
      // the view model factory reaches the LPS repository, the sync use case, both schedule and
      // repayment-information factories, and securitySettingsFactory, which it also receives
      // directly.
      this.personalizedOfferCardViewModelFactory =
          PersonalizedOfferCardComponentViewModelImpl_Factory(
              genericComponentDataUseCase.widen(),
              handleAnalyticsActionUseCase.widen(),
              appComponent.securitySettingsFactory.widen(),
              ResolveCreditDetailsDestinationUseCaseImpl_Factory(
                  LpsGetAccountUseCaseImpl_Factory.create(
                      appComponent.lpsRepoFactory.widen(),
                      appComponent.syncLpsProductUseCaseFactory,
                      getDrawnAccountWithRepaymentScheduleUseCase.widen(),
                      getLpsRepaymentInformationUseCase.widen(),
                      CheckRepeatBorrowerUseCaseImpl_Factory.create(
                          appComponent.lpsRepoFactory.widen(), appComponent.securitySettingsFactory.widen()))).widen())
      // Sized for one entry, because only the view model factory is registered.
      val map: LinkedHashMap<Any, Any> = DaoFactory.newLinkedHashMap(1)
      // Throws if the provider is null, before it can go into the map.
      Preconditions.checkNotNull(personalizedOfferCardViewModelFactory, "provider")
      // Keyed by the PersonalizedOfferCardComponentViewModel interface class, not by the Impl
      // class.
      map.put(PersonalizedOfferCardComponentViewModel::class.java, personalizedOfferCardViewModelFactory)
      // The map is wrapped in ProviderMap and the resulting factory in ScopedProvider.provider;
      // the Impl's getViewModelFactory reads this field.
      this.sduiViewModelFactoryProvider =
          ScopedProvider.provider(
              TalaSDUIViewModelFactory_Factory.create(ProviderMap(map)))
    }
  }
}
