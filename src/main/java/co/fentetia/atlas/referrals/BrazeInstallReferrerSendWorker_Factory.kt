/*
 * Holds the two providers that the send worker's assisted factory reads; the data source factory
 * is kept under the i_2 type.
 */
package co.fentetia.atlas.referrals

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.i_2

class BrazeInstallReferrerSendWorker_Factory(
  dataSourceProvider: GooglePlayInstallRefererDataSource_Factory,
  val brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) {
  val dataSourceProvider: i_2<GooglePlayInstallRefererDataSource> = dataSourceProvider

  companion object
}
