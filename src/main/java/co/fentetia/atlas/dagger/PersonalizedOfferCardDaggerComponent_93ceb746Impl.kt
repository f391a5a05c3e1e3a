/*
 * Holds the factory graph that the companion Factory assigns in its create apply block, and
 * exposes the top-level SDUI view model factory. Every field is lateinit, so touching one before
 * create has set it throws UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.personalizedoffercard.PersonalizedOfferCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation.PersonalizedOfferCardComponentViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import ns.Provider

internal class PersonalizedOfferCardDaggerComponent_93ceb746Impl :
    PersonalizedOfferCardDaggerComponent {
  lateinit var genericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var handleAnalyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory

  lateinit var getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var personalizedOfferCardViewModelFactory: PersonalizedOfferCardComponentViewModelImpl_Factory

  /**
   * Typed as Provider<*>, so the value it yields is untyped and getViewModelFactory has to cast
   * it.
   */
  lateinit var sduiViewModelFactoryProvider: Provider<*>

  /**
   * Calls get() on the scoped provider on every call and casts the result; a value of another type
   * would throw ClassCastException.
   */
  override fun getViewModelFactory(): SDUIViewModelFactory =
      sduiViewModelFactoryProvider.get() as SDUIViewModelFactory
}
