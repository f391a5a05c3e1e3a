/*
 * Declares the exit value labelled ID that the ID selection analytics use.
 */
@file:JvmName("KycSelectIdAmplitudeAnalyticsKt")

package co.fentetia.common.kyc.manual.selectid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val idExit = AmplitudeExit("ID")
