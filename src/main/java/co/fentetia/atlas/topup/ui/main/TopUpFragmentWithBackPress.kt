/*
 * Base for fragments shown inside TopUpMainBottomSheetDialog. Each instance looks that dialog up
 * from its activity and uses the dialog's back-press dispatcher, its toolbar binding and its flow
 * start. On creation it enables a back callback. On view creation it lets the subclass configure
 * the shared toolbar and sets the sheet's height and collapse behaviour. On view destruction it
 * removes its toolbar listener. Every lookup goes through a nullable chain, so these steps do
 * nothing when no dialog is found.
 */
package co.fentetia.atlas.topup.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsFragment
import co.fentetia.common.mvvm.ext.launchInWindow

import com.google.android.material.bottomsheet.BottomSheetBehavior

public abstract class TopUpFragmentWithBackPress : Fragment() {

    /**
     * Each of these lazies calls requireActivity, so they must first be read after the fragment is
     * attached.
     */
    private val dispatcher by lazy {
        TopUpMainBottomSheetDialog.findInstance(requireActivity())?.onBackPressedDispatcher
    }

    protected val parentBinding by lazy {
        TopUpMainBottomSheetDialog.findInstance(requireActivity())?.binding
    }

    /**
     * Registered on first access with this fragment as lifecycle owner, so it is active only while
     * the fragment is started and is removed when the fragment is destroyed. The value is null if
     * there is no dispatcher.
     */
    private val callback by lazy {
        dispatcher?.addCallback(this) { handleBackPress() }
    }

    private val mainDialog by lazy {
        TopUpMainBottomSheetDialog.findInstance(requireActivity())
    }

    /**
     * This listener re-requests layout after every toolbar layout change. It is added in
     * onViewCreated and removed in onDestroyView so that recreated views do not stack listeners.
     */
    private val toolbarLayoutChangeListener =
        View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.requestLayout()
        }

    public open val isCollapsible: Boolean
        get() = this !is TopUpTransactionDetailsFragment

    public open val isToolbarLayoutRequired: Boolean
        get() = this !is TopUpEducationFragment

    public abstract fun setupToolbar(toolbar: Toolbar)

    /**
     * The callback is disabled before dispatching again, so the dispatcher hands the press to the
     * next enabled callback instead of calling this one in a loop.
     */
    public open fun handleBackPress() {
        callback?.isEnabled = false
        dispatcher?.onBackPressed()
    }

    public fun startTopUpFlow() {
        mainDialog?.startTopUpFlow()
    }

    /**
     * This method is final so subclasses cannot skip this step, and reading callback here performs
     * its lazy registration.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback?.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInWindow {
            parentBinding?.toolbar?.apply {
                setupToolbar(this)
                if (isToolbarLayoutRequired)
                    requestLayout()
            }
        }

        parentBinding?.toolbar?.apply {
            addOnLayoutChangeListener(toolbarLayoutChangeListener)
        }

        mainDialog?.let { topUpMainBottomSheetDialog ->
            val isExpandable = isCollapsible
            (topUpMainBottomSheetDialog.requireView().parent as? ViewGroup)?.apply {
                // For example, TopUpTransactionDetailsFragment has isCollapsible false, so the
                // sheet keeps its height and skips the collapsed state. Other subclasses, unless
                // they override it, get full height and allow collapsing.
                if (isExpandable) layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(this).skipCollapsed = !isExpandable
            }
        }
    }

    override fun onDestroyView() {
        parentBinding?.toolbar?.removeOnLayoutChangeListener(toolbarLayoutChangeListener)
        super.onDestroyView()
    }
}
