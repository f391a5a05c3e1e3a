/*
 * Mirrors the force-update screen's content into one LiveData per field and reports exits to
 * analytics. loadContent copies each field of an InformationalScreenContent into its matching
 * LiveData. onUpdateClicked only records an update exit, while onNavigateBack records a back exit
 * and then fires the one-shot finish event. finishEvent, iconRes and supportVisible are getters
 * that hand out private backing objects.
 */
package co.fentetia.atlas.informationalscreen.forceupdate.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.informationalscreen.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalytics
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.analytics.AmplitudeActions
import co.fentetia.common.mvvm.SingleLiveEvent
import javax.inject.Inject

class ForceUpdateScreenViewModelImpl @Inject constructor(private val analytics: ForceUpdateScreenAmplitudeAnalytics) :
    ForceUpdateScreenViewModel() {

    private val navigationEvents = SingleLiveEvent<Unit>()
    private val iconResId = MutableLiveData<Int?>()
    override val title = MutableLiveData<String>()
    override val description = MutableLiveData<String>()
    override val checkList = MutableLiveData<List<String>>()
    override val actionButtonText = MutableLiveData<String>()
    override val finishEvent: SingleLiveEvent<Unit>
        get() = navigationEvents
    override val iconRes: MutableLiveData<Int?>
        get() = iconResId
    private val supportAvailable = MutableLiveData<Boolean>()
    override val supportVisible: MutableLiveData<Boolean>
        get() = supportAvailable

    /**
     * Every field is written with setValue, so this must run on the main thread, and each observer
     * gets one update per field.
     */
    override fun loadContent(content: InformationalScreenContent){
        iconRes.value = content.iconResId
        title.value = content.title
        description.value = content.description
        checkList.value = content.checkList
        actionButtonText.value = content.actionButtonText
        supportVisible.value = content.isSupportAvailable
    }

    override fun onUpdateClicked() {
       analytics.trackExit(AmplitudeActions.UPDATE)
    }

    /**
     * The exit is tracked before the finish event fires, so it is recorded before any observer
     * closes the screen.
     */
    override fun onNavigateBack() {
        analytics.trackExit(AmplitudeExit.BACK)
        finishEvent.call()
    }
}
