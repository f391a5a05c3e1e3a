/*
 * Holds the string and drawable resource ids shown for one savings category, with its domain
 * category and a selected flag, as a Serializable value.
 */
package co.fentetia.wallet.savings.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import java.io.Serializable

data class SavingCategoryItem(
    @StringRes val name: Int,
    @DrawableRes val iconDrawable: Int,
    val savingsCategory: SavingsCategory,
    val selected: Boolean = false
) : Serializable
