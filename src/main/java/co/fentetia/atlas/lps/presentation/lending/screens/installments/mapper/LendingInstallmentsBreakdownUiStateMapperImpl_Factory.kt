/*
 * Creates the state mapper on each get call, giving it a model mapper obtained from the model
 * mapper factory at that moment.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import ns.d_2

class LendingInstallmentsBreakdownUiStateMapperImpl_Factory(
  private val modelMapperProvider: LendingInstallmentsBreakdownUiModelMapperImpl_Factory,
) : d_2<LendingInstallmentsBreakdownUiStateMapperImpl> {
  override fun `get`(): LendingInstallmentsBreakdownUiStateMapperImpl =
      LendingInstallmentsBreakdownUiStateMapperImpl(modelMapperProvider.get())

  public companion object
}
