/*
 * Screen that lists the KYC ID types allowed for a product and hands the chosen type back to
 * whoever started it. On each start it reads a KycSelectIdActivityData extra and passes it to the
 * presenter, which renders the list through showPossibleIdTypes. Taps on the list also go to the
 * presenter. A result launcher registered during injection receives a type confirmed by a later
 * screen and routes it through presenter.confirmIdType. onIdTypeConfirmed then returns that type
 * under "confirmed_id" with RESULT_OK and finishes. Both back paths are delegated to the
 * presenter, which closes the screen.
 */
package co.fentetia.legacy.kyc.selectid.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.legacy.kyc.domain.KycIdType
import co.fentetia.legacy.kyc.selectid.presentation.models.KycSelectIdActivityData
import io.R
import co.fentetia.common.kyc.manual.dagger.KycSelectIdComponent
import od.SessionTrackingFeatures
import co.fentetia.common.rebrand.style.StylesConfig
import ze.requestExtras
import javax.inject.Inject

class KycSelectIdActivity : StatesDelegationActivity(), KycSelectIdView {
    @Inject
    lateinit var presenter: KycSelectIdPresenterContract

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    @Inject
    lateinit var stylesConfig: StylesConfig

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate because the activity result launcher has to be
        // registered before the activity starts, and the theme lookup below needs stylesConfig.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_kyc_select_id)

        val backArrow = findViewById<ImageView>(R.id.select_id_ll_back_arrow)
        backArrow.setOnClickListener { onBackClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen re-initializes the presenter and
        // rebuilds the list. The extra is cast without a check, so any other type throws
        // ClassCastException.
        requestExtras(KYC_SELECT_ID_DATA_EXTRA) { extras ->
            val data = extras.getSerializable(KYC_SELECT_ID_DATA_EXTRA) as KycSelectIdActivityData
            presenter.initialize(this, data)
        }
    }

    override fun showPossibleIdTypes(types: List<KycIdType>) {
        // A new adapter replaces the previous one on every call. Each tap only forwards the type
        // to the presenter, which makes the server call.
        findViewById<RecyclerView>(R.id.select_id_recycler).adapter =
            PossibleIdTypesAdapter(types) { selectedIdType ->
                presenter.onIdTypeSelected(selectedIdType)
            }
    }

    override fun onIdTypeConfirmed(selectedIdType: KycIdType) {
        // The key matches the one the launcher in injectDependencies reads. The activity's own
        // launch intent is reused as the result, so its original extras go back as well.
        intent.putExtra("confirmed_id", selectedIdType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showError(errorMessage: String?) {
        Toast.makeText(
            this,
            errorMessage ?: getString(R.string.error_oops_title),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showProgressIndicator() {
        // The same lazily created dialog instance is shown each time, with no fragment tag.
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * super is not called, so closing is left to the presenter, which calls finish.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    private fun onBackClicked(): Unit = presenter.onNavigateBack()

    private fun injectDependencies() {
        val confirmedIdResultContract =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Results other than RESULT_OK, or without a confirmed_id extra, are ignored
                    // and this screen stays open.
                    if (result.data != null && result.data!!.hasExtra("confirmed_id")) {
                        presenter.confirmIdType(result.data!!.getSerializableExtra("confirmed_id") as KycIdType)
                    }
                }
            }

        // The launcher is handed to the component, so whatever launches through it reports back to
        // the callback above.
        KycSelectIdComponent.create(this, confirmedIdResultContract).inject(this)
    }

    companion object {
        private const val KYC_SELECT_ID_DATA_EXTRA = "kyc_select_id_extra"

        /**
         * Callers should build the intent here so the extra key matches the one onStart reads.
         */
        fun createIntent(context: Context, data: KycSelectIdActivityData): Intent {
            val intent = Intent(context, KycSelectIdActivity::class.java)
            intent.putExtra(KYC_SELECT_ID_DATA_EXTRA, data)
            return intent
        }
    }

    /**
     * Read by provideSessionTrackingFeatures, and only set once injectDependencies has run in
     * onCreate.
     */
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
}
