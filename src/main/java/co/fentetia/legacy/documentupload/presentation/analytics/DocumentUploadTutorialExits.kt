package co.fentetia.legacy.documentupload.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The document upload tutorial's own exits (no file held them; named by its analytics). */
val surveyExit = AmplitudeExit("Survey")
val needTimeToGatherExit = AmplitudeExit("Need Time To Gather")
val withoutNeedTimeExit = AmplitudeExit("Without Need Time")
