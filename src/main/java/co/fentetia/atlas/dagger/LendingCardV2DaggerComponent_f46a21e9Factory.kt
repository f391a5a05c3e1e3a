/*
 * Builds a LendingCardV2DaggerComponent by assembling a graph of lending use-case factories on top
 * of providers from the app component. The chain runs from schedule and repayment use cases,
 * through account lookup and borrow navigation, into the card's view model factory. That factory
 * is registered by class and exposed through the Impl. Intermediate factories that later steps
 * read back are stored on the Impl; single-use ones stay local.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2ComponentViewModel
import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2ComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2DaggerComponent
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCardsConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import java.util.LinkedHashMap
import dependency.DependencyProvider
import util.DaoFactory as MapUtils
import util.Preconditions
import inject.ProviderMap as MapProvider
import ns.ScopedProvider

internal class LendingCardV2DaggerComponent_f46a21e9Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LendingCardV2DaggerComponent.Factory {
  override fun create(
    packageManager: PackageManager,
    fragmentManager: FragmentManager,
    activityResultHelper: Lifecycle,
    navigator: DependencyProvider,
    activity: DependencyProvider,
  ): LendingCardV2DaggerComponent {
    // The Impl's fields are lateinit and start unset. The steps below run in dependency order, and
    // each impl field is read by a later step only after it has been assigned here.
    val impl = LendingCardV2DaggerComponent_f46a21e9Impl()
    impl.genericComponentDataUseCaseFactory =
        GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepo)
    impl.handleAnalyticsActionUseCaseFactory =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    // The one-draw schedule factory wraps a drawn amortization schedule use case built on the app
    // component's lending repository.
    impl.oneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen()))
    // The installments schedule takes a plain repayment schedule use case over the same
    // repository. It stays local because only the next step uses it.
    val installmentsDrawnRepaymentScheduleUseCaseFactory =
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen()))
    // Combines the one-draw and installments schedule factories, so both must already exist at
    // this point.
    impl.drawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        impl.oneDrawDrawnRepaymentScheduleUseCaseFactory.widen(), installmentsDrawnRepaymentScheduleUseCaseFactory.widen())
    // Repayment information depends only on the app component's current time use case, through the
    // installments information factory.
    impl.lpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCase))
    // The repeat-borrower check combines the lending repository with security settings. The
    // account use case below is its only consumer.
    val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
        appComponent.lpsRepoFactory.widen(), appComponent.securitySettingsFactory.widen())
    // The account use case is the join point of this graph. It needs the repository, the product
    // sync factory, the drawn account, repayment information and the repeat-borrower check, so
    // every one of those is built above.
    impl.lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen(),
        appComponent.syncLpsProductUseCaseFactory, impl.drawnAccountWithRepaymentScheduleUseCaseFactory.widen(),
        impl.lpsRepaymentInformationUseCaseFactory.widen(), checkRepeatBorrowerUseCaseFactory)
    // Derives the cards domain config from the app component's global config provider, going
    // through the cards config factory first.
    val lpsCardsDomainConfigFactory =
        LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory.create(GlobalConfigModule_ProvideLpsCardsConfigFactory(appComponent.provideGlobalConfigProvider))
    // The offer-details flag factory reads from the domain config built on the previous line.
    val shouldLaunchOfferDetailsFactory =
        LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory(lpsCardsDomainConfigFactory)
    // Borrow navigation reuses the tracker, repository and security settings providers and adds
    // the account use case and the offer-details flag. The view model factory is its only
    // consumer.
    val borrowNavigationEventUseCaseFactory = GetBorrowNavigationEventUseCaseImpl_Factory(
        appComponent.brazeUserTrackerFactory, appComponent.lpsRepoFactory, appComponent.securitySettingsFactory,
        impl.lpsGetAccountUseCaseFactory, shouldLaunchOfferDetailsFactory)
    // The view model factory takes the generic data and analytics factories, a main card progress
    // status factory, borrow navigation, and an analytics factory obtained from
    // LpsCardComponentImpl for this app component.
    impl.lendingCardV2ComponentViewModelFactory = LendingCardV2ComponentViewModelImpl_Factory(
        impl.genericComponentDataUseCaseFactory, impl.handleAnalyticsActionUseCaseFactory,
        MainCardProgressStatusProviderImpl_Factory.widen(), borrowNavigationEventUseCaseFactory,
        LpsCardComponentImpl.homeAmplitudeAnalyticsFactory(appComponent))
    // Registers the view model factory under its view model class.
    val map: LinkedHashMap<Class<*>, Any> = MapUtils.newLinkedHashMap(1)
    // The view model factory was just assigned, so this check passes unless that assignment
    // produced null; a failure carries the label "provider".
    Preconditions.checkNotNull(impl.lendingCardV2ComponentViewModelFactory, "provider")
    map.put(LendingCardV2ComponentViewModel::class.java, impl.lendingCardV2ComponentViewModelFactory)
    // This must be the last field assigned, because it wraps a map that holds the fully built view
    // model factory.
    impl.viewModelFactoryProvider =
        ScopedProvider.of(TalaSDUIViewModelFactory_Factory.create(MapProvider(map)))
    return impl
  }
}
