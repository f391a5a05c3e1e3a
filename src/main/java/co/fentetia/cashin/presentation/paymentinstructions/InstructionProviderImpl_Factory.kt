/*
 * Builds InstructionProviderImpl from a provider of Context: each get() call pulls a Context from
 * contextProvider and returns a new instance, and create() passes
 * AppInitializerModule_ProvideContextFactory in as that provider.
 */
package co.fentetia.cashin.presentation.paymentinstructions

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class InstructionProviderImpl_Factory(
  private val contextProvider: i_2<Context>
) : d_2<InstructionProviderImpl> {
  override fun `get`(): InstructionProviderImpl =
      InstructionProviderImpl(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(context: AppInitializerModule_ProvideContextFactory): InstructionProviderImpl_Factory =
        InstructionProviderImpl_Factory(context)
  }
}
