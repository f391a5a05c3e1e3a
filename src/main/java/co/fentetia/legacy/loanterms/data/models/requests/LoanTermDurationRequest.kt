/*
 * Gson request body that sends the loan amount as a string under the JSON key "amount", and passes
 * appInfoData with a Unit payload to the BaseServerApiRequest constructor.
 */
package co.fentetia.legacy.loanterms.data.models.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class LoanTermDurationRequest(
  @SerializedName("amount") val amount: String,
  appInfoData: AppInfoData,
) : BaseServerApiRequest<Unit>(appInfoData, Unit)
