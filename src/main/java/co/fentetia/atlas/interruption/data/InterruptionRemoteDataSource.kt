package co.fentetia.atlas.interruption.data

/**
 * Type that the app-scoped graph binds InterruptionRemoteDataSourceImpl to.
 */
interface InterruptionRemoteDataSource
