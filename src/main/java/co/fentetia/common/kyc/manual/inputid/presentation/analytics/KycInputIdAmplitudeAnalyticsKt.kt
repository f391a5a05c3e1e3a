/*
 * Defines the Confirm exit that the Exit property of the ID-number event uses.
 */
@file:JvmName("KycInputIdAmplitudeAnalyticsKt")

package co.fentetia.common.kyc.manual.inputid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val confirmExit: AmplitudeExit = AmplitudeExit("Confirm")
