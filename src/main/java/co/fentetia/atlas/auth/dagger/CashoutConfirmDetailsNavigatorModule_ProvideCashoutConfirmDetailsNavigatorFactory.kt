/*
 * Supplies a CashoutConfirmDetailsNavigatorImpl bound to the current Activity. get reads the
 * activity from its provider and calls provideNavigator, so each call yields a new navigator. The
 * class is internal, so only this module can use it directly.
 */
package co.fentetia.atlas.auth.dagger

import android.app.Activity
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorFactoryImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigatorFactory
import ns.Factory
import ns.InstanceFactory
import ns.Provider2

internal class CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory constructor(
  private val activity: Provider2<Activity>,
) : Factory<CashoutConfirmDetailsNavigatorImpl> {
  /**
   * A new CashoutConfirmDetailsNavigatorFactoryImpl is created for each call and passed along as
   * the navigatorFactory argument.
   */
  override fun `get`(): CashoutConfirmDetailsNavigatorImpl =
      provideNavigator(activity.`get`(), CashoutConfirmDetailsNavigatorFactoryImpl())

  public companion object {
    @JvmStatic
    public fun create(activity: InstanceFactory<Activity>): CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory =
        CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory(activity)

    @JvmStatic
    public fun provideNavigator(
      activity: Activity,
      navigatorFactory: CashoutConfirmDetailsNavigatorFactory,
    ): CashoutConfirmDetailsNavigatorImpl =
        CashoutConfirmDetailsNavigatorImpl(activity)
  }
}
