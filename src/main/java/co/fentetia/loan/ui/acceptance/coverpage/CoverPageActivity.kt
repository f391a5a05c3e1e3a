/*
 * Shows a loan cover page as a RecyclerView list of rows built by CoverPageViewModel. On create,
 * the activity is injected, inflates and binds its layout, and wires the adapter to the view
 * model's rows. It then reads the loan terms params and term offer from the intent extras and asks
 * the view model to build the rows. The view model's finish event and the toolbar's back button
 * both end the activity.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.dagger.CoverPageComponent
import co.fentetia.loan.ui.acceptance.databinding.ActivityCoverPageBinding
import javax.inject.Inject
import mx.com.tala.R

class CoverPageActivity : StatesDelegationActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingVisibleActivityFeatures

    private val coverPageAdapter: CoverPageAdapter by lazy { CoverPageAdapter() }

    /**
     * The view model is created lazily with the injected factory, so injection must finish before
     * its first access in onCreate.
     */
    private val viewModel: CoverPageViewModel by viewModels { factory }

    private lateinit var binding: ActivityCoverPageBinding

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit factory and
        // sessionTrackingFeatures are set before base class code or provideActivityFeatures can
        // read them.
        findBindings(CoverPageComponent.ParentBindings::class.java)
            .coverPageComponentFactory
            .create(activity = this, context = this, fragmentManager = supportFragmentManager, actionableErrorHost = this, lifecycle = this.lifecycle)
            .inject(this)

        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and bound manually, and then passed to
        // setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_cover_page, null, false)

        val binding = ActivityCoverPageBinding.bind(rootView)

        this.binding = binding

        setContentView(rootView)

        binding.toolbar.setNavigationOnClickListener {
            // Leaving through the toolbar reports RESULT_OK rather than a cancel to the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.coverPageRecyclerView.adapter = coverPageAdapter

        observeFinishEvent(viewModel)
        // Each new rows emission replaces the adapter's whole list and redraws every item, since
        // no diffing is done.
        observe(viewModel.rows) {
            coverPageAdapter.rows = it
            coverPageAdapter.notifyDataSetChanged()
        }

        // Both keys are passed as required extras. Rows are built only inside this block, after
        // the observers above are registered.
        ExtraDataProvider.withRequiredExtras(this, KEY_EXTRA_LOAN_TERMS_PARAMS, KEY_EXTRA_TERM_OFFER) {
            val loanTermsParams = it.getSerializable(KEY_EXTRA_LOAN_TERMS_PARAMS) as LoanTermsParams
            val termOffer = it.getParcelable<LoanTermOffer>(KEY_EXTRA_TERM_OFFER)
            // The double bang throws a NullPointerException if the term offer parcelable is absent
            // or null.
            viewModel.buildCoverPageRows(loanTermsParams, termOffer!!)
        }
    }

    companion object {
        /**
         * These keys must match the ones the launching code uses when it puts the extras.
         */
        private const val KEY_EXTRA_LOAN_TERMS_PARAMS = "extra_loan_terms_params"
        private const val KEY_EXTRA_TERM_OFFER = "extra_term_offer"
    }
}
