/*
 * Fixes the generic server response wrapper's payload type to the field-less ReferredUser.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class ReferredUserResponse : BaseServerApiResponse<ReferredUser>()
