/*
 * Says which product tour to show and carries the parameters that tour needs; every variant is
 * @Parcelize so the type can be written to a Parcel, and getKey maps each value to a string key.
 */
package co.fentetia.atlas.producttour.domain.model

import android.os.Parcelable

import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.sdui.domain.actions.models.CashbackTreatmentType
import co.fentetia.common.core.domain.models.Money

import kotlinx.parcelize.Parcelize

sealed interface ProductTourType : Parcelable {

    /**
     * This is the only variant with account and amount data; getKey uses only its experience and
     * ignores the money fields.
     */
    @Parcelize
    data class Installments(
        val experience: InstallmentsTourExperience,
        val creditLimit: Money,
        val accountId: Long,
        val availableAmount: Money,
    ) : ProductTourType

    @Parcelize
    data class CashBack(
        val treatmentType: CashbackTreatmentType,
    ) : ProductTourType

    @Parcelize
    data object GrowthHub : ProductTourType

    @Parcelize
    data object WalletTour : ProductTourType
}
