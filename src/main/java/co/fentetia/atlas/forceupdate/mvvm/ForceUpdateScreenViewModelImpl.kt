/*
 * Force-update view model that holds the screen's display state as MutableLiveData and reports
 * user exits to analytics. bindContent copies an InformationalScreenContent into the LiveData
 * fields for the view to render. An update tap records the UPDATE exit. A back press records the
 * BACK exit and then fires navigateBackEvent so the view can close the screen.
 */
package co.fentetia.atlas.forceupdate.mvvm

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalytics
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.amplitude.ExitEvents
import co.fentetia.shared.events.NavigationEvent
import javax.inject.Inject

@Suppress("unused")
internal class ForceUpdateScreenViewModelImpl @Inject constructor(
    private val analytics: ForceUpdateScreenAmplitudeAnalytics
) : ForceUpdateScreenViewModel() {
    override val navigateBackEvent = NavigationEvent<Unit>()

    override val iconResId = MutableLiveData<Int>()
    override val title = MutableLiveData<String>()
    override val description = MutableLiveData<String>()
    override val checkList = MutableLiveData<List<String>>()
    override val actionButtonText = MutableLiveData<String>()
    override val supportAvailable = MutableLiveData<Boolean>()

    /**
     * Each assignment uses value, which LiveData accepts only on the main thread, so this must be
     * called from there. Calling it again replaces every field with the new content's values.
     */
    override fun bindContent(content: InformationalScreenContent) {
        iconResId.value = content.iconResId
        title.value = content.title
        description.value = content.description
        checkList.value = content.checkList
        actionButtonText.value = content.actionButtonText
        supportAvailable.value = content.isSupportAvailable
    }

    /**
     * Only records the UPDATE exit event; nothing here triggers navigation.
     */
    override fun onUpdateClicked() {
        analytics.trackExit(ExitEvents.UPDATE)
    }

    /**
     * The BACK exit is tracked before the event fires, so it is recorded even if the screen is
     * torn down as soon as observers react.
     */
    override fun onNavigateBack() {
        analytics.trackExit(AmplitudeExit.BACK)
        navigateBackEvent.trigger()
    }
}
