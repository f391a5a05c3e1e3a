/*
 * Builds PaymentChannelAttendanceTypeUiModelMapperImpl instances from a provider of
 * StringResourceResolver.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.views.resourceresolver.StringResourceResolver
import ns.d_2
import ns.i_2

public class PaymentChannelAttendanceTypeUiModelMapperImpl_Factory(
  private val contextProvider: i_2<StringResourceResolver>,
) : d_2<PaymentChannelAttendanceTypeUiModelMapperImpl> {
  /**
   * Reads the resolver from contextProvider on each call and returns a new mapper, so no instance
   * is kept here.
   */
  public override fun `get`(): PaymentChannelAttendanceTypeUiModelMapperImpl =
      newInstance(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(contextProvider: i_2<StringResourceResolver>):
        PaymentChannelAttendanceTypeUiModelMapperImpl_Factory =
        PaymentChannelAttendanceTypeUiModelMapperImpl_Factory(contextProvider)

    // Calls the constructor directly, bypassing the provider, for callers that already hold a
    // resolver.
    @JvmStatic
    public fun newInstance(resourceResolver: StringResourceResolver):
        PaymentChannelAttendanceTypeUiModelMapperImpl = PaymentChannelAttendanceTypeUiModelMapperImpl(resourceResolver)
  }
}
