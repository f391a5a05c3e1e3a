/*
 * Specialises BaseServerApiResponse with a LoanCountDataResponse payload and adds no members.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class LoanCountResponse : BaseServerApiResponse<LoanCountDataResponse>()
