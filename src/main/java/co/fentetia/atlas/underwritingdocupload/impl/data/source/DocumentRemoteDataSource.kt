package co.fentetia.atlas.underwritingdocupload.impl.data.source

/**
 * Declares no members, so uploadDocument is reachable only through DocumentRemoteDataSourceImpl.
 */
interface DocumentRemoteDataSource
