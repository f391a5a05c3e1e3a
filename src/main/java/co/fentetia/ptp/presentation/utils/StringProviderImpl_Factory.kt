/*
 * Creates a new StringProviderImpl on every get(), passing the Context returned by the stored
 * context field's get().
 */
package co.fentetia.ptp.presentation.utils

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class StringProviderImpl_Factory(
  context: AppInitializerModule_ProvideContextFactory
) : d_2<StringProviderImpl> {
  private val context: i_2<Context> = context

  override fun `get`(): StringProviderImpl = StringProviderImpl(
    context.`get`()
  )

  companion object
}
