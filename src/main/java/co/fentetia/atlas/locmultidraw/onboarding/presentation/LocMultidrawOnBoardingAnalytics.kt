/*
 * Injectable analytics definition for multidraw onboarding, passing the Analytics base class a
 * block that declares five named events.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

import analytics.Analytics
import javax.inject.Inject

class LocMultidrawOnBoardingAnalytics @Inject constructor() :
    Analytics({
        event("MD Onboarding: Prod Education 1st Screen")
        event("MD Onboarding: Choose Your Date")
        event("MD Onboarding: Save On Interest")
        event("MD Onboarding: Withdraw When You Want")
        event("MD Onboarding: One Line Always")
    })
