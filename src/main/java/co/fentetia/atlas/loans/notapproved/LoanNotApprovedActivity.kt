/*
 * Shows the loan-rejection screen. onCreate injects, inflates the layout, logs a view event and
 * wires view-model observers before asking the view model to load its screen model from the intent
 * extras. The primary model fills the icon and texts, a multiple-days emission reveals an
 * instruction with a blog link, a loading flag toggles a progress dialog, and toolbar models swap
 * the title and menu. Back, home and any screen event all go through the view model, which closes
 * the screen by emitting an event that calls finish().
 */
package co.fentetia.atlas.loans.notapproved

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.notapproved.databinding.ActivityLoanNotApprovedBinding
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.resolveThemeResourceId
import co.fentetia.view.extension.setTextOrHide
import javax.inject.Inject
import mx.com.tala.R

class LoanNotApprovedActivity : SessionTrackingActivity(), WithProgressIndicator {

    @Inject
    lateinit var brazeUserTracker: BrazeUserTracker

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory lambda is only evaluated on first access, so the lateinit factory must be
     * injected before viewModel is touched; onCreate injects before anything reads it.
     */
    private val viewModel: LoanNotApprovedViewModel by viewModels { factory }

    private lateinit var binding: ActivityLoanNotApprovedBinding

    /**
     * The dialog is created on first show or hide, not at construction. A hide before any show
     * still builds a dialog just to dismiss it.
     */
    private val talaProgressDialog: Lazy<TalaProgressDialog> = lazy { TalaProgressDialog(this) }

    // By default inflate get_support
    private var menuResId: Int = R.menu.menu_get_support

    override fun hideProgressIndicator() {
        talaProgressDialog.value.dismiss()
    }

    override fun showProgressIndicator() {
        talaProgressDialog.value.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that brazeUserTracker and factory are set before
        // this method reads them; reading either lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        findBindings<LoanNotApprovedActivityComponent.ParentBindings>().loanNotApprovedActivityComponentFactory.create(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoanNotApprovedBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            binding.root.applyInsets()
            setSupportActionBar(binding.toolbarView)

            // Because this sits in onCreate, the event is logged again every time the activity is
            // recreated, for example on rotation.
            brazeUserTracker.logEventWithProperties(
                event = LOAN_DETAIL_LOAN_REJECTED_VIEW_OFFER,
                properties = mapOf(),
            )
            observe(viewModel.primaryModel) { primaryModel ->
                with(binding.notApprovedIconImageView) {
                    val iconTheme =
                        resolveThemeResourceId(primaryModel.imageAttrName)
                    setImageResource(iconTheme)
                }
                with(binding) {
                    // Title and description are parsed as HTML, while the subheader is set as
                    // given and its view is hidden when it has nothing to show.
                    notApprovedHeader.text = TextViewUtils.fromHtmlCompat(primaryModel.title)
                    notApprovedDescription.text =
                        TextViewUtils.fromHtmlCompat(primaryModel.description)
                    notApprovedSubheader.setTextOrHide(primaryModel.subHeader)
                }
            }
            // The emitted value is ignored, so any emission shows the instruction. Nothing in this
            // class hides it again.
            observe(viewModel.multipleDaysModel) {
                binding.instructionText.apply {
                    isVisible = true
                    text = getString(R.string.reject_loan_instruction_two_to_thirty_day_rejection_mx)
                    // The listener never looks at which span was clicked. Every known link opens
                    // the same blog URL in a web view without a toolbar.
                    knownLinkClickListener = KnownSpanClicksListener {
                        WebViewActivity.createIntentWithHiddenToolbar(
                            this@LoanNotApprovedActivity,
                            TalaWebViewConfiguration.Builder()
                                .setUrl(getString(R.string.blog_url_mx))
                                .build(),
                        ).run { startActivity(this) }
                    }
                }
            }
            // Here secondaryModelData carries only a Boolean loading flag: true shows the progress
            // dialog and false dismisses it.
            observe(viewModel.secondaryModelData) { isLoading ->
                if (isLoading) {
                    showProgressIndicator()
                } else {
                    hideProgressIndicator()
                }
            }
            // Every screen event finishes the activity, whatever it carries.
            observeEvent(viewModel.screenEvents) {
                finish()
            }
            observe(viewModel.toolbarUiModel) { uiModel ->
                menuResId = uiModel.menuResId
                title = getString(uiModel.titleResId)
                // This forces onCreateOptionsMenu to run again, so the menu is re-inflated with
                // the menuResId stored just above.
                invalidateOptionsMenu()
            }
            ExtraDataProvider.withRequiredExtras(
                this,
                EXTRA_DAYS_FOR_LOAN_REJECTION,
                EXTRA_IF_LOAN_IS_REPEAT_BORROWER,
            ) {
                // EXTRA_CLOSURE_DATA is not in the required list. A missing closure extra gives
                // null through the nullable cast, but an extra of another type would throw
                // ClassCastException.
                viewModel.loadScreenModel(
                    rejectedDays = intent.getIntExtra(EXTRA_DAYS_FOR_LOAN_REJECTION, 0),
                    isRepeatBorrower = intent.getBooleanExtra(EXTRA_IF_LOAN_IS_REPEAT_BORROWER, false),
                    data = intent.getSerializableExtra(EXTRA_CLOSURE_DATA)
                        as ClosureData?,
                )
            }
            // The callback is tied to this activity's lifecycle and consumes the back press, so
            // the screen only closes once the view model emits a screen event.
            onBackPressedDispatcher.addCallback(this) {
                viewModel.navigateBack()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This uses whatever menuResId the last toolbar model set, or the default get-support menu
        // before the first emission.
        menuInflater.inflate(menuResId, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_faq -> {
                viewModel.onSupportClicked()
                true
            }
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }
            else -> {
                // Items other than FAQ and home are handled by the superclass.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Launchers must put the extras under these exact keys. The days and repeat-borrower keys are
     * both required before the screen model loads.
     */
    companion object {
        const val EXTRA_DAYS_FOR_LOAN_REJECTION = "loan_rejected_for_days"
        const val EXTRA_IF_LOAN_IS_REPEAT_BORROWER = "EXTRA_IS_REPEAT_BORROWER"
        const val EXTRA_CLOSURE_DATA = "EXTRA_CLOSURE_DATA"
        private const val LOAN_DETAIL_LOAN_REJECTED_VIEW_OFFER = "View Loan Offer: Rejected"
    }
}
