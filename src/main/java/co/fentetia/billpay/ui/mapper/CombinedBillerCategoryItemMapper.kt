package co.fentetia.billpay.ui.mapper

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillerItem
import co.fentetia.billpay.presentation.model.BillersHeaderItem
import co.fentetia.billpay.presentation.model.CategoriesHeaderItem
import co.fentetia.billpay.presentation.model.CategoryItem
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import javax.inject.Inject

/**
 * The rows of the categories list (the first commit lacks the class): the user's billers under their
 * header, when there are any, then the categories under theirs.
 */
class CombinedBillerCategoryItemMapper @Inject constructor(private val iconMapper: IconMapper) {
    fun map(categories: List<BillerCategory>, billers: List<Biller>): List<CombinedBillerCategoryItem> =
        billers.takeIf { it.isNotEmpty() }?.let { listOf(BillersHeaderItem) + it.map { biller -> BillerItem(biller, iconMapper.map(biller.categoryIcon)) } }.orEmpty() +
            CategoriesHeaderItem + categories.map { CategoryItem(it, iconMapper.map(it.icon)) }
}
