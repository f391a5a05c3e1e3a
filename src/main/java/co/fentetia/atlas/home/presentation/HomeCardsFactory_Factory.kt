/*
 * Builds HomeCardsFactory instances. get() assembles one from newly constructed
 * guaranteed-approval, top-up and waiver implementations, plus an Lps factory taken from the held
 * provider. The companion offers static entry points for creating this holder and for constructing
 * the class directly.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactory
import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactoryImpl
import co.fentetia.atlas.lps.cards.lpscard.LpsCardFactory
import co.fentetia.atlas.lps.cards.lpscard.RealLpsCardFactory_Factory
import co.fentetia.atlas.topup.ui.card.factory.TopUpCardFactory
import co.fentetia.atlas.topup.ui.card.factory.TopUpCardFactoryImpl
import co.fentetia.atlas.waiver.ui.card.factory.WaiverCardFactory
import co.fentetia.atlas.waiver.ui.card.factory.WaiverCardFactoryImpl
import ns.d_2

class HomeCardsFactory_Factory(
  private val realLpsCardFactoryProvider: RealLpsCardFactory_Factory
) : d_2<HomeCardsFactory> {
  /**
   * Each call constructs new guaranteed-approval, top-up and waiver instances and calls the Lps
   * provider's get() again. Nothing is cached here.
   */
  override fun get(): HomeCardsFactory = HomeCardsFactory_Factory.newInstance(
      GuaranteedApprovalCardsFactoryImpl(), TopUpCardFactoryImpl(), realLpsCardFactoryProvider.get(), WaiverCardFactoryImpl())

  companion object {
    @JvmStatic
    fun create(realLpsCardFactoryProvider: RealLpsCardFactory_Factory):
        HomeCardsFactory_Factory = HomeCardsFactory_Factory(realLpsCardFactoryProvider)

    // This method takes the four delegates as interface types, so any implementation can be passed
    // in, whereas get() fixes the concrete ones.
    @JvmStatic
    fun newInstance(
      guaranteedApprovalCardsFactory: GuaranteedApprovalCardsFactory,
      topUpCardFactory: TopUpCardFactory,
      lpsCardFactory: LpsCardFactory,
      waiverCardFactory: WaiverCardFactory
    ): HomeCardsFactory = HomeCardsFactory(guaranteedApprovalCardsFactory, topUpCardFactory,
        lpsCardFactory, waiverCardFactory)
  }
}
