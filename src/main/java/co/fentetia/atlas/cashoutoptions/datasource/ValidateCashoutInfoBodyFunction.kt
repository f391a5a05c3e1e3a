/*
 * Exposes the impl's scoped toBody as a plain function, so validateCashoutInfo can pass it to map
 * for an r0 response.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.ValidateAccountResponse

import v60.r0

class ValidateCashoutInfoBodyFunction(private val impl: CashoutRemoteDataSourceImpl) : (r0<ValidateAccountResponse>) -> ValidateAccountResponse {
    override fun invoke(response: r0<ValidateAccountResponse>): ValidateAccountResponse {
        return with(impl) { response.toBody() }
    }
}
