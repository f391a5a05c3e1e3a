/*
 * Builds a new IncodeDataCleaner on every get call, passing the Context that the
 * application-context factory yields at that moment.
 */
package co.fentetia.incode.domain

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2
import ns.i_2

class IncodeDataCleaner_Factory(
  provider: AppInitializerModule_ProvideApplicationContextFactory
) : d_2<IncodeDataCleaner> {
  public val provider: i_2<Context> = provider

  public override fun `get`(): IncodeDataCleaner =
      IncodeDataCleaner(provider.get())
}
