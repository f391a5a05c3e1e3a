/*
 * Shows a user's KYC details for review and lets them edit sections, open the help centre or
 * submit, while an injected presenter makes every decision. onCreate injects dependencies, builds
 * the views, reads three extras from the launch intent and passes them to presenter.initialize.
 * The presenter then drives the screen through the view callbacks: it fills the cards, toggles
 * visibility, shows the progress and error dialogs, and finishes the screen. Edit screens return
 * through onActivityResult using the same extra keys, and both system back and toolbar home are
 * routed to the presenter.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletmodule.StringResources
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.walletmodule.databinding.ActivityConfirmKycDetailsBinding
import co.fentetia.walletmodule.di.apply.confirmkyc.ConfirmKycDetailsInjector
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.model.AdditionalPersonalInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.AddressReviewUI
import co.fentetia.wallet.apply.presentation.model.EmploymentInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.PersonalInfoReviewUI
import co.fentetia.wallet.apply.presentation.views.PostUserInformationErrorDialog
import co.fentetia.wallet.apply.presentation.views.ProgressIndicatorView
import co.fentetia.wallet.apply.presentation.views.UserInformationErrorDialog
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

/**
 * Besides being the presenter's view, it listens to the user-information error dialog, so that
 * dialog's retry and continue buttons reach the presenter through onRetry and onContinue.
 */
