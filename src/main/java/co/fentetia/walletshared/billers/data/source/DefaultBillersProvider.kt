package co.fentetia.walletshared.billers.data.source

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategoryIcon
import co.fentetia.billpay.domain.model.BillerFee
import co.fentetia.billpay.domain.model.BillerIcon
import co.fentetia.billpay.domain.model.BillerLogo
import co.fentetia.billpay.domain.model.TransactionType
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

/**
 * The transfer options' own entry among bill pay's billers (in no file of the first commit; written from
 * BillerUseCasesImpl's call): the banks, with their name and working hours, no fee, in the billers' currency.
 */
class DefaultBillersProvider @Inject constructor() {
    fun createDefaultBiller(name: String, workingHours: String, currency: Currency) = Biller(
        id = 0, name = name, description = "", transactionType = TransactionType.Biller, categoryName = name,
        categoryIcon = BillerCategoryIcon.DEFAULT, billerIcon = BillerIcon.DEFAULT, logo = BillerLogo.BANKS,
        isEnabled = true, isUsed = false, isPreselected = false, workingHours = workingHours,
        fee = BillerFee(Money.fromMajorUnit(0.0, currency)),
    )
}
