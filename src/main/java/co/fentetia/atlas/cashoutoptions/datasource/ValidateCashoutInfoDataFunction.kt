/*
 * Runs the impl's toData on a validation response and casts the result to
 * ValidateAccountResponseData, so any other data type fails that map step with ClassCastException.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.ValidateAccountResponse

class ValidateCashoutInfoDataFunction(private val impl: CashoutRemoteDataSourceImpl) : (ValidateAccountResponse) -> ValidateAccountResponse.ValidateAccountResponseData {
    override fun invoke(response: ValidateAccountResponse): ValidateAccountResponse.ValidateAccountResponseData {
        return with(impl) { response.toData() } as ValidateAccountResponse.ValidateAccountResponseData
    }
}
