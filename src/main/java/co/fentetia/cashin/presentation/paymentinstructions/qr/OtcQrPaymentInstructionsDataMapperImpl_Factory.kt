/*
 * Builds an OtcQrPaymentInstructionsDataMapperImpl on each get() call, taking its instruction data
 * provider from the wrapped InstructionProviderImpl factory.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import dagger.internal.Factory

class OtcQrPaymentInstructionsDataMapperImpl_Factory(
  private val provider: InstructionProviderImpl_Factory
) : Factory<OtcQrPaymentInstructionsDataMapperImpl> {

  override fun get(): OtcQrPaymentInstructionsDataMapperImpl {
    // Whatever that factory's get() returns is passed straight to the constructor as the
    // InstructionDataProvider.
    val instance: OtcQrPaymentInstructionsDataMapperImpl = OtcQrPaymentInstructionsDataMapperImpl(provider.get())
    return instance
  }

  companion object
}
