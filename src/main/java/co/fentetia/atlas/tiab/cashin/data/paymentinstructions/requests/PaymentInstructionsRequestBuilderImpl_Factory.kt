/*
 * Creates PaymentInstructionsRequestBuilderImpl for the dependency graph. create stores an i_2
 * holding the extractor, and each get call fetches the extractor from it and hands it to
 * newInstance.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractor

import ns.d_2
import ns.i_2

class PaymentInstructionsRequestBuilderImpl_Factory private constructor(
  private val channelDataExtractor: i_2<ChannelDataExtractor>,
) : d_2<PaymentInstructionsRequestBuilderImpl> {
  /**
   * A new builder is made on every call, and nothing is cached here.
   */
  override fun `get`(): PaymentInstructionsRequestBuilderImpl = newInstance(channelDataExtractor.`get`())

  public companion object {
    // The constructor is private, so create is the only way to obtain a factory.
    @JvmStatic
    public fun create(channelDataExtractor: i_2<ChannelDataExtractor>):
        PaymentInstructionsRequestBuilderImpl_Factory =
        PaymentInstructionsRequestBuilderImpl_Factory(channelDataExtractor)

    // Builds the class directly from an extractor, with no holder involved.
    @JvmStatic
    public fun newInstance(channelDataExtractor: ChannelDataExtractor): PaymentInstructionsRequestBuilderImpl =
        PaymentInstructionsRequestBuilderImpl(channelDataExtractor)
  }
}
