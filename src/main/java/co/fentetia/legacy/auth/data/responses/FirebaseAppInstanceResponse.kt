/*
 * Server API response typed with Nothing, so it carries no usable payload.
 */
package co.fentetia.legacy.auth.data.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class FirebaseAppInstanceResponse : BaseServerApiResponse<Nothing>()
