/*
 * Fills a GuaranteedApprovalCard's factory: injectMembers fetches a ViewModelProvider.Factory from
 * the stored Provider on each call and passes it to the static injectFactory.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import Uj.b_2
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

public class GuaranteedApprovalCard_MembersInjector(
  private val factory: Provider<ViewModelProvider.Factory>,
) : b_2<GuaranteedApprovalCard> {
  public override fun injectMembers(instance: GuaranteedApprovalCard): Unit {
    injectFactory(instance, factory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(factory: Provider<ViewModelProvider.Factory>):
        b_2<GuaranteedApprovalCard> = GuaranteedApprovalCard_MembersInjector(factory)

    @JvmStatic
    public fun injectFactory(instance: GuaranteedApprovalCard, factory: ViewModelProvider.Factory):
        Unit {
      // Direct assignment requires the card's factory property to be visible and mutable here.
      instance.factory = factory
    }
  }
}
