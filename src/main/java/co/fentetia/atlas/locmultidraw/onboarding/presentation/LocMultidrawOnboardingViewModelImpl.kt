/*
 * Runs a paged onboarding. updateForAmount builds the page model from an amount. onNext advances
 * the counter or, past the last page, posts Finished. goToPage logs analytics for the page, stores
 * the position and picks the button label. Load the amount before paging, because the labels and
 * analytics read the page list.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

import analytics.AmplitudeAnalytics
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

class LocMultidrawOnboardingViewModelImpl
@Inject constructor(
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val uiModelMapper: OnboardingUiModelMapper
) :
	LocMultidrawOnboardingViewModel() {

	private val uiModelLiveData = MutableLiveData<OnboardingUiModel?>()
	private val counterLiveData = MutableLiveData(0)
	private val buttonStateLiveData = MutableLiveData<LocMultidrawOnboardingButtonState>()
	private val navigationEventLiveData = MutableLiveData<Event>()

	override fun getButtonState() = buttonStateLiveData
	override fun getUiModel() = uiModelLiveData
	override fun getCounter() = counterLiveData
	override fun getNavigationEvent() = navigationEventLiveData

	override fun goToPage(position: Int) {
		trackScreenView(position)

		counterLiveData.value = position
		// Position 0 is checked first, so a one-page model shows LETS_GO. With no model, the last
		// index falls back to 0, so every other page shows CONTINUE.
		val buttonState = when (position) {
			0 -> LocMultidrawOnboardingButtonState.LETS_GO
			(getUiModel().value?.pages?.lastIndex ?: 0) -> LocMultidrawOnboardingButtonState.GOT_IT
			else -> LocMultidrawOnboardingButtonState.CONTINUE
		}
		buttonStateLiveData.value = buttonState
	}

	override fun updateForAmount(amount: Money) {
		uiModelLiveData.value = uiModelMapper.map(amount)
	}

	override fun onNext() {
		// For example, counter 2 with three pages gives 3, which equals the size, so Finished is
		// posted.
		val currentCounter = getCounter().value?.plus(1) ?: 0
		// Moving past the last page finishes the onboarding
		val uiModelQtyPages = getUiModel().value?.pages?.let { it.size == currentCounter } ?: false
		if (uiModelQtyPages) {
			navigationEventLiveData.value = Event.Finished
		} else {
			goToPage(currentCounter)
		}
	}

	private fun trackScreenView(position: Int) {
		// Without a loaded model nothing is logged; UNKNOWN screens are only written to the debug
		// log.
		uiModelLiveData.value?.pages?.get(position)?.let {
			when (it.screenName) {
				ScreenName.UNKNOWN -> {
					Logger.d(this, "No special MD Onboarding analytics for screen: ${it.screenName}")
				}

				else -> {
					amplitudeAnalytics.logEvent(it.screenName.eventName)
				}
			}
		}
	}
}
