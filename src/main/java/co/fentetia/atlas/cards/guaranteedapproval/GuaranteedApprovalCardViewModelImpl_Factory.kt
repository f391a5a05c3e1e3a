/*
 * Stateless singleton factory: create returns this object, and each get or newInstance call
 * constructs a new GuaranteedApprovalCardViewModelImpl.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import Vj.e_2

public object GuaranteedApprovalCardViewModelImpl_Factory : e_2<GuaranteedApprovalCardViewModelImpl> {
  override fun get(): GuaranteedApprovalCardViewModelImpl = newInstance()

  @JvmStatic
  public fun create(): GuaranteedApprovalCardViewModelImpl_Factory = this

  @JvmStatic
  public fun newInstance(): GuaranteedApprovalCardViewModelImpl = GuaranteedApprovalCardViewModelImpl()
}
