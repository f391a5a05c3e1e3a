/*
 * Declares the single suspending endpoint that ZdRepo calls to obtain topic data.
 */
package co.fentetia.support.zendesk.data

import co.fentetia.support.zendesk.data.responses.ReasonForContactResponse

import app.annotations.f_2

interface ZdApi {

    /**
     * Fetches the reason-for-contact ticket field data.
     */
    @f_2("zendesk/ticket/field/reason-for-contact/")
    suspend fun fetchReasonForContact(): ReasonForContactResponse
}
