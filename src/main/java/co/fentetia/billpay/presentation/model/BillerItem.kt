package co.fentetia.billpay.presentation.model

import androidx.annotation.DrawableRes
import co.fentetia.billpay.domain.model.Biller

/**
 * Biller entry in the combined biller and category list, with its category icon drawable.
 */
data class BillerItem(val biller: Biller, @DrawableRes val categoryIconResId: Int) : CombinedBillerCategoryItem()
