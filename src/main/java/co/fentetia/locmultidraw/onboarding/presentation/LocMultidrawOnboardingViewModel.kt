/*
 * Abstract contract for the onboarding dialog. It receives page changes and primary-button taps,
 * and it publishes pages, the current page, the button state and one-off events. Dismiss is the
 * only event declared.
 */
package co.fentetia.locmultidraw.onboarding.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

abstract class LocMultidrawOnboardingViewModel : BaseActivityRxViewModel() {

	sealed class LocMultidrawOnBoardingEvent {
		object Dismiss : LocMultidrawOnBoardingEvent()
	}

	abstract val onboardingEvents: LiveData<LocMultidrawOnBoardingEvent>
	abstract val pages: LiveData<List<OnboardingPageItem>>
	abstract val buttonState: LiveData<LocMultidrawOnboardingButtonState>
	abstract val currentPage: LiveData<Int>
	abstract fun onPageSelected(position: Int)
	abstract fun onPrimaryAction()
}
