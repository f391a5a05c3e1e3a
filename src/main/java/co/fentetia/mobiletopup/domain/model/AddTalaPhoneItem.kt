/*
 * Add-phone row placed in the same list as phone rows.
 */
package co.fentetia.mobiletopup.domain.model

import androidx.annotation.StringRes

data class AddTalaPhoneItem(
    @StringRes
    val title: Int,
    override val itemId: Int
) : CombinedPhonesAndAddPhonesItem
