/*
 * Hosts the ID number input step of manual KYC. onCreate builds the Dagger component from the
 * parent bindings and injects the presenter and activity features before the base onCreate runs.
 * onStart then hands the activity to the presenter inside ExtraDataProvider.withExtras for the
 * "kyc_input_id_extra" key. showProgressIndicator and dismissProgressIndicator reuse one lazily
 * built dialog.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.kyc.manual.dagger.KycInputIdComponent
import co.fentetia.common.kyc.manual.databinding.ActivityKycInputIdBinding
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.getComponentBy
import javax.inject.Inject

/**
 * Screen where user can input id number information
 *
 * This screen is a second step of Kyc process through selection, input, front picture, back picture and selfie process
 */
class KycInputIdActivity : StatesDelegationActivity(), WithFinish, WithProgressIndicator, LifecycleOwner {
    @Inject
    lateinit var presenter: KycInputIdPresenter

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: ActivityFeatures

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * Internal so ShowBottomSheetResultListener can step the kycProgress view back.
     */
    internal lateinit var binding: ActivityKycInputIdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so activityFeatures, which returns an injected
        // field, is already set before the base class can use it.
        KycInputIdComponent
            .create(getComponentBy(this, KycInputIdComponent.ParentBindings::class.java))
            .inject(this)

        binding = ActivityKycInputIdBinding.inflate(layoutInflater)

        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so present may be called again after the activity comes back to the
        // foreground.
        ExtraDataProvider.withExtras(this, arrayOf("kyc_input_id_extra")) {
            presenter.present(this@KycInputIdActivity)
        }
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override val activityFeatures: ActivityFeatures
        get() = sessionTrackingVisibleActivityFeatures

    companion object
}
