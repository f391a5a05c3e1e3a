package co.fentetia.legacy.webapi.responses

/**
 * Server response for endpoint that don't respond any data object
 */
class EmptyServerApiResponse : BaseServerApiResponse<Unit>()
