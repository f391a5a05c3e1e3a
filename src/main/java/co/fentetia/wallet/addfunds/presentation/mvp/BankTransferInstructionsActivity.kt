/*
 * Shows bank transfer instructions for one account, driven by a view model. onCreate injects
 * dependencies, applies the add-funds theme, inflates the layout and wires views and observers
 * before asking the view model to load the account named by the intent extra. The view model
 * supplies the account id text, error events and finish events, and the copy and home buttons
 * forward to it.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observeData
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.utilities.withExtras
import co.fentetia.wallet.R
import co.fentetia.wallet.databinding.BankTransferInstructionsBinding
import co.fentetia.wallet.di.component.InjectionComponent
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject
import kotlin.math.roundToInt

class BankTransferInstructionsActivity : StatesDelegationActivity() {

	companion object {
		private const val STANDARDIZED_ACCOUNT_ID = "standardized_account_id"

		/**
		 * onCreate reads this extra with a non-null assertion, so callers must pass the id.
		 */
		fun createIntent(context: Context, standardizedAccountId: String): Intent {
			return Intent(context, BankTransferInstructionsActivity::class.java).apply { putExtra(STANDARDIZED_ACCOUNT_ID, standardizedAccountId) }
		}
	}

	private lateinit var binding: BankTransferInstructionsBinding

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var stylesConfig: WalletStylesConfig

	/**
	 * The viewModels delegate is lazy, so the factory is first read after injection in onCreate.
	 */
	private val viewModel: DeepLinkHandler by viewModels { viewModelFactory }

	@Inject
	lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

	override fun getActivityFeatures() = sessionTrackingVisibleActivityFeatures

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so injected fields, including the features
		// returned by getActivityFeatures, are set first.
		injectDependencies()
		super.onCreate(savedInstanceState)
		setTheme(stylesConfig.addFundsStyle)
		inflateBinding()
		setupViews()
		observeLiveData()
		withExtras(STANDARDIZED_ACCOUNT_ID) { bundle ->
			val standardizedAccountId = bundle.getString(STANDARDIZED_ACCOUNT_ID)!!
			viewModel.loadAccount(standardizedAccountId)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar's home arrow is handed to the view model instead of finishing here.
		return if (item.itemId == android.R.id.home) {
			viewModel.onNavigateBack()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	private fun observeLiveData() {
		withFinishEvent(viewModel)
		observeData(viewModel.accountId(), ::setAccountIdText)
		observeEvent(viewModel.showMessageEvent()) { showMessage() }
	}

	private fun setAccountIdText(accountId: String) {
		binding.accountIdTextView.text = accountId
	}

	private fun TextView.applyLeadingMargin() {
		// The indent is the measured width of this short whitespace string in the view's own
		// paint, rounded to whole pixels, so it follows the text size.
		val margin = Layout.getDesiredWidth("\u2007\u2008  ", paint).roundToInt()
		// The first line gets no indent and every later line gets margin, so a title that wraps
		// has its second line shifted right by margin pixels.
		val span = LeadingMarginSpan.Standard(/* first= */0, margin)
		val spannableText = SpannableString(text)
		// The span covers the current text only, so any text set later replaces it and drops the
		// indent.
		spannableText.setSpan(span, 0, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		text = spannableText
	}

	private fun injectDependencies() {
		InjectionComponent.builder().create(this)
				.inject(this)
	}

	private fun inflateBinding() {
		binding = BankTransferInstructionsBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	private fun setupViews() {
		setSupportActionBar(binding.toolbarLayout.toolbar)
		binding.copyAccountNumberButton.setOnClickListener(::onButtonClicked)
		// This runs after inflation because it reads each title's existing text and paint.
		binding.step1TitleTextView.applyLeadingMargin()
		binding.step2TitleTextView.applyLeadingMargin()
		binding.step3TitleTextView.applyLeadingMargin()
	}

	private fun onButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		viewModel.copyAccountNumber()
	}

	private fun showMessage() {
		// Every message event shows the same generic error, whatever caused it.
		Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_SHORT)
				.show()
	}
}
