/*
 * Holds one shared AmplitudeExit labelled "Accept", exposed to Java as a static field.
 */
@file:JvmName("AmplitudeKt")

package co.fentetia.atlas.lps.core.presentation.amplitude

import co.fentetia.analytics.amplitude.AmplitudeExit

@JvmField
val acceptExit: AmplitudeExit = AmplitudeExit("Accept")
