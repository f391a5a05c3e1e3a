/*
 * The payment plan options for one product: its balance, the balance on the late-fee date, the due
 * date, the late-fee dates, the offered plan options and a waiver. Every field is nullable, and
 * the dates are held as strings.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class PaymentPlanOptionsDataResponse(
    val balance: MoneyAmount?,
    val balanceOnLateFeeDate: MoneyAmount?,
    val dueDate: String?,
    val lateFeeDates: List<String>?,
    val planOptions: List<PlanOptionResponse>?,
    val productId: String?,
    val productType: String?,
    val waiver: WaiverResponse?,
) : ResponseDataAtlas
