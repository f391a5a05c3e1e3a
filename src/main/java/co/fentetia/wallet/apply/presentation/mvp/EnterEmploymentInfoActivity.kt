/*
 * Runs the employment-info form. The activity injects itself, builds its view binding, wires its
 * listeners, then hands the intent extras to the presenter's initialize. The presenter then drives
 * the screen through the view methods here: spinner lists, prefilled values, error visibility and
 * save-button state. Text edits, spinner picks, save clicks, back presses and OK activity results
 * all go back to the presenter. The screen ends only through finishWithResult.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.closeableActivityExtras
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setOnDebouncedClickListener
import co.fentetia.wallet.R
import co.fentetia.wallet.databinding.ActivityEnterEmploymentInfoBinding
import co.fentetia.wallet.di.apply.employment.EnterEmploymentInfoComponentFactory
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.model.EmploymentStatusItem
import co.fentetia.wallet.apply.presentation.model.EmploymentTypeItem
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.common.presentation.views.SpinnerView
import javax.inject.Inject

class EnterEmploymentInfoActivity : StatesDelegationActivity(), EnterEmploymentInfoView {

    @Inject lateinit var stylesConfig: WalletStylesConfig
    @Inject lateinit var presenter: EnterEmploymentInfoPresenter
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private lateinit var binding: ActivityEnterEmploymentInfoBinding

    /**
     * Lazy, so every add and remove call gets the same instance; removeTextChangedListener only
     * detaches the exact object that was added.
     */
    private val employerNameTextWatcher by lazy { EmployerNameTextWatcher(this) }

    override fun provideVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun showEmployerNameError(visible: Boolean) {
        binding.employerNameError.setVisible(visible)
    }

    // The component is built from this activity and then injects into it
    private fun injectDependencies() {
        EnterEmploymentInfoComponentFactory.create(this, this).inject(this)
    }

    private fun setupViews() {
        // The theme is set before inflation so the inflated views pick up the configured style,
        // and stylesConfig is set here only because injection ran first in onCreate.
        setTheme(stylesConfig.employmentInfoStyle)
        inflateBinding()
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupListeners() {
        // The name is read from the field at click time, so the save does not depend on earlier
        // watcher updates.
        binding.saveContinueButton.setOnDebouncedClickListener {
            val employerName = binding.employerNameInput.text.toString()
            presenter.onSaveClicked(employerName)
        }

        // onStart removes this watcher before adding it again, so it is never attached twice.
        binding.employerNameInput.addTextChangedListener(employerNameTextWatcher)
    }

    override fun showEmploymentStatuses(employmentStatusList: List<EmploymentStatusItem>) {
        this.setSpinnerItems(employmentStatusList, binding.employmentStatusContainer)
        binding.employmentStatusContainer.setOnItemClickListener { parent, _, position, _ ->
            val employmentStatusItem = parent.getItemAtPosition(position) as EmploymentStatusItem
            presenter.onEmploymentStatusSelected(employmentStatusItem.employmentStatus)
        }
    }

    override fun showEmploymentTypes(employmentTypeList: List<EmploymentTypeItem>) {
        this.setSpinnerItems(employmentTypeList, binding.natureWorkContainer)
        binding.natureWorkContainer.setOnItemClickListener { parent, _, position, _ ->
            val employmentTypeItem = parent.getItemAtPosition(position) as EmploymentTypeItem
            presenter.onEmploymentTypeSelected(employmentTypeItem.employmentType)
        }
    }

    /**
     * ArrayAdapter renders each item through its toString in view_spinner_item; the list is typed
     * Any so status and type items can share this helper.
     */
    private fun setSpinnerItems(list: List<Any>, view: SpinnerView) {
        val adapter = ArrayAdapter(this, R.layout.view_spinner_item, list)
        view.setAdapter(adapter)
    }

    override fun showEmploymentInfo(employmentStatus: String?, employmentType: String?, employerName: String) {
        // If the watcher is attached, setText also triggers presenter.onEmployerNameChanged with
        // the prefilled name.
        binding.employerNameInput.setText(employerName)
        binding.employmentStatusContainer.setSelectionOrClear(employmentStatus)
        binding.natureWorkContainer.setSelectionOrClear(employmentType)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.saveContinueButton.isEnabled = enabled
    }

    override fun finishWithResult(employmentInfo: EmploymentInfo?) {
        // A null employmentInfo still finishes with RESULT_OK, just without a data intent; the
        // extra key matches the one used by newIntent and onCreate.
        val result = if (employmentInfo != null) Intent().apply { putExtra("employment_info", employmentInfo) } else null
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results go to the presenter, which gets just the request code; all other results
        // and their data go to the superclass.
        if (resultCode == RESULT_OK) {
            presenter.onActivityResult(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back presses do not finish directly; the presenter decides, and the toolbar home button
        // takes the same path.
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter, stylesConfig and the session
        // features are set before the superclass and setupViews run.
        injectDependencies()

        super.onCreate(savedInstanceState)

        // Views and listeners must exist before initialize, since the presenter may call straight
        // back into view methods that use binding.
        setupViews()
        setupListeners()

        // Employment info is optional, so it is not among the required extras
        closeableActivityExtras("supplemental_user_info", "postal_code", "return_to_summary") { extras ->
            val supplementalUserInfo = extras.getSerializable("supplemental_user_info") as SupplementalUserInfo
            val postalCode = extras.getString("postal_code") as String
            // as? gives null instead of throwing when the extra is missing or holds another type.
            val employmentInfo = extras.getSerializable("employment_info") as? EmploymentInfo
            // getBoolean gives false when the key is missing.
            val returnToSummary = extras.getBoolean("return_to_summary")
            presenter.initialize(supplementalUserInfo, postalCode, employmentInfo, returnToSummary)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    presenter.onNavigateBack()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onStart() {
        super.onStart()
        // onCreate already added the watcher, so removing it first keeps a single registration on
        // the first onStart.
        binding.employerNameInput.removeTextChangedListener(employerNameTextWatcher)
        binding.employerNameInput.addTextChangedListener(employerNameTextWatcher)
    }

    override fun onStop() {
        super.onStop()
        // While the screen is stopped, text changes such as presenter-driven setText calls do not
        // reach onEmployerNameChanged.
        binding.employerNameInput.removeTextChangedListener(employerNameTextWatcher)
    }

    private fun inflateBinding() {
        binding = ActivityEnterEmploymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Writes the same keys onCreate reads; employmentInfo defaults to null and returnToSummary
         * to false.
         */
        fun newIntent(context: Context, supplementalUserInfo: SupplementalUserInfo, postalCode: String, employmentInfo: EmploymentInfo? = null, returnToSummary: Boolean = false) =
                Intent(context, EnterEmploymentInfoActivity::class.java).apply {
                    putExtra("supplemental_user_info", supplementalUserInfo)
                    putExtra("postal_code", postalCode)
                    putExtra("employment_info", employmentInfo)
                    putExtra("return_to_summary", returnToSummary)
                }
    }
}
