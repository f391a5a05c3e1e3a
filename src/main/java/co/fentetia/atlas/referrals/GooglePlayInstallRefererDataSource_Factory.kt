/*
 * get() builds a new data source from the provided context on each call, so every caller gets its
 * own lock and condition, not a shared one.
 */
package co.fentetia.atlas.referrals

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class GooglePlayInstallRefererDataSource_Factory(contextProvider: AppInitializerModule_ProvideContextFactory) : d_2<GooglePlayInstallRefererDataSource> {
  val contextProvider: i_2<*> = contextProvider

  override fun get(): GooglePlayInstallRefererDataSource = GooglePlayInstallRefererDataSource(contextProvider.get() as Context)

  companion object
}
