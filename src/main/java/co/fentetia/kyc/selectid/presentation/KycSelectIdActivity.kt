/*
 * Shows the ID types a user can pick during KYC and hands the confirmed type back to its caller as
 * an activity result. onCreate injects dependencies, including a result launcher created here, and
 * then sets the theme and layout. onStart reads the serialized KycSelectIdActivityData extra and
 * initializes the presenter. The presenter drives the screen through KycSelectIdView callbacks
 * that show the list, progress and errors, and it calls returnConfirmedId to finish. Taps and back
 * presses go to the presenter, and a type confirmed on a launched screen comes back through
 * handleConfirmedId.
 */
package co.fentetia.kyc.selectid.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.session.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.withExtras
import co.fentetia.design.resources.Ids
import co.fentetia.design.resources.Layouts
import co.fentetia.design.resources.StringResources
import co.fentetia.injection.kyc.KycSelectIdComponent
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.selectid.presentation.models.KycSelectIdActivityData
import javax.inject.Inject

class KycSelectIdActivity : StatesDelegationActivity(), KycSelectIdView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var presenter: KycSelectIdPresenterContract

    @Inject
    lateinit var stylesConfig: StylesConfig

    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun provideActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * This acts only on RESULT_OK with a CONFIRMED_ID extra, so cancelled or empty results never
     * reach the presenter.
     */
    private fun handleConfirmedId(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null && result.data?.hasExtra(CONFIRMED_ID) == true) {
            val type = result.data!!.extras!!.get(CONFIRMED_ID) as KycIdType
            presenter.onIdConfirmed(confirmedId = type)
        }
    }

    private fun handleBackClick(view: View) {
        presenter.onNavigateBack()
    }

    private fun injectDependencies() {
        // registerForActivityResult must run before the activity starts, which is why injection
        // happens in onCreate ahead of super.onCreate. The launcher goes into the component when
        // it is created.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleConfirmedId(result)
        }
        KycSelectIdComponent
            .create(this, resultLauncher)
            .inject(this)
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error title.
        val errorMessage = message ?: getString(StringResources.error_oops_title)
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * This reuses the incoming intent, so the caller gets back its original extras plus
     * CONFIRMED_ID.
     */
    override fun returnConfirmedId(type: KycIdType) {
        intent.putExtra(CONFIRMED_ID, type)
        setResult(RESULT_OK, intent)
        this@KycSelectIdActivity.finish()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun showPossibleIdTypes(list: List<KycIdType>) {
        val recyclerView = findViewById<RecyclerView>(Ids.possible_id_types)!!
        recyclerView.adapter = KycSelectIdAdapter(list) { idType ->
            presenter.onIdTypeSelected(idType = idType)
        }
    }

    /**
     * Back skips the default finish, so whether the screen closes depends on onNavigateBack.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout inflates with the configured theme.
        setTheme(stylesConfig.themeResId)
        setContentView(Layouts.activity_kyc_select_id)
        findViewById<ImageView>(Ids.back_button)!!.setOnClickListener(::handleBackClick)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only the first, so returning from a launched screen can
        // call presenter.initialize again.
        withExtras(KYC_SELECT_ID_EXTRA) {
            it.getSerializable(KYC_SELECT_ID_EXTRA).also {
                presenter.initialize(this, data = it as KycSelectIdActivityData)
            }
        }
    }

    companion object {
        private const val KYC_SELECT_ID_EXTRA = "kyc_select_id_extra"
        /**
         * Callers read the confirmed KycIdType under this key, and handleConfirmedId uses the same
         * key for results it receives.
         */
        const val CONFIRMED_ID = "confirmed_id"
        fun createIntent(context: Context, data: KycSelectIdActivityData): Intent {
            return Intent(context, KycSelectIdActivity::class.java).putExtra(KYC_SELECT_ID_EXTRA, data)
        }
    }

}
