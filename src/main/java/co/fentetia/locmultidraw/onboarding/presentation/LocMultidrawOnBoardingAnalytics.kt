/*
 * Declares four named Amplitude events for the multidraw onboarding pages, using the
 * AmplitudeAnalytics builder block; it takes no injected dependencies.
 */
package co.fentetia.locmultidraw.onboarding.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

internal class LocMultidrawOnBoardingAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("MD Onboarding: Choose Your Date")
    event("MD Onboarding: Save On Interest")
    event("MD Onboarding: Withdraw When You Want")
    event("MD Onboarding: One Line Always")
})
