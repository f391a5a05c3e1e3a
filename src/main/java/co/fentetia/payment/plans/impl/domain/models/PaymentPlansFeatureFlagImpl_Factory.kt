/*
 * Single factory object: create returns the object itself, and each get call makes a new feature
 * flag through newInstance.
 */
package co.fentetia.payment.plans.impl.domain.models

import ns.Factory

public object PaymentPlansFeatureFlagImpl_Factory : Factory<PaymentPlansFeatureFlagImpl> {
  @JvmStatic
  public fun create(): PaymentPlansFeatureFlagImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PaymentPlansFeatureFlagImpl = PaymentPlansFeatureFlagImpl()

  public override fun `get`(): PaymentPlansFeatureFlagImpl = newInstance()
}
