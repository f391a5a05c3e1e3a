/*
 * Shows the screen where the user types an ID number and confirms it; the presenter makes every
 * decision and this activity only renders and forwards events. Dependencies are injected in
 * onCreate, and in onStart the KycInputIdActivityData extra is handed to the presenter, which then
 * shows the ID type's texts and image. Each edit goes to the presenter twice: once for the partial
 * check of the text as typed, and once for the full check that enables the confirm button.
 * Submitting opens a confirmation dialog; a positive answer makes the presenter save the number,
 * and on success the activity finishes with RESULT_OK and the ID type under "confirmed_id". The
 * presenter reads the extra's data on every input call, so initialize must run before any of them.
 */
package co.fentetia.kyc.inputid.presentation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.injection.components.GlobalPaymentPresenter
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.inputid.presentation.models.KycIdTypeUi
import co.fentetia.kyc.inputid.presentation.models.KycInputIdActivityData
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.view.extension.resolveAttributeResourceId
import javax.inject.Inject
import mx.com.tala.R

class KycInputIdActivity : StatesDelegationActivity(), KycInputIdView {

    /**
     * Supplied by injectDependencies; returned by getSessionTrackingFeatures.
     */
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var presenter: KycInputIdPresenterContract

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * One dialog instance is created on first use and reused by both show and dismiss.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before anything
        // reads them, including stylesConfig on the next lines.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated layout and the dialog theme
        // resolved later use it.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_kyc_input_id)
        findViewById<ImageView>(R.id.back_button)!!.setOnClickListener { onBackClicked(it) }
        initViews()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the presenter is re-initialized and the ID type UI re-applied
        // each time the screen returns. The block reads the same key that createIntent writes, and
        // the cast throws ClassCastException if that extra is not a KycInputIdActivityData.
        ActivityExtras.withExtras(
            this,
            "kyc_input_id_extra"
        ) {
            val data = it.getSerializable("kyc_input_id_extra") as KycInputIdActivityData
            presenter.initialize(this, data)
        }
    }

    private fun injectDependencies() {
        GlobalPaymentPresenter.activityComponent(this)
            .inject(this)
    }

    private fun initViews() {
        findViewById<AppCompatEditText>(R.id.input_id)!!.apply {
            addTextChangedListener(object : TextWatcherAdapter() {
                // Each change clears any shown error and sets the confirm button from the full
                // validity check.
                override fun afterTextChanged(editable: Editable?) {
                    presenter.onIdNumberChanged(editable.toString())
                }
            })
            // The validator sends each candidate text to the presenter's partial check, which
            // accepts text that is still being typed.
            addTextChangedListener(InputValidatingTextWatcher(object : InputValidatingTextWatcher.Validator {
                override fun isValid(text: String): Boolean {
                    return presenter.isValidInput(text)
                }
            }))
            setOnEditorActionListener(this@KycInputIdActivity::onEditorAction)
        }

        findViewById<Button>(R.id.confirm_button)!!.setOnClickListener(this::onSubmitClicked)

    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(findViewById<AppCompatEditText>(R.id.input_id)!!)
    }

    private fun onBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    /**
     * The keyboard's Done action goes through the same click path as the confirm button. The
     * presenter checks the number again on submit, so an invalid number only logs a warning.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            findViewById<Button>(R.id.confirm_button)!!.performClick()
            return true
        }
        // Returning false leaves every other editor action to the default handling.
        return false
    }

    private fun onSubmitClicked(view: View) {
        submitInput()
    }


    private fun submitInput() {
        KeyboardUtils.hideKeyboard(this)
        presenter.submitIdNumber(findViewById<AppCompatEditText>(R.id.input_id)!!.text.toString())
    }

    private fun onConfirmDialogPositive(dialog: DialogInterface, which: Int) {
        // Confirming makes the presenter save the stored number.
        presenter.onConfirmClicked()
    }

    private fun onConfirmDialogNegative(dialog: DialogInterface, which: Int) {
        // The negative button only hides the keyboard. AlertDialog dismisses itself after any
        // button press, so onConfirmDialogDismissed runs as well.
        hideKeyboard()
    }

    private fun onConfirmDialogDismissed(dialog: DialogInterface) {
        // Runs on every close, whether from the positive button, the negative button or a cancel.
        presenter.onConfirmDialogDismissed()
    }

    override fun returnConfirmedId(type: KycIdType) {
        // The extra is added to the intent that launched this activity, and that intent is
        // returned as the result.
        intent.putExtra("confirmed_id", type)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showIdType(kycIdTypeUi: KycIdTypeUi) {
        // Every value in the UI model is a resource id, resolved here to a drawable or a string.
        findViewById<ImageView>(R.id.id_image)!!.setImageResource(kycIdTypeUi.image)
        findViewById<TextView>(R.id.title)!!.text = getString(kycIdTypeUi.title)
        findViewById<TextView>(R.id.input_label)!!.text = getString(kycIdTypeUi.inputLabel)
        findViewById<AppCompatEditText>(R.id.input_id)!!.hint = getString(kycIdTypeUi.inputHint)
        findViewById<TextView>(R.id.under_input_hint)!!.text = getString(kycIdTypeUi.underInputHint)
        findViewById<Button>(R.id.confirm_button)!!.text = getString(kycIdTypeUi.buttonText)
    }

    override fun showConfirmDialog(kycIdTypeUi: KycIdTypeUi, idNumber: String) {

        // Takes the dialog theme from the window's current theme, so the dialog follows the theme
        // set in onCreate.
        val themeId = resolveAttributeResourceId(
            R.attr.alertDialogTheme,
            window.decorView
        )

        // Each setter returns the Builder, so run yields the configured Builder.
        val builder = AlertDialog.Builder(this, themeId).run {
            setTitle(kycIdTypeUi.dialogTitle)
            // The message is the already formatted number from the presenter.
            setMessage(idNumber)
            setPositiveButton(
                R.string.positive_button,
                this@KycInputIdActivity::onConfirmDialogPositive
            )
            setNegativeButton(
                R.string.negative_button,
                this@KycInputIdActivity::onConfirmDialogNegative
            )
            setOnDismissListener(this@KycInputIdActivity::onConfirmDialogDismissed)
        }

        val dialog = builder.create()
        dialog.show()

    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun showError(text: String?) {
        findViewById<TextView>(R.id.error_text)!!.apply {
            visibility = View.VISIBLE
            // A null text, for example a BadResponseException with no message, falls back to the
            // generic confirm error string.
            this.text = text ?: getString(R.string.common_kyc_confirm_error_text)
        }
    }

    override fun hideError() {
        // GONE also frees the space the error took in the layout.
        findViewById<TextView>(R.id.error_text)!!.visibility = View.GONE
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.confirm_button)!!.isEnabled = enabled
    }

    /**
     * The extra key written here must match the one read in onStart.
     */
    companion object IntentFactory {

        fun createIntent(
            context: Context,
            data: KycInputIdActivityData
        ): Intent {
            return Intent(context, KycInputIdActivity::class.java).apply {
                putExtra("kyc_input_id_extra", data)
            }
        }
    }

}
