/*
 * A cash-in location built from drawable and string resource ids, tagged with its endpoint type.
 */
package co.fentetia.legacy.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CashInPoint(
    @DrawableRes val imageId: Int, @StringRes var title: Int,
    @StringRes var commission: Int, @StringRes var workingHours: Int,
    var cashInEndpointType: CashInEndpointType
) : CashInItem()