class ConfirmKycDetailsActivity :
    StatesDelegationActivity(),
    ConfirmKycDetailsView,
    UserInformationErrorDialog.Listener,
    ProgressIndicatorView {

    private lateinit var binding: ActivityConfirmKycDetailsBinding

    /**
     * Created on first use and then reused, so every show and dismiss call acts on the same dialog
     * fragment.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    companion object Launcher {

        /**
         * Any of the three values may be null. The keys written here must match the ones read in
         * onCreate and onActivityResult, or the presenter receives null for that value.
         */
        fun createIntent(
            context: Context,
            userInfo: SupplementalUserInfo?,
            postalCode: String?,
            employmentInfo: EmploymentInfo?
        ): Intent {
            return Intent(context, ConfirmKycDetailsActivity::class.java).apply {
                putExtra("supplemental_user_info", userInfo)
                putExtra("postal_code", postalCode)
                putExtra("employment_info", employmentInfo)
            }
        }
    }

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var presenter: ConfirmKycDetailsActions

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything touches the lateinit fields. Reading presenter, stylesConfig or the
        // span factory before injection throws UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // setupViews must come before setupListeners because the listeners are attached to views
        // on the binding that setupViews inflates.
        setupViews()
        setupListeners()

        // The safe cast turns a missing extra or one of another type into null, so the presenter
        // receives null instead of the activity crashing.
        val userInfo = intent.extras?.getSerializable("supplemental_user_info") as? SupplementalUserInfo
        val postalCode = intent.extras?.getString("postal_code")
        val employmentInfo = intent.extras?.getSerializable("employment_info") as? EmploymentInfo
        presenter.initialize(userInfo, postalCode, employmentInfo)
    }

    private fun injectDependencies() {
        ConfirmKycDetailsInjector.create(this, this).inject(this)
    }

    private fun setupViews() {
        // The theme is set before the layout is inflated so the inflated views pick up this style,
        // because changing the theme afterwards does not restyle views that already exist.
        setTheme(stylesConfig.confirmKycDetailsStyle)
        inflateBinding()
        setupToolbar()
        setupContactUsLink()
    }

    private fun setupListeners() {
        binding.apply {
            // The info button only opens a local dialog and does not call the presenter. The other
            // buttons use debounced listeners, so quick repeated taps do not start duplicate edit
            // screens or submissions.
            infoButton.setOnClickListener { showConfirmationDialog() }
            editAdditionalPersonalInfo.setDebounceClickListener { presenter.onEditAdditionalPersonalInfoClicked() }
            editPresentAddress.setDebounceClickListener { presenter.onEditPresentAddressClicked() }
            editEmploymentInfo.setDebounceClickListener { presenter.onEditEmploymentInfoClicked() }
            submitButton.setDebounceClickListener { presenter.onSubmitClicked() }
        }
    }

    private fun inflateBinding() {
        binding = ActivityConfirmKycDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupContactUsLink() {
        // Builds text in which only the link portion is actionable, and a tap on it is forwarded
        // to presenter.onHelpCenterClicked.
        val spannable = walletSpannableFactory.createActionableSpannable(
            StringResources.helpCenterText,
            StringResources.helpCenterLinkText,
            true
        ) { presenter.onHelpCenterClicked() }
        binding.contactUsLinkTextView.apply {
            // Without LinkMovementMethod the TextView ignores taps on clickable spans, and the
            // help-centre callback would never run.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * super is not called, so back does not close the screen by itself; the presenter decides
     * whether to finish.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun finishWithSuccess() {
        // Returns RESULT_OK with no data, so the calling screen learns only that the review
        // succeeded.
        setResult(RESULT_OK, null)
        finish()
    }

    override fun showUserInformationError() {
        UserInformationErrorDialog.show(supportFragmentManager)
    }

    override fun showPostUserInfoError() {
        PostUserInformationErrorDialog.show(supportFragmentManager)
    }

    override fun onRetry() = presenter.onRetry()

    override fun onContinue() = presenter.onContinue()

    private fun showConfirmationDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(StringResources.kycConfirmationMessage))
            .setPositiveButton(StringResources.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun showProgressIndicator() {
        // The shared lazy dialog is shown with a null tag, so it cannot be looked up by tag later;
        // dismissal goes through the same property.
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Hands the injected session-tracking features to the base activity.
     */
    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun setReviewMessageVisible(visible: Boolean) {
        binding.reviewInformationMessage.setVisible(visible)
    }

    override fun setEmploymentInfoVisible(visible: Boolean) {
        binding.employmentInformationCardView.setVisible(visible)
    }

    override fun setAdditionalPersonalInfoVisible(visible: Boolean) {
        binding.additionalPersonalInformationCardView.setVisible(visible)
    }

    /**
     * The label and the value are toggled together so a hidden maternal last name leaves no empty
     * label behind.
     */
    override fun setMaternalLastNameVisible(visible: Boolean) {
        with(binding) {
            maternalLastNameLabel.setVisible(visible)
            maternalLastNameValue.setVisible(visible)
        }
    }

    override fun setPresentAddressEditVisible(visible: Boolean) {
        binding.editPresentAddress.setVisible(visible)
    }

    override fun setContactUsLinkVisible(visible: Boolean) {
        binding.contactUsLinkTextView.setVisible(visible)
    }

    /**
     * Copies each field of the UI model into its text view without any changes, so formatting is
     * the presenter's job. The same holds for the other show methods below.
     */
    override fun showPersonalInfo(personalInfoReviewUI: PersonalInfoReviewUI) {
        with(binding) {
            firstNameValue.text = personalInfoReviewUI.firstName
            middleNameValue.text = personalInfoReviewUI.middleName
            lastNameValue.text = personalInfoReviewUI.lastName
            maternalLastNameValue.text = personalInfoReviewUI.maternalLastName
            dateOfBirthValue.text = personalInfoReviewUI.dateOfBirth
            genderValue.text = personalInfoReviewUI.gender
            phoneNumberValue.text = personalInfoReviewUI.phoneNumber
            emailValue.text = personalInfoReviewUI.email
        }
    }

    override fun showEmploymentInfo(employmentInfoReviewUI: EmploymentInfoReviewUI) {
        with(binding) {
            employmentStatusValue.text = employmentInfoReviewUI.employmentStatus
            natureOfWorkValue.text = employmentInfoReviewUI.natureOfWork
            companyNameValue.text = employmentInfoReviewUI.companyName
        }
    }

    override fun showAdditionalPersonalInfo(additionalPersonalInfoReviewUI: AdditionalPersonalInfoReviewUI) {
        with(binding) {
            birthPlaceValue.text = additionalPersonalInfoReviewUI.birthPlace
            civilStatusValue.text = additionalPersonalInfoReviewUI.civilStatus
            mothersMaidenNameValue.text = additionalPersonalInfoReviewUI.mothersMaidenName
            sourceOfFundsValue.text = additionalPersonalInfoReviewUI.sourceOfFunds
        }
    }

    override fun showAddress(addressReviewUI: AddressReviewUI) {
        with(binding) {
            addressValue.text = addressReviewUI.address
            postalCodeValue.text = addressReviewUI.postalCode
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are passed on. The requestCode lets the presenter tell which
        // edit screen returned, and cancelled or failed results go to super without the presenter
        // being told.
        if (resultCode == RESULT_OK) {
            val userInfo = data?.extras?.getSerializable("supplemental_user_info") as? SupplementalUserInfo
            val postalCode = data?.extras?.getString("postal_code")
            val employmentInfoData = data?.extras?.getSerializable("employment_info") as? EmploymentInfo
            presenter.handleActivityResult(requestCode, userInfo, postalCode, employmentInfoData)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home (the up arrow) follows the same presenter path as the system back button,
        // so the two cannot behave differently.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
