/*
 * Supplies a ReferralsDataSource on each get by fetching one through dataSourceProvider.get() and
 * returning that same object, with nothing wrapped around it.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory

import ns.d_2
import ns.i_2

public class ReferralsInteractorModule_ProvideReferralsRepoFactory(
  private val dataSourceProvider: i_2<ReferralsDataSource>,
) : d_2<ReferralsDataSource> {
  public override fun `get`(): ReferralsDataSource = provideReferralsRepo(dataSourceProvider.get())

  public companion object {
    // Because create passes a ReferralsDataSource_Factory straight to the constructor, that class
    // must be usable wherever an i_2<ReferralsDataSource> is expected.
    @JvmStatic
    public fun create(repository: ReferralsDataSource_Factory):
        ReferralsInteractorModule_ProvideReferralsRepoFactory =
        ReferralsInteractorModule_ProvideReferralsRepoFactory(repository)

    @JvmStatic
    public fun provideReferralsRepo(dataSource: ReferralsDataSource): ReferralsDataSource =
        dataSource
  }
}
