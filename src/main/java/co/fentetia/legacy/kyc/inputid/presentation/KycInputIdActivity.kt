/*
 * Screen where the user types an ID number for a chosen KYC ID type, acting as a passive view for
 * KycOverviewPresenter. onCreate injects and wires the views, and onStart attaches the presenter
 * with the KycInputIdActivityData that createIntent stored under "kyc_input_id_extra". Typing and
 * confirming go to the presenter, which calls back to bind texts, toggle errors and the button,
 * show progress and the confirm dialog. Accepting the dialog leads the presenter to call
 * onIdTypeConfirmed, which returns the type under "confirmed_id" and finishes.
 */
package co.fentetia.legacy.kyc.inputid.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.legacy.kyc.domain.KycIdType
import co.fentetia.legacy.kyc.inputid.presentation.models.KycIdTypeUi
import co.fentetia.legacy.kyc.inputid.presentation.models.KycInputIdActivityData
import extras.PermissionRequester
import io.IdRes
import io.LayoutRes
import io.StringRes
import io.ThemeRes
import co.fentetia.common.utils.ui.KeyboardUtils
import kycdi.KycComponent
import sessiontracking.SessionTrackingFeatures
import javax.inject.Inject
import textwatcher.SimpleTextWatcher
import theme.ThemeAttributes
import co.fentetia.common.rebrand.style.StylesConfig

class KycInputIdActivity : StatesDelegationActivity(), KycOverviewView {
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject lateinit var presenter: KycOverviewPresenter

    @Inject lateinit var stylesConfig: StylesConfig

    /**
     * Built lazily on first use and then reused, so show and dismiss always act on the same
     * fragment instance.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so stylesConfig and presenter are already set when they are
        // read below.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Set after super.onCreate but before setContentView, so the layout is inflated with the
        // configured theme.
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutRes.activity_kyc_input_id)
        findViewById<ImageView>(IdRes.back_button).setOnClickListener { presenter.onNavigateBack() }
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // The lambda reads the extra under the same key that createIntent writes; the cast throws
        // if that extra is missing or of another type.
        PermissionRequester.withExtras(this, arrayOf("kyc_input_id_extra"))
        { bundle -> presenter.attachView(this, bundle.getSerializable("kyc_input_id_extra") as KycInputIdActivityData) }
    }

    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    private fun initViews() {
        // Forwards the full current text to the presenter after every edit.
        findViewById<AppCompatEditText>(IdRes.input_id).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onInputChanged(editable.toString())
            }
        })
        // A second watcher on the same field, whose validator check is presenter.isInputAllowed.
        findViewById<AppCompatEditText>(IdRes.input_id).addTextChangedListener(InputFilterTextWatcher(
            object : InputFilterTextWatcher.InputValidator {
                override fun isValid(text: String): Boolean =
                    presenter.isInputAllowed(text)
            }))

        findViewById<AppCompatEditText>(IdRes.input_id).setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                findViewById<Button>(IdRes.confirm_button).performClick()
                return@OnEditorActionListener true
            }
            false
        })

        findViewById<Button>(IdRes.confirm_button).setOnClickListener { submitIdNumber() }
    }

    private fun focusInputField() {
        KeyboardUtils.showKeyboard(findViewById<AppCompatEditText>(IdRes.input_id))
    }

    private fun submitIdNumber() {
        // The keyboard is hidden before the text is handed to the presenter.
        KeyboardUtils.hideKeyboard(this)
        presenter.onConfirmClicked(findViewById<AppCompatEditText>(IdRes.input_id).text.toString())
    }

    private fun injectDependencies() {
        KycComponent.create(this).inject(this)
    }

    /**
     * Every text comes from a string resource id in KycIdTypeUi, and the image from a drawable
     * resource id.
     */
    override fun bindIdType(kycIdTypeUi: KycIdTypeUi) {
        findViewById<ImageView>(IdRes.id_type_image).setImageResource(kycIdTypeUi.image)
        findViewById<TextView>(IdRes.title).text = getString(kycIdTypeUi.title)
        findViewById<TextView>(IdRes.input_label).text = getString(kycIdTypeUi.inputLabel)
        findViewById<AppCompatEditText>(IdRes.input_id).hint = getString(kycIdTypeUi.inputHint)
        findViewById<TextView>(IdRes.under_input_hint).text = getString(kycIdTypeUi.underInputHint)
        findViewById<Button>(IdRes.confirm_button).text = getString(kycIdTypeUi.buttonText)
    }

    override fun hideError() {
        findViewById<TextView>(IdRes.error_text).visibility = View.GONE
    }

    override fun showError(message: String?) {
        findViewById<TextView>(IdRes.error_text).visibility = View.VISIBLE
        // A null message falls back to the shared KYC confirm error string.
        findViewById<TextView>(IdRes.error_text).text = message ?: getString(StringRes.common_kyc_confirm_error_text)
    }

    override fun setConfirmButtonEnabled(isEnabled: Boolean) {
        findViewById<Button>(IdRes.confirm_button).isEnabled = isEnabled
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onIdTypeConfirmed(type: KycIdType) {
        // Puts the enum, which is Serializable, into this activity's own launch intent and returns
        // that intent as the OK result.
        intent.putExtra("confirmed_id", type)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showConfirmDialog(kycIdTypeUi: KycIdTypeUi, idNumber: String) {
        val decorView = window.decorView
        // The dialog theme is resolved from a theme attribute on the decor view rather than given
        // directly.
        val themeId = ThemeAttributes.resolveResourceId(decorView, ThemeRes.confirmDialogTheme)
        AlertDialog.Builder(this, themeId).setTitle(kycIdTypeUi.dialogTitle)
            .setMessage(idNumber)
            .setPositiveButton(StringRes.kyc_confirm_dialog_confirm) { _, _ -> presenter.onConfirmDialogAccepted() }
            .setNegativeButton(StringRes.kyc_confirm_dialog_edit) { _, _ -> focusInputField() }
            .setOnDismissListener { presenter.onConfirmDialogDismissed() }
            .create().show()
    }

    companion object Launcher {

        /**
         * Stores the data under the key that onStart reads back to attach the presenter.
         */
        fun createIntent(context: Context, data: KycInputIdActivityData): Intent =
            Intent(context, KycInputIdActivity::class.java)
                .also { it.putExtra("kyc_input_id_extra", data) }
    }
}
