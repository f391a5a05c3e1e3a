/*
 * Non-cancelable progress dialog. onCreate sets the transparent theme, onCreateView inflates a
 * fixed layout, onViewCreated binds that layout and starts the progress view's rotation, and
 * dismiss clears the animation before closing. The binding is non-null only from onViewCreated to
 * onDestroyView, and subclasses may read it inside that window.
 */
package co.fentetia.common.core.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.fentetia.common.core.presentation.views.TalaProgressView
import co.fentetia.common.core.progress.databinding.FragmentTalaProgressDialogBinding
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

open class TalaProgressDialogFragment : SafelyDisplayedDialogFragment() {

    protected var binding: FragmentTalaProgressDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
        // Back presses and outside taps do nothing; only dismiss() closes the dialog.
        isCancelable = false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Final, because onViewCreated expects this layout: a FrameLayout root that contains
        // progress_view.
        return inflater.inflate(R.layout.fragment_tala_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = requireView()
        // Binds the inflated layout, failing when the progress view is missing
        val progressView = ViewBindings.findChildViewById<TalaProgressView>(rootView, R.id.progress_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.progress_view)
            )
        // Throws ClassCastException if the root view is not a FrameLayout.
        binding = FragmentTalaProgressDialogBinding(rootView as FrameLayout, progressView)
        progressView.startRotation()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so that nothing holds onto it after the view is gone.
        binding = null
    }

    final override fun dismiss() {
        if (!isAdded) return

        // Stops the rotation that onViewCreated started.
        binding!!.progressView.binding.imageView.clearAnimation()
        // Allowing state loss lets the dialog close even after the host has saved its state, where
        // a normal dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Every alias below returns a plain instance with no arguments.
         */
        fun newInstance() = TalaProgressDialogFragment()

        /** [newInstance] under the names that other screens call. */
        fun newProgressDialog() = newInstance()
        fun create() = newInstance()
        fun createInstance() = newInstance()
        fun get() = newInstance()
        fun getInstance() = newInstance()
        fun newSpinner() = newInstance()
    }
}
