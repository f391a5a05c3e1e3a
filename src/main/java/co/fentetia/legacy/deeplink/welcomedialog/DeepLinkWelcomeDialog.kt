/*
 * A dialog fragment that gets its fields injected on attach, inflates its layout under the
 * configured dialog theme and hands its lifecycle and button events to the injected presenter. The
 * presenter is started with this dialog once the view exists and stopped after every dismissal.
 * The overridden interface methods let a caller close the dialog, set the header image and show or
 * hide a loading dialog.
 */
package co.fentetia.legacy.deeplink.welcomedialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.dialogs.LoadingDialog

import javax.inject.Inject

class DeepLinkWelcomeDialog : DialogFragment(), BaseViewModel {
    override fun finish(): Unit = dismiss()

    @Inject lateinit var presenter: InstructionsView

    @Inject lateinit var stylesConfig: StylesConfig

    /**
     * Built on first use by either progress method, so calling it while the fragment is detached
     * makes requireActivity throw.
     */
    private val progressDialog by lazy {
        LoadingDialog(requireActivity())
    }

    private fun onPrimaryButtonClick(@Suppress("UNUSED_PARAMETER") view: View) = presenter.onPrimaryButtonClicked()

    /**
     * Injection runs before super.onAttach so that presenter and stylesConfig are set before
     * onCreateView reads the theme.
     */
    override fun onAttach(context: Context) {
        val activity = requireActivity()
        DaggerWrapper.createFragmentComponent(activity)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater
        .cloneInContext(ContextThemeWrapper(activity, stylesConfig.dialogThemeResId))
        .inflate(LayoutIds.dialog_deep_link_welcome, container)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is started before the click listener exists, so no click can reach it
        // first.
        presenter.onStart(this)
        view.findViewById<Button>(ViewIds.primary_button)
            .setOnClickListener(::onPrimaryButtonClick)
    }

    /**
     * requireView throws if this is called before the view is created or after it is destroyed.
     */
    override fun setHeaderImage(id: Int) {
        requireView().findViewById<ImageView>(ViewIds.header_image).setImageResource(id)
    }

    override fun showProgressIndicator() = progressDialog.show()

    override fun dismissProgressIndicator() = progressDialog.dismiss()
}
