/*
 * Shows a centred exit confirmation dialog whose message and two button labels come from its
 * arguments; any key that is absent leaves the layout's own text in place. Dagger injects the
 * analytics object in onAttach. The view binding is created in onCreateView and released in
 * onDestroyView. In between, onViewCreated fills the texts and gives each button an
 * ExitDialogClickListener, which records the choice and dismisses the dialog.
 */
package co.fentetia.views.dialogue

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.fentetia.common.views.databinding.DialogExitFlowBinding
import co.fentetia.dagger.findBindings
import co.fentetia.views.analytics.ConfirmExitDialogAnalyticsImpl
import co.fentetia.views.dagger.CommonExitDialogComponent
import javax.inject.Inject
import mx.com.tala.R

class CommonExitDialogFragment : DialogFragment() {

    @Inject
    lateinit var confirmExitDialogAnalytics: ConfirmExitDialogAnalyticsImpl

    private var binding: DialogExitFlowBinding? = null

    /**
     * Injection runs before super.onAttach, so confirmExitDialogAnalytics is set before any click
     * listener can read it; the component is built from the bindings found for this fragment.
     */
    override fun onAttach(context: Context) {
        findBindings(this, CommonExitDialogComponent.ParentBindings::class.java)
            .commonExitDialogComponentFactory()
            .createComponent()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setGravity(Gravity.CENTER)
                // The transparent window background leaves only the inflated layout's own
                // background visible.
                setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = DialogExitFlowBinding.inflate(
            inflater,
            container,
            false
        )
        // Non-null only between onCreateView and onDestroyView; onViewCreated relies on it being
        // set.
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart, once the dialog's window exists, so the dialog spans the
        // screen width while its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageText = arguments?.getString(EXTRA_MESSAGE)
        val positiveText = arguments?.getString(EXTRA_POSITIVE)
        val neutralString = arguments?.getString(EXTRA_NEUTRAL)

        // Safe to force here because onCreateView has already stored the binding for this view.
        val popUpBinding = binding!!
        val toStayButton = popUpBinding.exitDialogPositiveButton
        val toQuitButton = popUpBinding.exitDialogNeutralButton

        messageText?.let {
            popUpBinding.exitDialogMessage.text = it
        }

        positiveText?.let {
            toStayButton.text = it
        }

        neutralString?.let {
            toQuitButton.text = it
        }

        // stay in flow, dismiss popup
        toStayButton.setOnClickListener(ExitDialogClickListener(this, 0))

        // quit flow, dismiss popup
        toQuitButton.setOnClickListener(ExitDialogClickListener(this, 1))
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_POSITIVE = "positive"
        const val EXTRA_NEUTRAL = "neutral"
    }
}
