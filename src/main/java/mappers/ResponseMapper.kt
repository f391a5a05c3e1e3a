package mappers

import co.fentetia.billpay.data.network.model.BillerCategoryResponse
import co.fentetia.billpay.data.network.model.BillerResponse
import co.fentetia.billpay.data.network.model.BillersResponse
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.domain.model.BillerCategoryIcon
import co.fentetia.billpay.domain.model.BillerFee
import co.fentetia.billpay.domain.model.BillerIcon
import co.fentetia.billpay.domain.model.BillerLogo
import co.fentetia.billpay.domain.model.GCASH_BILLER_NAME
import co.fentetia.billpay.domain.model.TransactionType
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * The biller categories of a bill pay flow (the first commit lacks the mapper; written from
 * BillPayDataSource): each category with its billers, the icons read from the server's tags (an
 * unknown tag gives the default icon). A category or biller without an id or name is dropped.
 */
class ResponseMapper @Inject constructor() : DataToDomainMapper<BillersResponse, List<BillerCategory>> {

    override fun mapDataToDomain(input: BillersResponse): List<BillerCategory> =
        input.categories.orEmpty().mapNotNull { it.toDomain() }

    private fun BillerCategoryResponse.toDomain(): BillerCategory? {
        val icon = iconTag.toEnum(BillerCategoryIcon.DEFAULT)
        return BillerCategory(id ?: return null, name ?: return null, icon, billers.orEmpty().mapNotNull { it.toDomain(name, icon) })
    }

    private fun BillerResponse.toDomain(categoryName: String, categoryIcon: BillerCategoryIcon): Biller? = Biller(
        id = id ?: return null,
        name = name ?: return null,
        description = description.orEmpty(),
        transactionType = TransactionType.Biller,
        categoryName = categoryName,
        categoryIcon = categoryIcon,
        billerIcon = logoTag.toEnum(BillerIcon.DEFAULT),
        logo = if (name.equals(GCASH_BILLER_NAME, true)) BillerLogo.GCASH else logoTag.toEnum(BillerLogo.DEFAULT),
        isEnabled = isTransactionEnabled ?: false,
        isUsed = isUsed ?: false,
        isPreselected = isSelected ?: false,
        workingHours = workingHours,
        fee = fees?.let { fee ->
            BillerFee(Money.fromMinorUnit((fee.amount ?: return@let null).toLong(), Currency.fromIsoCode(fee.isoCode ?: return@let null)))
        },
    )

    private inline fun <reified E : Enum<E>> String?.toEnum(default: E): E =
        enumValues<E>().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: default
}
