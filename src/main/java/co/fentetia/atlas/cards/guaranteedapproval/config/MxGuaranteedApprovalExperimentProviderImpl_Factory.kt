/*
 * Stateless singleton that builds MxGuaranteedApprovalExperimentProviderImpl, whose constructor
 * takes no arguments.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import dagger.internal.Factory

public object MxGuaranteedApprovalExperimentProviderImpl_Factory :
    Factory<MxGuaranteedApprovalExperimentProviderImpl> {
  /**
   * Each get call returns a new instance, while create returns this same object.
   */
  override fun get(): MxGuaranteedApprovalExperimentProviderImpl = newInstance()

  @JvmStatic
  public fun create(): MxGuaranteedApprovalExperimentProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MxGuaranteedApprovalExperimentProviderImpl =
      MxGuaranteedApprovalExperimentProviderImpl()
}
