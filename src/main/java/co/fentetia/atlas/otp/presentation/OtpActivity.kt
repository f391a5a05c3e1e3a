/*
 * Hosts an OTP fragment inside a shared layout. onCreate injects dependencies, sets the theme,
 * reads the phone number, mode and security answers from the intent extras, binds the layout and
 * wires the toolbar's navigation icon. On first creation only, it adds a new fragment carrying
 * those values. Subclasses decide the fragment type and how injection happens, and a lazily built
 * progress dialog backs the show and hide calls.
 */
package co.fentetia.atlas.otp.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.presentation.activities.ProgressIndicatorController
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.core.databinding.ActivityOtpBinding
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.view.extension.applyInsets
import androidx.appcompat.app.AppCompatActivity
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

abstract class OtpActivity<F : OtpFragment> : AppCompatActivity(), OtpScreen, ProgressIndicatorController {

    protected lateinit var binding: ActivityOtpBinding

    override var securityAnswers: Bundle? = null

    /**
     * These defaults stay in place when the intent lacks the matching key, so a launch without
     * extras runs in SIGN_UP mode with an empty number.
     */
    override var phoneNumber: String = ""

    override var otpMode: OtpMode = OtpMode.SIGN_UP

    /**
     * Initialized eventually, when the actual progress is going to be shown
     */
    private val talaProgressDialog: TalaProgressDialog by lazy {
        TalaProgressDialog(this)
    }

    /**
     * If the dialog was never shown, reading it here builds it first, finds it not showing and
     * does nothing more.
     */
    override fun hideProgressIndicator() {
        // The dialog is dismissed also when the activity is finishing.
        if (this.talaProgressDialog.isShowing) {
            this.talaProgressDialog.dismiss()
        }
    }

    override fun showProgressIndicator() {
        talaProgressDialog.show()
    }

    abstract fun createFragment(): F

    abstract fun injectDependencies()

    /*
     * Activity life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fields are set before the superclass restores
        // any saved fragments.
        injectDependencies()

        // The theme must be set before super.onCreate and before inflation for the inflated views
        // to take its attributes.
        setTheme(R.style.Common_RebrandTheme_Auth)
        super.onCreate(savedInstanceState)

        // The extras are read before the fragment is built because putArguments below copies
        // phoneNumber, otpMode and securityAnswers; with no extras the defaults are passed on.
        intent.extras?.let { applyArguments(it) }

        // Inflates the layout and fails when one of its required views is missing
        val view = layoutInflater.inflate(R.layout.activity_otp, null, false)
        // missingId holds the first required view not yet found, in the order error_container,
        // fragment_container, toolbar; the method returns normally only when all three exist.
        var missingId = R.id.error_container
        if (ViewBindings.findChildViewById<ActionableErrorContainer>(view, R.id.error_container) != null) {
            missingId = R.id.fragment_container
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) != null) {
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // The inflated root is cast to FrameLayout, so a layout with another root type
                    // fails here with ClassCastException.
                    binding = ActivityOtpBinding(view as FrameLayout, toolbar)
                    binding.rootView.applyInsets()

                    setContentView(binding.rootView)

                    binding.toolbar.run {
                        visibility = View.VISIBLE
                        setNavigationOnClickListener(BackPressClickListener(this@OtpActivity))
                    }

                    // After recreation the fragment manager restores the existing fragment, so
                    // adding one again would put a second copy in the container.
                    if (savedInstanceState == null) {
                        val transaction = supportFragmentManager.beginTransaction()
                        val fragment = createFragment()
                        OtpFragment.putArguments(fragment, phoneNumber, otpMode, securityAnswers)

                        transaction.replace(R.id.fragment_container, fragment, null)
                        // commit schedules the transaction instead of running it at once.
                        transaction.commit()
                    }
                    return
                }
                missingId = R.id.toolbar
            }
        }
        // Reaching here means a view was missing; for example, with error_container present but no
        // fragment_container, missingId is fragment_container and its resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
