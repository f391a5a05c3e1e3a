/*
 * Validates the raw string payload and converts it to EarlyRepayBonus, throwing
 * InvalidResponseException at the first invalid field.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.earlyrepayment.data.network.model.EarlyRepayBonusCardData
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import javax.inject.Inject

class EarlyRepayBonusMapper @Inject constructor() {

    /**
     * True for null and for text that cannot be parsed, e.g. "1,5" or "".
     */
    private fun String?.notDouble(): Boolean {
        return this?.toDoubleOrNull() == null
    }

    /**
     * Checks run in order and stop at the first failure. The model must be non-null, the three
     * amounts must parse as doubles and dueDate must be non-blank.
     */
    private fun validateDataSourceModel(model: EarlyRepayBonusCardData?) {
        when {
            model == null -> fail("Response model is null")
            model.earlyRepayBonus.notDouble() -> fail("Invalid bonus amount: ${model.earlyRepayBonus}")
            model.totalOwed.notDouble() -> fail("Invalid total owed amount: ${model.totalOwed}")
            model.dueAmount.notDouble() -> fail("Invalid due amount: ${model.dueAmount}")
            model.dueDate.isNullOrBlank() -> fail("Invalid due date: ${model.dueDate}")
        }      
    }

    /**
     * After validation every requireNotNull succeeds and only narrows types. dueAmount is
     * validated but not carried into the result.
     */
    fun map(model: EarlyRepayBonusCardData?): EarlyRepayBonus {
        validateDataSourceModel(model)

        val data = requireNotNull(model)
        val earlyRepayBonus = requireNotNull(data.earlyRepayBonus)
        val dueDate = requireNotNull(data.dueDate)
        val totalOwed = requireNotNull(data.totalOwed)
        return EarlyRepayBonus(earlyRepayBonus.toDouble(), dueDate, totalOwed.toDouble())
    }

    private fun fail(message: String): Nothing = throw InvalidResponseException(message)
}
