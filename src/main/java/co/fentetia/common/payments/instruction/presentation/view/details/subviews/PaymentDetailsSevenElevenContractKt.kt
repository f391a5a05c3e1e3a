/*
 * Shared Manila time zone, exposed to Java as PaymentDetailsSevenElevenContractKt.
 */
@file:JvmName("PaymentDetailsSevenElevenContractKt")

package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import java.util.TimeZone

val timeZone: TimeZone = TimeZone.getTimeZone("Asia/Manila")
