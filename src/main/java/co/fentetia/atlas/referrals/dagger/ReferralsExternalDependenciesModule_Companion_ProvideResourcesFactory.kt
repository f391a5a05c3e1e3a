/*
 * Supplies Resources on each get by fetching a Context through contextProvider.get() and returning
 * that context's resources via getResources, without caching.
 */
package co.fentetia.atlas.referrals.dagger

import android.content.Context
import android.content.res.Resources

import ns.d_2
import ns.i_2

public class ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory(
  private val contextProvider: i_2<Context>,
) : d_2<Resources> {
  public override fun `get`(): Resources = provideResources(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun provideResources(context: Context): Resources =
        ReferralsExternalDependenciesModule.Companion.getResources( context)

  }
}
