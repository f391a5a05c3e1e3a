/*
 * Holds a shared constant; JvmName sets its Java class name.
 */
@file:JvmName("SimInfoKt")

package co.fentetia.atlas.loans.repayment.common.domain.model

const val SIM_SLOT_UNDEFINED = -1
