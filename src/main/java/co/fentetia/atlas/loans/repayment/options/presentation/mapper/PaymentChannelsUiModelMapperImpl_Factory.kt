/*
 * Builds PaymentChannelsUiModelMapperImpl instances from three providers, one for each constructor
 * dependency.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import ns.d_2
import ns.i_2

public class PaymentChannelsUiModelMapperImpl_Factory(
  private val settingsProvider: i_2<PaymentSettings>,
  private val attendanceTypeMapperProvider: i_2<PaymentChannelAttendanceTypeUiModelMapper>,
  private val itemMapperProvider: i_2<PaymentChannelItemMapper>,
) : d_2<PaymentChannelsUiModelMapperImpl> {
  /**
   * Reads the settings, attendance type mapper and item mapper from their providers on each call
   * and returns a new mapper every time, caching nothing.
   */
  public override fun `get`(): PaymentChannelsUiModelMapperImpl = newInstance(settingsProvider.get(),
      attendanceTypeMapperProvider.get(), itemMapperProvider.get())

  public companion object {
    // Wraps the three providers in a new factory without reading them; their values are read
    // later, in get.
    @JvmStatic
    public fun create(
      settingsProvider: i_2<PaymentSettings>,
      attendanceTypeMapperProvider: i_2<PaymentChannelAttendanceTypeUiModelMapper>,
      itemMapperProvider: i_2<PaymentChannelItemMapper>,
    ): PaymentChannelsUiModelMapperImpl_Factory =
        PaymentChannelsUiModelMapperImpl_Factory(settingsProvider, attendanceTypeMapperProvider,
        itemMapperProvider)

    // Calls the constructor directly with dependencies the caller already holds, in the same
    // argument order as the constructor.
    @JvmStatic
    public fun newInstance(
      settings: PaymentSettings,
      attendanceTypeMapper: PaymentChannelAttendanceTypeUiModelMapper,
      itemMapper: PaymentChannelItemMapper,
    ): PaymentChannelsUiModelMapperImpl = PaymentChannelsUiModelMapperImpl(settings,
        attendanceTypeMapper, itemMapper)
  }
}
