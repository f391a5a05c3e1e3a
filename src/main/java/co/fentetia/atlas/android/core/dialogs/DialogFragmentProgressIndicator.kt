package co.fentetia.atlas.android.core.dialogs

import androidx.fragment.app.FragmentManager
import co.fentetia.common.presentation.mvp.MvpView
import javax.inject.Inject

internal class DialogFragmentProgressIndicator @Inject constructor(
    private val fragmentManager: FragmentManager
) : MvpView {

    /**
     * Created on first use and reused for every later show and dismiss.
     */
    private val dialogFragment by lazy { TalaProgressDialog.Fragment() }

    /**
     * True from a show until the following dismiss, even before the show transaction commits.
     */
    private var isShowRequested = false

    //region MvpView
    override fun showProgressIndicator() {
        dialogFragment.show(fragmentManager, null)
        isShowRequested = true
    }

    override fun dismissProgressIndicator() {
        // Skips dismissal while the dialog is neither attached nor pending, for example when
        // show was never called.
        if (dialogFragment.isAdded.not() && isShowRequested.not()) return
        isShowRequested = false
        dialogFragment.dismissAllowingStateLoss()
    }
    //endregion
}
