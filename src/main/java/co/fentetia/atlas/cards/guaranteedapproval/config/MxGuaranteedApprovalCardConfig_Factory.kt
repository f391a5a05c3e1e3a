/*
 * Creates MxGuaranteedApprovalCardConfig instances for the dependency graph: get takes the
 * experiment provider from its Provider and passes it to newInstance.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import dagger.internal.Factory
import javax.inject.Provider

public class MxGuaranteedApprovalCardConfig_Factory(
  private val guaranteedApprovalTestProvider: Provider<MxGuaranteedApprovalExperimentProvider>,
) : Factory<MxGuaranteedApprovalCardConfig> {
  /**
   * Calls the Provider's get each time, so every call builds a new config object.
   */
  override fun get(): MxGuaranteedApprovalCardConfig =
      newInstance(guaranteedApprovalTestProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      guaranteedApprovalTestProvider: Provider<MxGuaranteedApprovalExperimentProvider>,
    ): MxGuaranteedApprovalCardConfig_Factory =
        MxGuaranteedApprovalCardConfig_Factory(guaranteedApprovalTestProvider)

    // Builds the config straight from a provider that has already been resolved.
    @JvmStatic
    public fun newInstance(
      guaranteedApprovalTestProvider: MxGuaranteedApprovalExperimentProvider,
    ): MxGuaranteedApprovalCardConfig =
        MxGuaranteedApprovalCardConfig(guaranteedApprovalTestProvider)
  }
}
