/*
 * Connects a Boolean LiveData to a progress indicator: true calls showProgressIndicator and false
 * calls hideProgressIndicator. The activity and fragment versions cast their receiver to
 * WithProgressIndicator, so a receiver without it throws ClassCastException on the first value.
 * The third version takes the indicator as a parameter.
 */
package co.fentetia.common.presentation.mvp

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity

fun ComponentActivity.subscribeProgressLiveData(liveData: LiveData<Boolean>) {
    liveData.observe(this, { isRunning ->
        if (isRunning) {
            (this as WithProgressIndicator).showProgressIndicator()
        } else {
            (this as WithProgressIndicator).hideProgressIndicator()
        }

    })
}

/** [subscribeProgressLiveDataInFragment] with the fragment passed in, as some screens call it. */
@JvmName("subscribeProgressLiveDataInFragmentWith")
fun subscribeProgressLiveDataInFragment(fragment: Fragment, liveData: LiveData<Boolean>) =
    fragment.subscribeProgressLiveDataInFragment(liveData)

fun Fragment.subscribeProgressLiveDataInFragment(liveData: LiveData<Boolean>) {
    // viewLifecycleOwner throws while the fragment has no view, so call this only after the view
    // is created, e.g. in onViewCreated.
    liveData.observe(this.viewLifecycleOwner, { isRunning ->
        if (isRunning) {
            (this as WithProgressIndicator).showProgressIndicator()
        } else {
            (this as WithProgressIndicator).hideProgressIndicator()
        }

    })
}

fun subscribeProgressLiveDataInLifeCycleOwner(
    lifeCycleOwner: LifecycleOwner,
    liveData: LiveData<Boolean>,
    progressIndicator : WithProgressIndicator
) {
    liveData.observe(lifeCycleOwner, { isRunning ->
        if (isRunning) {
            progressIndicator.showProgressIndicator()
        } else {
            progressIndicator.hideProgressIndicator()
        }
    })
}
