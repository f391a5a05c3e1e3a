/*
 * Bundles confirm-details data with its category details in one Serializable value; Java
 * serialization of it succeeds only if both property types are serializable as well.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails

import java.io.Serializable

data class PaymentCenterData(
    val confirmDetailsData: ConfirmDetailsData,
    val categoryDetails: CategoryDetails
) : Serializable
