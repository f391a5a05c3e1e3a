/*
 * Holds the backend status strings that UniversalOnboardingDataMapper compares with exact,
 * case-sensitive equality, so each value must match the server spelling character for character.
 * JvmName fixes the Java-facing class name, so Java callers and tests reach these as static fields
 * of UniversalOnboardingDataMapperKt.
 */
@file:JvmName("UniversalOnboardingDataMapperKt")

package co.fentetia.legacy.cards.universalonboarding.data.network.mapper

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val LOAN_APPLICATION_STARTED = "loan_application_started"

@VisibleForTesting
const val KYC_RETRY = "kyc_retry"

@VisibleForTesting
const val KYC_IN_PROGRESS = "kyc_in_progress"

@VisibleForTesting
const val KYC_REJECTED = "kyc_rejected"

@VisibleForTesting
const val LOAN_DECISION_REJECTED = "loan_decision_rejected"

@VisibleForTesting
const val LOAN_DECISION_IN_PROGRESS = "loan_decision_in_progress"

@VisibleForTesting
const val LOAN_DECISION_APPROVED = "loan_decision_approved"

@VisibleForTesting
const val LOAN_DECISION_APPROVED_CREDIT_BUILDER = "loan_decision_approved_creditbuilder"

@VisibleForTesting
const val LOAN_OFFER_REJECTED = "loan_offer_rejected"

@VisibleForTesting
const val FRAUD_REJECTED = "fraud_rejected"

@VisibleForTesting
const val UNKNOWN = "unknown"
