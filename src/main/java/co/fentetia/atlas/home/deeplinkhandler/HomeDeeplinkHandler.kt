package co.fentetia.atlas.home.deeplinkhandler

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Turns the navigations sent to home into the events that the home screen handles.
 */
interface HomeDeeplinkHandler {
    val eventFlow: Flow<HomeDeepLinkEvent>

    fun startListeningForDeeplinks(
        coroutineScope: CoroutineScope,
        navigationJobs: ArrayList<Job>,
        progressLiveData: MutableLiveData<Boolean>,
        compositeDisposable: CompositeDisposable
    )

    /** After a disbursement, waits for the referral navigation and shows the campaign. */
    fun observeForPostDisbursalNavigation()
}
