/*
 * Maps each tour type to a string key; the when covers every subtype of the sealed interface, so a
 * new variant needs a branch here.
 */
@file:JvmName("ProductTourTypeKt")

package co.fentetia.atlas.producttour.domain.model

fun ProductTourType.getKey(): String =
    when (this) {
        is ProductTourType.GrowthHub -> {
            "Growth_hub"
        }

        is ProductTourType.Installments -> {
            "Installments_${this.experience.name}"
        }

        is ProductTourType.CashBack -> {
            "CashBack"
        }

        is ProductTourType.WalletTour -> {
            "WalletTour"
        }
    }
