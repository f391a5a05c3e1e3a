/*
 * Shows the screen for a loan that was not approved. The intent carries the rejection days, a
 * repeat-borrower flag and optional closure data, and onCreate passes them to
 * LoanNotApprovedViewModel. The activity only renders LiveData from the view model: the screen
 * model fills the icon, texts and button; the hyperlink model shows a link that opens a web view;
 * the toolbar model swaps the menu and title; progress and finish values drive a dialog and
 * closing the screen. Back presses and toolbar items go to the view model instead of being handled
 * here.
 */
package co.fentetia.atlas.home.presentation.notapproved

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MenuRes
import androidx.lifecycle.ViewModelProvider
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.app.MenuIds
import co.fentetia.app.ViewIds
import co.fentetia.app.databinding.LoanNotApprovedBinding
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.markup.MarkupLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.atlas.home.presentation.notapproved.LoanNotApprovedViewModel.ScreenModel
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.ui.base.activity.BaseActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.common.utilities.withExtras
import co.fentetia.ui.views.ImageBinder
import co.fentetia.ui.views.TextViewUtils
import javax.inject.Inject

class LoanNotApprovedActivity : BaseActivity(), ProgressIndicator {

  private lateinit var binding: LoanNotApprovedBinding

  @Inject
  internal lateinit var factory: ViewModelProvider.Factory

  @Inject
  internal lateinit var brazeUserTracker: BrazeUserTracker

  @Inject
  internal lateinit var stylesConfig: StylesConfig

  /**
   * Created lazily, so factory must already be injected when it is first used; onCreate injects
   * before it touches viewModel.
   */
  private val viewModel: LoanNotApprovedViewModel by viewModels { factory }

  private val progressDialog: TalaProgressDialog by lazy { TalaProgressDialog(this) }

  /**
   * Read by onCreateOptionsMenu. It starts as LOAN_NOT_APPROVED until the toolbar model replaces
   * it.
   */
  @MenuRes
  private var menuResId = MenuIds.LOAN_NOT_APPROVED

  companion object Arguments {
    private const val EXTRA_REJECTED_FOR_DAYS = "loan_rejected_for_days"
    private const val EXTRA_IS_REPEAT_BORROWER = "EXTRA_IS_REPEAT_BORROWER"
    private const val EXTRA_CLOSURE_DATA = "EXTRA_CLOSURE_DATA"

    /**
     * The private getters below read the same keys back, with 0 and false as defaults; closure
     * data may be null.
     */
    fun newIntent(
      context: Context,
      rejectedForDays: Int,
      isRepeatBorrower: Boolean,
      closureData: ClosureData?
    ): Intent {
      return Intent(context, LoanNotApprovedActivity::class.java).apply {
        putExtra(EXTRA_REJECTED_FOR_DAYS, rejectedForDays)
        putExtra(EXTRA_IS_REPEAT_BORROWER, isRepeatBorrower)
        putExtra(EXTRA_CLOSURE_DATA, closureData)
      }
    }

    private fun getClosureData(intent: Intent): ClosureData? {
      return intent.getSerializableExtra(EXTRA_CLOSURE_DATA) as ClosureData?
    }

    private fun isRepeatBorrower(intent: Intent): Boolean {
      return intent.getBooleanExtra(EXTRA_IS_REPEAT_BORROWER, false)
    }

    private fun getRejectedForDays(intent: Intent): Int {
      return intent.getIntExtra(EXTRA_REJECTED_FOR_DAYS, 0)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come first because stylesConfig supplies the theme, and the theme has to be
    // set before super.onCreate and inflation so the views use it.
    ActivityInjector.of(this)
        .inject(this)
    setTheme(stylesConfig.themeResId)
    super.onCreate(savedInstanceState)
    initBinding()
    setSupportActionBar(binding.toolbar)
    trackLoanOfferRejected()
    // Observers are attached before initialize, so the first models it publishes reach the screen
    // and toolbar.
    observeLiveData()
    withExtras(this, EXTRA_REJECTED_FOR_DAYS, EXTRA_IS_REPEAT_BORROWER) {
      viewModel.initialize(
          getRejectedForDays(intent),
          isRepeatBorrower(intent),
          getClosureData(intent)
      )
    }
  }

  /**
   * Does not call super; only the view model's finish event closes the activity.
   */
  override fun onBackPressed() {
    viewModel.onNavigateBack()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(menuResId, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      ViewIds.LOAN_OFFER_ACTION -> {
        viewModel.onActionClicked()
        true
      }
      // The up arrow takes the same path as the system back button.
      android.R.id.home -> {
        viewModel.onNavigateBack()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun observeLiveData() {
    observe(viewModel.screenModel(), ::renderModel)
    observe(viewModel.hyperlinkModel(), ::showHyperlinkMessage)
    // The progress dialog is built on first show, through the lazy property.
    observe(viewModel.progressVisible()) { show ->
      if (show) showProgressIndicator() else dismissProgressIndicator()
    }
    observeEvent(viewModel.finishEvent()) { finish() }

    // After the menu resource changes, invalidateOptionsMenu makes onCreateOptionsMenu inflate the
    // new menu.
    observe(viewModel.toolbarModel()) {
      menuResId = it.menuResId()
      title = getString(it.titleRes())
      invalidateOptionsMenu()
    }
  }

  private fun renderModel(model: ScreenModel) {
    ImageBinder.load(binding.notApprovedIconImageView, model.iconRes())
    binding.notApprovedTitle.text = TextFormatter2.format(model.title())
    binding.notApprovedBody.text = TextFormatter2.format(model.description())
    TextViewUtils.setMarkupText(binding.notApprovedSubheader, model.subheader())
    val button = binding.notApprovedButton
    // A new click listener is set on every render that shows the button. The click returns
    // RESULT_OK to the caller.
    if (model.hideButton()) {
      button.visibility = View.GONE
    } else {
      button.setOnClickListener { view -> finishWithOk(view) }
      button.visibility = View.VISIBLE
    }
  }

  private fun finishWithOk(view: View) {
    setResult(RESULT_OK)
    finish()
  }

  private fun initBinding() {
    binding = LoanNotApprovedBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun showProgressIndicator() {
    progressDialog.show()
  }

  override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }

  /**
   * The link stays hidden until this model arrives. Every known link type opens the same
   * WebViewActivity page, built from hyperlinkUrlRes.
   */
  private fun showHyperlinkMessage(model: ScreenModel) {
    val hyperlink = binding.notApprovedHyperlink
    hyperlink.visibility = View.VISIBLE
    hyperlink.text = getString(model.hyperlinkTextRes())
    hyperlink.setKnownLinkClickListener(object : MarkupLinkClickListener {
      override fun onLinkClicked(linkType: SpanType) {
        val webViewConfig = TalaWebViewConfiguration.Builder()
            .apply { setTitle(getString(model.hyperlinkUrlRes())) }
            .build()
        startActivity(WebViewActivity.newIntent(this@LoanNotApprovedActivity, webViewConfig))
      }
    })
  }

  private fun trackLoanOfferRejected() {
    // Runs on every onCreate, so a recreated activity tracks the event again.
    brazeUserTracker.trackEvent("View Loan Offer: Rejected")
  }
}
