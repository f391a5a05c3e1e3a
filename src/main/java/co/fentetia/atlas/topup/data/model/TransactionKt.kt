/*
 * Maps network card-info payloads into domain transactions and offers. mapTransactions pulls the
 * raw transaction list out of the response, and mapTransactionData converts each entry, calling
 * mapOfferData for its offer. Both mappers reject missing required fields with
 * IllegalArgumentException through require, while a missing data block raises
 * InvalidResponseException.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.utilities.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

@Throws(IllegalArgumentException::class)
private fun mapOfferData(input: NetworkCardInfo.Offer): co.fentetia.atlas.topup.data.model.Offer {
    // Passing these checks smart-casts the fields to non-null for the constructor below.
    require(input.description != null) { "Offer description should not be null" }
    require(input.offerAmount != null) { "Offer amount should not be null" }
    require(input.providerCode != null) { "Offer provider code should not be null" }

    return co.fentetia.atlas.topup.data.model.Offer(
        category = input.category,
        description = input.description,
        offerAmount = input.offerAmount.toMoneyAmount(),
        // Title-cases the provider code, treating underscores as word separators
        providerCode = input.providerCode
            .trim()
            .lowercase(Locale.ENGLISH)
            .replace("_", " ")
            .split(" ")
            .fold(StringBuilder()) { builder, string ->
                if (string.isNotEmpty()) {
                    // Empty pieces from doubled separators are skipped; for example "
                    // PREPAID__PLUS " becomes "prepaid  plus", splits into "prepaid", "", "plus",
                    // and ends as "Prepaid Plus" once the final trim drops the trailing space.
                    builder.append(string.get(0).uppercaseChar().toString() + string.substring(startIndex = 1))
                    builder.append(" ")
                }
                builder
            }
            .toString()
            .trim(),
    )
}

@Throws(IllegalArgumentException::class)
internal fun mapTransactionData(input: NetworkCardInfo.Transaction, phoneNumberFormat: PhoneNumberFormat): co.fentetia.atlas.topup.data.model.Transaction {
    // These checks smart-cast the fields to non-null below; id and productItemId are used as they
    // arrive.
    require(input.accountNumber != null) { "Account number for transaction should not be null" }
    require(input.offer != null) { "Offer for transaction should not be null" }
    require(input.product != null) { "Product for transaction should not be null" }
    require(input.status != null) { "Transaction status should not be null" }

    return input.transactionCompletionDate.let { dateString ->
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'H:mm:ss", Locale.getDefault()).apply {
            // The fraction and the 'Z' are left unparsed, so the zone has to be set to UTC here.
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
        // A null result from parseCalendar is kept as a null completion date rather than failing
        // the whole mapping.
        DateUtils.parseCalendar(dateString, dateFormat)?.time
    }.let { date ->
        co.fentetia.atlas.topup.data.model.Transaction(
            accountNumber = PhoneNumber.create(phoneNumberFormat, input.accountNumber),
            id = input.id,
            offer = mapOfferData(input.offer),
            product = input.product,
            productItemId = input.productItemId,
            status = input.status,
            thirdPartyFinalReference = input.thirdPartyFinalReference,
            transactionCompletionDate = date,
            errors = input.errors ?: listOf(),
        )
    }
}

@Throws(InvalidResponseException::class)
internal fun mapTransactions(input: NetworkCardInfo): List<NetworkCardInfo.Transaction> {
    // A missing data block raises InvalidResponseException, while present data with null
    // transactions raises IllegalArgumentException from require.
    return input.data
        ?.let { data ->
            require(data.transactions != null) { "Transactions should not be null" }
            data.transactions
        } ?: throw InvalidResponseException("NetworkCardInfo data should not be null")
}
