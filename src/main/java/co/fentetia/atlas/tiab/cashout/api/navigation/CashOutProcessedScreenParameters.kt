/*
 * Describes the outcome handed to the processed screen as a parcelable sealed type: a success,
 * whose receiver may be null, or a failure, with both cases always carrying the channel and
 * category details.
 */
package co.fentetia.atlas.tiab.cashout.api.navigation

import android.os.Parcelable

import androidx.annotation.Keep

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

import kotlinx.parcelize.Parcelize

/**
 * Keep tells code shrinking not to strip or rename this type.
 */
@Keep
sealed interface CashOutProcessedScreenParameters : Parcelable {
    val channel: Channel
    val categoryDetails: CategoryDetails

    @Parcelize
    data class Success(
        override val channel: Channel,
        override val categoryDetails: CategoryDetails,
        val receiver: String?
    ) : CashOutProcessedScreenParameters

    @Parcelize
    data class Failure(
        override val channel: Channel,
        override val categoryDetails: CategoryDetails
    ) : CashOutProcessedScreenParameters
}
