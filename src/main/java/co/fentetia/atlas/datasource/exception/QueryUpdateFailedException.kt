package co.fentetia.atlas.datasource.exception

/**
 * An update made by a query failed
 */
class QueryUpdateFailedException(message: String) : Exception(message)
