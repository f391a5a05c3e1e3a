/*
 * Holds the due information card component's providers in lateinit fields that its factory fills
 * in order during create. Only getProvider is read here, by viewModelFactory; the factory reads
 * the other fields back while wiring the ones that depend on them.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.dueinformationcard.DueInformationCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation.DueInformationCardComponentViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsDrawnStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import ns.i_2

internal class `DaggerAppInitializerComponent$DueInformationCardDaggerComponent_5be87a14Impl` :
    DueInformationCardDaggerComponent {
  /**
   * The factory reads this field back when it builds the drawn-account provider.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider_Factory:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider_Factory:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCaseImplProvider_Factory:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var getLpsDrawnStatusUseCaseImplProvider_Factory:
      GetLpsDrawnStatusUseCaseImpl_Factory

  lateinit var getGenericComponentDataUseCaseImplProvider_Factory:
      GetGenericComponentDataUseCaseImpl_Factory

  lateinit var handleAnalyticsActionUseCaseImplProvider_Factory:
      HandleAnalyticsActionUseCaseImpl_Factory

  /**
   * The factory registers this in its view model map under the card view model type.
   */
  lateinit var dueInformationCardComponentViewModelImplProvider_Factory:
      DueInformationCardComponentViewModelImpl_Factory

  lateinit var getProvider: i_2<out SDUIViewModelFactory>

  /**
   * Calls get on getProvider at each request; calling this before the factory has set the field
   * throws UninitializedPropertyAccessException.
   */
  override fun viewModelFactory(): SDUIViewModelFactory = getProvider.get()
}
