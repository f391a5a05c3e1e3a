package co.fentetia.legacy.cards.loctierone.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cards.loctierone.data.network.model.LocTierOneContentResponse
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.util.MoneyConverter
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

/**
 * The credit builder card's content to its status (in no file; written from its caller, the repository, and the
 * content's fields): the content's status names the state, and each state takes the amounts, due date and flags it shows.
 * A status that this app does not know is [LocTierOneStatus.Unknown].
 */
class LocTierOneDataMapper @Inject constructor() {

    @Throws(InvalidResponseException::class)
    fun map(data: LocTierOneContentResponse?): LocTierOneStatus = try {
        val content = requireNotNull(data?.content) { "LocTierOneContentResponse has no content" }
        val format = data?.moneyFormat.orEmpty()
        when (content.status) {
            INELIGIBLE -> LocTierOneStatus.Ineligible
            DECISION_PENDING -> LocTierOneStatus.Pending(content.amountOffered.toMoney(), format)
            LOCKED -> LocTierOneStatus.Locked(content.amountOffered.toMoney(), format, content.hoursLocked.orEmpty())
            DISBURSEMENT_PENDING -> LocTierOneStatus.DisbursementPending(content.amountOffered.toMoney(), format)
            DISBURSEMENT -> LocTierOneStatus.Disbursement(
                content.amountOffered.toMoney(), format, content.dueDate.toDate(), (content.dueStatus ?: -1).toDueStatus(),
                requireNotNull(content.loanTypeId) { "no loan type" }, content.isInitialLoan == true, content.isHideLadderTest == true
            )
            OVERDUE -> LocTierOneStatus.Overdue(
                content.amountOffered.toMoney(), content.amountOutstanding.toMoney(), format, content.dueDate.toDate(),
                (content.dueStatus ?: -1).toDueStatus()
            )
            REPAYMENT -> LocTierOneStatus.Repayment(
                content.amountOffered.toMoney(), content.amountOutstanding.toMoney(), format, content.dueDate.toDate(),
                (content.dueStatus ?: -1).toDueStatus()
            )
            else -> LocTierOneStatus.Unknown
        }
    } catch (e: IllegalArgumentException) {
        throw InvalidResponseException("Invalid response data returned by BE", e)
    }

    private fun String?.toMoney(): Money =
        MoneyConverter.toMoney(requireNotNull(this?.toDoubleOrNull()) { "Invalid money value: $this" })

    private fun String?.toDate(): Date =
        Date.from(LocalDate.parse(requireNotNull(this) { "no due date" }).atStartOfDay(ZoneId.systemDefault()).toInstant())
}
