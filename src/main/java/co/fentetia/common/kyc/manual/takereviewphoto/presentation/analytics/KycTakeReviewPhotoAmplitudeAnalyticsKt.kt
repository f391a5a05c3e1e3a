/*
 * Top-level AmplitudeExit named Take, the shared exit value that ExitEventBlock records.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val takeExit = AmplitudeExit("Take")
