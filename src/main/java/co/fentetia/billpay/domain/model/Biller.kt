/*
 * A serializable biller record with id, name, transaction type, category and icons, logo and
 * status flags; working hours and fee may be null.
 */
package co.fentetia.billpay.domain.model

import java.io.Serializable

data class Biller(
    val id: Long,
    val name: String,
    val description: String,
    val transactionType: TransactionType,
    val categoryName: String,
    val categoryIcon: BillerCategoryIcon,
    val billerIcon: BillerIcon,
    val logo: BillerLogo,
    val isEnabled: Boolean,
    val isUsed: Boolean,
    val isPreselected: Boolean,
    val workingHours: String?,
    val fee: BillerFee?
) : Serializable {
    companion object {
        private const val serialVersionUID = -947807295185L
    }
}
