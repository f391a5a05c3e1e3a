/*
 * Stateless singleton that hands out GuaranteedApprovalCardsFactoryImpl objects by calling that
 * class's no-argument constructor.
 */
package co.fentetia.atlas.cards.guaranteedapproval.cardsfactory

import androidx.compose.runtime.internal.StabilityInferred

import ns.d_2

@StabilityInferred(parameters = 1)
public object GuaranteedApprovalCardsFactoryImpl_Factory : d_2<GuaranteedApprovalCardsFactoryImpl> {
  /**
   * Delegates to newInstance, so each call returns a fresh object and nothing is cached here.
   */
  override fun `get`(): GuaranteedApprovalCardsFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): GuaranteedApprovalCardsFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): GuaranteedApprovalCardsFactoryImpl = GuaranteedApprovalCardsFactoryImpl()
}
