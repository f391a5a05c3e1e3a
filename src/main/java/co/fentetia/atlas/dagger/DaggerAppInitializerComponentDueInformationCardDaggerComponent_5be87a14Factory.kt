/*
 * Builds the due information card component: create makes an empty component object and fills its
 * provider fields one by one, each wired from parent-component providers and from fields already
 * set earlier in the same call. The loan-product use case chain (schedules, repayment information,
 * account, drawn status) feeds the card view model factory together with the SDUI data, analytics
 * and SDUI-check use cases. That view model factory goes into a one-entry map keyed by class, and
 * the map backs the SDUI view model factory stored in getProvider, which the component later
 * serves.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.dueinformationcard.DueInformationCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation.DueInformationCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation.DueInformationCardComponentViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsDrawnStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import androidx.appcompat.app.AppCompatActivity
import ls.a_2
import ls.b_2
import ns.c_2
import ns.h_2
import inject.ProviderMap
import ns.i_2
import java.util.LinkedHashMap

internal class `DaggerAppInitializerComponent$DueInformationCardDaggerComponent_5be87a14Factory`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : DueInformationCardDaggerComponent.Factory {
  /**
   * The fragment manager and both AppCompatActivity arguments are never read here, so nothing in this
   * component's graph depends on them.
   */
  override fun create(
    fragmentManager: FragmentManager,
    parentProvider: AppCompatActivity,
    childProvider: AppCompatActivity
  ): DueInformationCardDaggerComponent {
    // The fields are lateinit, so each must be assigned before any later step reads it; reading
    // one too early throws UninitializedPropertyAccessException.
    val impl = `DaggerAppInitializerComponent$DueInformationCardDaggerComponent_5be87a14Impl`()
    // This is assigned first because the drawn-account step below reads it back from impl.
    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen()))
    // Combines the one-draw schedule with an installments schedule built from the
    // repayment-schedule use case; both end at the parent's lpsRepoFactory.
    impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider_Factory.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen())).widen())
    // Repayment information depends only on the parent's current-time provider, through the
    // installments-information use case.
    impl.getLpsRepaymentInformationUseCaseImplProvider_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen()))
    // The account use case takes the two fields set just above plus a repeat-borrower check, so
    // this step must stay after them; securitySettingsFactory is passed both directly and into
    // that check.
    impl.getLpsDrawnStatusUseCaseImplProvider_Factory =
        GetLpsDrawnStatusUseCaseImpl_Factory(appInitializerComponent.securitySettingsFactory,
            LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen(),
                appInitializerComponent.syncLpsProductUseCaseFactory,
                impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider_Factory.widen(),
                impl.getLpsRepaymentInformationUseCaseImplProvider_Factory.widen(),
                CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen(),
                    appInitializerComponent.securitySettingsFactory.widen())))
    // The same SDUI repository provider also feeds the SDUI-check passed to the view model below.
    impl.getGenericComponentDataUseCaseImplProvider_Factory =
        GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
    impl.handleAnalyticsActionUseCaseImplProvider_Factory =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.providesBrazeProvider)
    // This is the last step of the chain and reads three fields set above; the SDUI-check built
    // here is created inline and is not kept in any field.
    impl.dueInformationCardComponentViewModelImplProvider_Factory =
        DueInformationCardComponentViewModelImpl_Factory(impl.getLpsDrawnStatusUseCaseImplProvider_Factory,
            impl.getGenericComponentDataUseCaseImplProvider_Factory,
            impl.handleAnalyticsActionUseCaseImplProvider_Factory,
            ShouldComponentUseSDUIImpl_Factory.create(appInitializerComponent.sduiRepoProvider))
    // View model class to provider map handed to the SDUI view model factory
    val map: LinkedHashMap<Class<*>, i_2<*>> = a_2.Z(1)
    val provider = impl.dueInformationCardComponentViewModelImplProvider_Factory
    b_2.m(provider, "provider")
    // The view model type is the only key, so a lookup for any other class finds nothing in this
    // map.
    map.put(DueInformationCardComponentViewModel::class.java, provider)
    // This is set last; viewModelFactory() reads this field, so the component is returned only
    // after the field holds a value.
    impl.getProvider = c_2.c(TalaSDUIViewModelFactory_Factory.create(ProviderMap(map)))
    return impl
  }
}
