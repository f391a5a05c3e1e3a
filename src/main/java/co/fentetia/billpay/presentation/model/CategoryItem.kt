/*
 * Pairs a biller category with the drawable resource used as its icon.
 */
package co.fentetia.billpay.presentation.model

import androidx.annotation.DrawableRes
import co.fentetia.billpay.domain.model.BillerCategory

data class CategoryItem(val category: BillerCategory, @DrawableRes val iconResId: Int) :
    CombinedBillerCategoryItem()
