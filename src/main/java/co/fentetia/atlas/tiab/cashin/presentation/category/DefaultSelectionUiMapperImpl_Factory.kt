/*
 * Creates DefaultSelectionUiMapperImpl on demand from an icon mapper factory and a format pattern
 * provider.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapperImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import ns.d_2
import ns.e_2

class DefaultSelectionUiMapperImpl_Factory(
    private val iconMapperFactory: IconMapperImpl_Factory,
    private val moneyAmountFormatPatternProvider: e_2<MoneyAmountFormatPattern>,
) : d_2<DefaultSelectionUiMapperImpl> {
  /**
   * Each call builds a new mapper, with a new no-argument ConvertBase64ToBitmapMapperImpl. The
   * icon mapper and pattern are resolved from their sources at call time.
   */
  override fun `get`(): DefaultSelectionUiMapperImpl =
      DefaultSelectionUiMapperImpl(ConvertBase64ToBitmapMapperImpl(), iconMapperFactory.get(),
          moneyAmountFormatPatternProvider.get())

  public companion object
}
