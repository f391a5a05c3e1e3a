/*
 * Custom Amplitude exit value named "Failed loading topics", used as an Exit value of the
 * reason-for-contact event.
 */
@file:JvmName("ReasonForContactAmplitudeAnalyticsKt")

package co.fentetia.support.zendesk.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val FAILED_LOADING_TOPICS = AmplitudeExit("Failed loading topics")
