/*
 * Maps each analytics image type to an event name declared in KycInstructionsAnalyticsImpl. The
 * when has no else branch, so a new type will not compile until it is mapped here.
 */
@file:JvmName("KycInstructionsAnalyticsKt")

package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsImageType

fun AnalyticsImageType.toEventName() = when(this){
    AnalyticsImageType.ID_BACK -> "ID Verification: Back of ID"
    AnalyticsImageType.ID_FRONT -> "ID Verification: Front of ID"
    AnalyticsImageType.SELFIE -> "ID Verification: Selfie"
}
