/*
 * Marks a biller as GCash when its name matches, ignoring case.
 */
@file:JvmName("BillerDetailsKt")

package co.fentetia.billpay.domain.model

const val GCASH_BILLER_NAME: String = "GCash"
val BillerDetails.isGCash: Boolean
    get() = billerName.equals(GCASH_BILLER_NAME, true)
