package co.fentetia.atlas.playintegrity.data

/**
 * Declares no members, so it promises callers nothing by itself.
 */
interface PlayIntegrityRemoteDataSource
