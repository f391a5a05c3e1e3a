/*
 * Assembles LpsDisbursementCardNavigatorImpl on demand. Each get() call takes the Activity and
 * HelpCenterNavigator from the stored inputs, asks CashOutTiabNavigator_Factory for a cash-out
 * navigator, and builds a new ChannelOptionIdMapperImpl directly, so this class keeps no instance
 * between calls. create() is a static entry that just calls the constructor with the same three
 * inputs.
 */
package co.fentetia.atlas.lps.cards.disbursement.navigator

import android.app.Activity
import co.fentetia.atlas.lps.cards.disbursement.mapper.ChannelOptionIdMapperImpl
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

class LpsDisbursementCardNavigatorImpl_Factory(
  activityProvider: i_2<Activity>,
  helpCenterNavigatorProvider: i_2<HelpCenterNavigator>,
  cashOutTiabNavigatorFactory: CashOutTiabNavigator_Factory
) : d_2<LpsDisbursementCardNavigatorImpl> {
  private val activityProvider: i_2<Activity> = activityProvider

  private val helpCenterNavigatorProvider: i_2<HelpCenterNavigator> =
      helpCenterNavigatorProvider

  private val cashOutTiabNavigatorFactory: CashOutTiabNavigator_Factory = cashOutTiabNavigatorFactory
                        
                        /**
                         * Arguments follow the Impl constructor order: activity, mapper,
                         * help-center navigator, then cash-out navigator. Any change to that
                         * constructor's parameters requires changing this call to match.
                         */
                        override fun get(): LpsDisbursementCardNavigatorImpl =
      LpsDisbursementCardNavigatorImpl(activityProvider.get(),
          ChannelOptionIdMapperImpl(),
          helpCenterNavigatorProvider.get(),
          cashOutTiabNavigatorFactory.get())

  companion object {
    // JvmStatic lets Java callers use create as a static method on the factory class.
    @JvmStatic
    fun create(
      activity: i_2<Activity>,
      helpCenterNavigator: i_2<HelpCenterNavigator>,
      cashOutTiabNavigatorFactory: CashOutTiabNavigator_Factory
    ): LpsDisbursementCardNavigatorImpl_Factory = LpsDisbursementCardNavigatorImpl_Factory(activity,
        helpCenterNavigator, cashOutTiabNavigatorFactory)
  }
}
