/*
 * Declares the nonce call's server response by fixing BaseServerApiResponse's payload type to
 * PlayIntegrityNonceResponseData.
 */
package co.fentetia.legacy.playintegrity.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class PlayIntegrityNonceResponse : BaseServerApiResponse<PlayIntegrityNonceResponseData>()
