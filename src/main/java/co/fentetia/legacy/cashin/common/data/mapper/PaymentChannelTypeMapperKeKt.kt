/*
 * Backend channel names that the KE type mapper reads and writes.
 */
@file:JvmName("PaymentChannelTypeMapperKeKt")

package co.fentetia.legacy.cashin.common.data.mapper

internal const val MPESA_XPRESS_ISW = "ke_mpesa_xpress_isw"

internal const val PAYBILL = "ke_mpesa_paybill"
