/*
 * Builds GetPaymentInstructionsUseCaseImpl on demand. Each get() pulls a fresh value from every
 * held provider and passes them, with a newly constructed PaymentChannelsTypeToIconMapperImpl, to
 * the constructor, so no instance is cached here.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.data.mapper.PaymentChannelsTypeToIconMapperImpl
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class GetPaymentInstructionsUseCaseImpl_Factory(
    public val instructionDataProviderFactory: Provider<out InstructionDataProvider>,
    public val fetchPaymentChannelDetailsV1Factory: Provider<out FetchPaymentChannelDetailsV1>,
    public val resourcesFactoryFactory: PaymentDetailsResourcesFactory_Factory
) : Factory<GetPaymentInstructionsUseCaseImpl> {
  /**
   * Arguments follow the constructor's order: provider, fetch, resources factory, icon mapper. The
   * mapper never comes from the graph.
   */
  override fun `get`(): GetPaymentInstructionsUseCaseImpl = GetPaymentInstructionsUseCaseImpl(
      `instructionDataProviderFactory`.`get`(),
      `fetchPaymentChannelDetailsV1Factory`.`get`(),
      `resourcesFactoryFactory`.`get`(),
      PaymentChannelsTypeToIconMapperImpl()
  )

  public companion object {
    // Takes the concrete factory types and stores them in the provider-typed fields, so each is
    // later used only through get().
    @JvmStatic
    public fun create(instructionDataProvider: InstructionProviderImpl_Factory,
        fetchPaymentChannelDetailsV1: FetchPaymentChannelDetailsV1Impl_Factory,
        resourcesFactoryFactory: PaymentDetailsResourcesFactory_Factory):
        GetPaymentInstructionsUseCaseImpl_Factory =
        GetPaymentInstructionsUseCaseImpl_Factory(instructionDataProvider,
        fetchPaymentChannelDetailsV1, resourcesFactoryFactory)
  }
}
