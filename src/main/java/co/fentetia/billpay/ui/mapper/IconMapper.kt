package co.fentetia.billpay.ui.mapper

import co.fentetia.billpay.R
import co.fentetia.billpay.domain.model.BillerCategoryIcon
import co.fentetia.billpay.domain.model.BillerIcon
import co.fentetia.billpay.domain.model.CategoryAndBillerIcons
import javax.inject.Inject

/**
 * The drawable of a category's or biller's icon (the first commit lacks the class and the art): one
 * placeholder for categories and one for billers.
 */
class IconMapper @Inject constructor() {
    fun map(icon: CategoryAndBillerIcons): Int = when (icon) {
        is BillerCategoryIcon -> R.drawable.bill_pay_category_icon
        is BillerIcon -> R.drawable.bill_pay_biller_icon
        else -> R.drawable.bill_pay_category_icon
    }
}
