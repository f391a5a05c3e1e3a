package co.fentetia.lps.core.data.network.model.response

/**
 * Response model for accepting an LPS line offer.
 */
class AcceptLpsLineResponse: BaseServerApiResponse<Any>()
