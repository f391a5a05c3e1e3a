/*
 * Supplies BarcodeDataProviderImpl from a Context source. Each get() fetches the Context and calls
 * newInstance, so every call builds a fresh provider. create takes the application-context factory
 * as that source.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory

import ns.d_2
import ns.i_2

class BarcodeDataProviderImpl_Factory(
  private val context: i_2<Context>,
) : d_2<BarcodeDataProviderImpl> {
  override fun `get`(): BarcodeDataProviderImpl = newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: AppInitializerModule_ProvideApplicationContextFactory): BarcodeDataProviderImpl_Factory = BarcodeDataProviderImpl_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): BarcodeDataProviderImpl = BarcodeDataProviderImpl(context)
  }
}
