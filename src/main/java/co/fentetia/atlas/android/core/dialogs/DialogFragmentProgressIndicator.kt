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

    //region MvpView
    override fun showProgressIndicator() {
        dialogFragment.show(fragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        // Skips dismissal while the dialog is not attached, for example when show was never
        // called.
        if (dialogFragment.isAdded.not()) return
        dialogFragment.dismissAllowingStateLoss()
    }
    //endregion
}
