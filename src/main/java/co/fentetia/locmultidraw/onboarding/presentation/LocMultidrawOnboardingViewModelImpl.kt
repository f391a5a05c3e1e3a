/*
 * Drives a paged onboarding flow. It holds the current page index, sets the button label, logs one
 * analytics event per page and emits Dismiss after the last page. onPrimaryAction moves forward
 * through onPageSelected.
 */
package co.fentetia.locmultidraw.onboarding.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LocMultidrawOnboardingViewModelImpl @Inject constructor(
    private val amplitudeAnalytics: AmplitudeAnalytics,
    onboardingItems: List<OnboardingPageItem>
) : LocMultidrawOnboardingViewModel() {

    override val currentPage: MutableLiveData<Int> = MutableLiveData(0)
    override val buttonState = MutableLiveData<LocMultidrawOnboardingButtonState>()

    override val onboardingEvents = MutableLiveData<LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent>()
    override val pages: MutableLiveData<List<OnboardingPageItem>> = MutableLiveData(onboardingItems)

    // Re-selecting the current page is not logged, except for the first page.
    private fun logPageEvent(page: Int) {
        if (currentPage.value == page && currentPage.value != 0) return

        // Page indexes above 3 match no branch and log nothing.
        when (page) {
            0 -> amplitudeAnalytics.logEvent("MD Onboarding: Choose Your Date")
            1 -> amplitudeAnalytics.logEvent("MD Onboarding: Save On Interest")
            2 -> amplitudeAnalytics.logEvent("MD Onboarding: Withdraw When You Want")
            3 -> amplitudeAnalytics.logEvent("MD Onboarding: One Line Always")
        }
    }

    override fun onPageSelected(page: Int) {
        // This must run before currentPage is assigned, because logPageEvent compares against the
        // previous page to skip repeats.
        logPageEvent(page)

        currentPage.value = page
        // With 4 pages, page 3 gets GOT_IT. If pages is null the target is 0, so page 0 would show
        // GOT_IT.
        buttonState.value = if (page == pages.value?.size?.minus(
                1
            ) ?: 0
        ) LocMultidrawOnboardingButtonState.GOT_IT
        else LocMultidrawOnboardingButtonState.CONTINUE
    }

    override fun onPrimaryAction() {
        // From page 3 of 4, nextPage is 4, which equals the size and dismisses. A null currentPage
        // restarts at 0.
        val nextPage = currentPage.value?.plus(1) ?: 0
        // If pages is null, this never matches and the flow keeps advancing.
        if (nextPage == pages.value?.size) {
            onboardingEvents.value = LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent.Dismiss
        } else {
            onPageSelected(nextPage)
        }
    }
}
