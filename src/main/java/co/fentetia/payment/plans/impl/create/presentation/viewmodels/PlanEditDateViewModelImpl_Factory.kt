/*
 * Builds PlanEditDateViewModelImpl by asking the mapper factory for a mapper on every get call, so
 * each call yields a new view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.presentation.mappers.EditDateUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.EditDateUiStateMapperImpl_Factory
import ns.Factory

internal class PlanEditDateViewModelImpl_Factory(
  private val configProvider: EditDateUiStateMapperImpl_Factory,
) : Factory<PlanEditDateViewModelImpl> {
  public override fun `get`(): PlanEditDateViewModelImpl =
      newInstance(configProvider.`get`())

  public companion object {
    // Direct construction path that skips the mapper factory.
    @JvmStatic
    public fun newInstance(config: EditDateUiStateMapper): PlanEditDateViewModelImpl =
        PlanEditDateViewModelImpl(config)
  }
}
