package co.fentetia.atlas.sardine.data

/**
 * Bound in AppScope to SardineKeyRemoteDataSourceImpl, which performs the network fetch.
 */
interface SardineKeyRemoteDataSource
