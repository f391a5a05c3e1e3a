/*
 * Shared yes and no exit values for the confirm-exit event's Exit property.
 */
@file:JvmName("ConfirmExitDialogAnalyticsKt")

package co.fentetia.views.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal val yesExit = AmplitudeExit(amplitudeExitName = "Yes")

internal val noExit = AmplitudeExit(amplitudeExitName = "No")
