/*
 * Carries the name of an unavailable payment method and an optional throwable as a Parcelable
 * navigation argument.
 */
package co.fentetia.atlas.tiab.cashin.api.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nullable throwable as a Serializable value.
 */
@Keep
@Parcelize
data class PaymentMethodUnavailableParameters(
    val unavailablePaymentMethod: String,
    val throwable: Throwable?,
) : Parcelable
