/*
 * A Parcelable offer, so it can travel in Android bundles. Its category may be absent.
 */
package co.fentetia.atlas.topup.data.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(
    val category: String?,
    val description: String,
    val offerAmount: Money,
    val providerCode: String,
) : Parcelable
