/*
 * Creates CashInExperimentsRepoImpl by asking its provider for a CashInFlagsLocalDataSource on
 * each get call, so every repo gets whatever source that provider returns at that moment.
 */
package co.fentetia.atlas.tiab.cashin.data.experiment

import ns.Factory
import ns.Provider2

public class CashInExperimentsRepoImpl_Factory(
  public val localDataSourceProvider: Provider2<out CashInFlagsLocalDataSource>,
) : Factory<CashInExperimentsRepoImpl> {
  public override fun `get`(): CashInExperimentsRepoImpl =
      CashInExperimentsRepoImpl(localDataSourceProvider.get())

  public companion object {
    @JvmStatic
    public fun create(localDataSource: CashInFlagsLocalDataSourceImpl_Factory):
        CashInExperimentsRepoImpl_Factory = CashInExperimentsRepoImpl_Factory(localDataSource)
  }
}
