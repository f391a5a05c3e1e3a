/*
 * Turns a fetched direct-debit intent response into DirectDebitIntentDetails and throws
 * IllegalArgumentException as soon as a required field is absent. mapDataToDomain reads the
 * response's data first, then its workflow status and details. It takes the payment date from
 * updatedAt, or from createdAt when updatedAt is null. It builds a display name from the user
 * profile entries and passes the internal reference and third-party status through unchecked. The
 * companion's missingRequiredField builds every error message.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitGetIntentResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper

public class DirectDebitIntentDetailsMapper :
  DataToDomainMapper<DirectDebitGetIntentResponse, DirectDebitIntentDetails> {
  override fun mapDataToDomain(input: DirectDebitGetIntentResponse): DirectDebitIntentDetails {
    // The checks run in sequence and each throws before later fields are read, so only the first
    // missing field in this order is reported.
    val accountData =
      input.data ?: throw IllegalArgumentException(missingRequiredField("data"))

    val createdAt =
      accountData.createdAt ?: throw IllegalArgumentException(missingRequiredField("createdAt"))

    val directDebitWorkflowDetails =
      accountData.workflow?.details ?: throw IllegalArgumentException(missingRequiredField("workflow.details"))

    val status = accountData.workflow?.status ?: throw IllegalArgumentException(missingRequiredField("status"))

    // A fresh ServerDateToDateMapper parses the date on each call. createdAt is already non-null
    // here, so the fallback always has a value.
    val serverDate = ServerDateToDateMapper().parseDate(accountData.updatedAt ?: createdAt)

    val bank =
      directDebitWorkflowDetails.bank ?: throw IllegalArgumentException(missingRequiredField("bank"))

    val maskedClabeNumber =
      directDebitWorkflowDetails.maskedClabeNumber ?: throw IllegalArgumentException(
        missingRequiredField("maskedClabeNumber")
      )

    val transactionNumber =
      directDebitWorkflowDetails.transactionNumber
        ?: throw IllegalArgumentException(missingRequiredField("transactionNumber"))

    val amount = accountData.amount ?: throw IllegalArgumentException(missingRequiredField("amount"))
    val moneyAmount = amount.toMoneyAmount()

    // Null when the profile list is null or holds no PRIMARY_GIVEN_NAME entry.
    val userFirstName =
      directDebitWorkflowDetails.userProfile?.firstOrNull { it.key == "PRIMARY_GIVEN_NAME" }
        ?.value
    // Falls back to the maternal surname when the paternal one is missing or empty
    val userLastName =
      directDebitWorkflowDetails.userProfile?.firstOrNull { it.key == "PATERNAL_SURNAME" }
        ?.takeIf { it.value.isNullOrEmpty().not() }?.value
        ?: directDebitWorkflowDetails.userProfile?.firstOrNull { it.key == "MATERNAL_SURNAME" }
          ?.value
    // The two parts are joined by a single space; for example, "Ana" and "Ruiz" give "Ana Ruiz".
    val userFullName = "$userFirstName $userLastName"

    val internalAccountRefId = directDebitWorkflowDetails.internalAccountRefId

    val thirdPartyStatus = directDebitWorkflowDetails.thirdPartyStatus

    return DirectDebitIntentDetails(
      bank = bank,
      maskedClabeNumber = maskedClabeNumber,
      paymentDate = serverDate,
      transactionNumber = transactionNumber,
      userName = userFullName,
      amount = moneyAmount,
      status = status,
      internalAccountRefId = internalAccountRefId,
      thirdPartyStatus = thirdPartyStatus
    )
  }

  companion object {
    /**
     * For example, missingRequiredField("bank") returns "Missing required bank to map
     * DirectDebitIntentDetails".
     */
    fun missingRequiredField(fieldName: String): String =
      "Missing required $fieldName to map DirectDebitIntentDetails"
  }
}
