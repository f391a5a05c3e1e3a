/*
 * Declares the onboarding screen contract: observable button state, page model, current page index
 * and navigation events, plus the commands that change pages, load an amount and advance.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

abstract class LocMultidrawOnboardingViewModel : BaseActivityRxViewModel() {

	abstract fun getButtonState(): LiveData<LocMultidrawOnboardingButtonState>
	abstract fun getUiModel(): LiveData<OnboardingUiModel?>
	abstract fun getCounter(): LiveData<Int>
	abstract fun getNavigationEvent(): LiveData<Event>

	abstract fun goToPage(position: Int)

	abstract fun updateForAmount(amount: Money)

	abstract fun onNext()

	/**
	 * Finished is the only event, posted when advancing would pass the last page.
	 */
	sealed class Event {
		object Finished : Event()
	}
}
