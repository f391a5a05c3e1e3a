package co.fentetia.atlas.tiab.cashin.data.experiment

/**
 * The cash-in flags kept on the device. CashInFlagsLocalDataSourceImpl is bound to it in
 * ActivityScope.
 */
public interface CashInFlagsLocalDataSource {
  public fun isCiUxThreeIterationEnabled(): Boolean
}
