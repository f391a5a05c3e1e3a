/*
 * Holds the outcome of one ID scan check as an immutable value: two check flags, ID details, a
 * result code and failure text, where only scanStep and error may be null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/**
 * Data class equality includes _id, so two results built through the secondary constructor are
 * equal when their other fields match, because both get _id 0.
 */
data class IdScanResultEntity(
    val _id: Long,
    val idScan: Long,
    val scanStep: String?,
    val classification: Boolean,
    val readability: Boolean,
    val typeOfId: String,
    val issueName: String,
    val issueYear: Int,
    val countryCode: String,
    val resultCode: String,
    val error: String?,
    val failReason: String
) {

    // Creates an entity whose _id starts at 0.
    constructor(
        idScan: Long,
        scanStep: String?,
        classification: Boolean,
        readability: Boolean,
        typeOfId: String,
        issueName: String,
        issueYear: Int,
        countryCode: String,
        resultCode: String,
        error: String?,
        failReason: String
    ) : this(
        0L,
        idScan,
        scanStep,
        classification,
        readability,
        typeOfId,
        issueName,
        issueYear,
        countryCode,
        resultCode,
        error,
        failReason
    )
}
