/*
 * Server response whose result is an AccountV3ResultResponse holding the account list.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class AccountV3Response : BaseServerApiResponse<AccountV3ResultResponse>()
