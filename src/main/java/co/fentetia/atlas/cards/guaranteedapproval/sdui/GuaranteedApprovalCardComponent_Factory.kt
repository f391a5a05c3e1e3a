/*
 * Builds the card component for injection: get creates a component around a new cards factory
 * implementation, then sets the error navigator by member injection. Because the navigator arrives
 * after construction, it is absent until get finishes.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui

import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactory
import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactoryImpl
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import inject.Factory
import inject.Provider

class GuaranteedApprovalCardComponent_Factory(
  private val navigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<GuaranteedApprovalCardComponent> {
  override fun get(): GuaranteedApprovalCardComponent {
    // The cards factory is built here directly rather than taken from a provider, so every get
    // call gets its own new instance.
    val instance = newInstance(
        cardsFactory = GuaranteedApprovalCardsFactoryImpl()
    )
    // The provider is queried on every get call, once per component built.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, navigatorProvider.get())
    return instance
  }

  companion object {
    @JvmStatic
    fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        GuaranteedApprovalCardComponent_Factory = GuaranteedApprovalCardComponent_Factory(errorNavigator)

    /**
     * Sets only the constructor argument; callers using it directly get no error navigator
     * injected.
     */
    fun newInstance(
      cardsFactory: GuaranteedApprovalCardsFactory,
    ): GuaranteedApprovalCardComponent {
      return GuaranteedApprovalCardComponent(
            cardsFactory
          )
    }
  }
}
