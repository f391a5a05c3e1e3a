package co.fentetia.atlas.datasource.exception

/**
 * The response of the request is invalid
 */
class InvalidQueryResponseException(message: String) : Exception(message)
