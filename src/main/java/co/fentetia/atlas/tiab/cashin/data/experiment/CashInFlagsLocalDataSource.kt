package co.fentetia.atlas.tiab.cashin.data.experiment

/**
 * Marker interface with no members. CashInFlagsLocalDataSourceImpl is bound to it in
 * ActivityScope.
 */
public interface CashInFlagsLocalDataSource
