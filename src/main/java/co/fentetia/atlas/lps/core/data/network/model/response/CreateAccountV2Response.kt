/*
 * Envelope whose data field holds the created account's id payload.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class CreateAccountV2Response : BaseServerApiResponse<CreateAccountV2DataResponse>()
