/*
 * Constants for KycInfo checks, seen from Java as KycInfoKt.
 */
@file:JvmName("KycInfoKt")

package co.fentetia.loan.domain.acceptance.models

/**
 * Any other mnoIdVerified value counts as not approved.
 */
const val KYC_APPROVED = 1
const val KYC_TALA_PH = "ph_tala"
const val KYC_TALA_MX = "mx_tala"
