/*
 * Shared Exit values, Failure and Success, used by the upload event's schema.
 */
@file:JvmName("DocumentUploadAnalyticsKt")

package co.fentetia.dss.upload.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

public val failureExit: AmplitudeExit = AmplitudeExit("Failure")

public val successExit: AmplitudeExit = AmplitudeExit("Success")
