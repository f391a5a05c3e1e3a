/*
 * Builds a new CashOutRepoImpl each time get() runs, giving it whatever the data source factory's
 * get() returns. The static create helper only wraps the constructor.
 */
package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import ns.d_2

public class CashOutRepoImpl_Factory(
  private val dataSourceProvider: CashOutRemoteDataSourceImpl_Factory,
) : d_2<CashOutRepoImpl> {
  public override fun `get`(): CashOutRepoImpl =
      CashOutRepoImpl(dataSourceProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dataSourceProvider: CashOutRemoteDataSourceImpl_Factory): CashOutRepoImpl_Factory
        = CashOutRepoImpl_Factory(dataSourceProvider)
  }
}
