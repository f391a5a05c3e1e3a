/*
 * Serializable description of one biller provider: its identity, transaction type, fee and amount
 * settings, multifactor flag and the list of bill fields, with a lookup for a field's title by
 * position.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.common.utilities.extensions.string.StringUtils
import java.io.Serializable

data class BillerProviderDetails(
    val billerProviderId: Long,
    val billerProviderName: String,
    val billerProviderDescription: String,
    val transactionType: TransactionType,
    val categoryName: String,
    val isProviderFeeOnCostumer: Boolean,
    val isMultifactorAuthEnabled: Boolean,
    val billProviderMoneyAmount: BillMoneyAmount,
    val billerProviderFee: BillMoneyAmount,
    val fields: List<BillField>
) : Serializable {
    /**
     * An index outside fields gives an empty title, which is still passed through StringUtils.b,
     * so callers never receive null.
     */
    fun getBillerFieldTitle(index: Int): String {
        return StringUtils.b(fields.getOrNull(index)?.title ?: "")
    }

    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -5483739L
    }
}
