/*
 * Holds the use-case and view model factories built by
 * LendingCardV2DaggerComponent_f46a21e9Factory and exposes the SDUI view model factory through
 * viewModelFactory().
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2ComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2DaggerComponent
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class LendingCardV2DaggerComponent_f46a21e9Impl : LendingCardV2DaggerComponent {
  /**
   * This field is star-projected, so it is cast on each read. It is assigned last by the factory,
   * after the map holding the view model factory is complete.
   */
  public lateinit var viewModelFactoryProvider: Provider2<*>

  public lateinit var genericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory

  /**
   * This field is read back by the factory when it builds
   * drawnAccountWithRepaymentScheduleUseCaseFactory, so it must be set before that step.
   */
  public lateinit var oneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * The account use case reads this field, so it is assigned before lpsGetAccountUseCaseFactory.
   */
  public lateinit var drawnAccountWithRepaymentScheduleUseCaseFactory:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  /**
   * Assigned ahead of lpsGetAccountUseCaseFactory, which takes it as an input.
   */
  public lateinit var lpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * Read by the borrow navigation use case, whose factory is local to the builder and not stored
   * here.
   */
  public lateinit var lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

  public lateinit var handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory

  /**
   * Registered in the view model map under LendingCardV2ComponentViewModel's class.
   */
  public lateinit var lendingCardV2ComponentViewModelFactory: LendingCardV2ComponentViewModelImpl_Factory

  /**
   * If the factory has not yet set the provider, this throws UninitializedPropertyAccessException.
   * If the provider yields some other type, the cast throws ClassCastException.
   */
  public override fun viewModelFactory(): SDUIViewModelFactory =
      viewModelFactoryProvider.get() as SDUIViewModelFactory
}
