/*
 * Hosts the screen where bill field values are entered before submission, passing every user
 * action to SubmitBillDetailsActions and rendering what that presenter sends back. onCreate needs
 * the account id, biller id and available balance extras written by createIntent, and hands them
 * to presenter.initialize. showBillDetails installs a field adapter whose two callbacks report
 * edits to the presenter. The presenter can then refresh single fields or toggle the continue
 * button.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.databinding.SubmitBillDetailsBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.model.BillPayDetails
import co.fentetia.billpay.presentation.model.CashOutPayDetails
import co.fentetia.billpay.presentation.views.adapters.SubmitBillDetailsFieldAdapter
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.utilities.view.onClick
import javax.inject.Inject

class SubmitBillDetailsActivity : StatesDelegationActivity(), SubmitBillDetailsView {
	@Inject lateinit var presenter: SubmitBillDetailsActions
	@Inject
	lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
	@Inject lateinit var stylesConfig: BillPayStyles
	/**
	 * Created on first use and then reused, so each show and dismiss acts on the same dialog
	 * instance.
	 */
	private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
	private lateinit var binding: SubmitBillDetailsBinding

	/**
	 * Casts the current adapter, so this requires showBillDetails to have installed a
	 * SubmitBillDetailsFieldAdapter first; otherwise the cast fails.
	 */
	override fun updateBillField(billFieldItem: BillFieldItem) {
		(binding.billPayDetailsRecyclerView.adapter as SubmitBillDetailsFieldAdapter).updateBillFieldItem(billFieldItem)
	}

	/**
	 * Same adapter precondition as updateBillField.
	 */
	override fun updateAmountField(amountBillFieldItem: AmountFieldItem) {
		(binding.billPayDetailsRecyclerView.adapter as SubmitBillDetailsFieldAdapter).updateAmountFieldItem(amountBillFieldItem)
	}


	override fun showBillDetails(billDetails: BillPayDetails) {
		// Only cash-out details set the title; other details leave the title text as it was.
		if (billDetails is CashOutPayDetails)
			binding.billPayDetailsTitle.text = getString(
					BillPayResources.billPayDetailsTitle,
					billDetails.title
			)
		// Each call installs a new adapter for billDetails.fields; field edits go to
		// onFieldValueChanged and amount edits go to onAmountChanged.
		binding.billPayDetailsRecyclerView.adapter = SubmitBillDetailsFieldAdapter(
				billDetails.fields,
				{ billField, input ->
					presenter.onFieldValueChanged(
							billField,
							input
					)
				},
				{ billField, input ->
					presenter.onAmountChanged(
							billField,
							input
					)
				},
		)
	}

	override fun dismissProgressIndicator() {
		progressDialog.dismiss()
	}

	override fun showProgressIndicator() {
		progressDialog.show(
				supportFragmentManager,
				progressDialogTag()
		)
	}

	override fun setContinueEnabled(enabled: Boolean) {
		binding.billPayDetailsButtonContinue.isEnabled = enabled
	}

	/**
	 * The back press is routed to the presenter and super is not called, so the presenter decides
	 * whether the screen closes.
	 */
	override fun onBackPressed() {
		presenter.onNavigateBack()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes first because the theme comes from the injected stylesConfig, and
		// setTheme must run before super.onCreate for the theme to apply to the activity.
		injectDependencies()
		setTheme(stylesConfig.themeResId())
		super.onCreate(savedInstanceState)
		inflateBinding()
		setupViews()
		// The block runs only when all three extras are present; the keys match those written by
		// createIntent.
		withRequiredExtras(arrayOf(EXTRA_ACCOUNT_ID, EXTRA_BILLER_ID, EXTRA_AVAILABLE_BALANCE)) { extras ->
			val availableBalance = extras.getSerializable(EXTRA_AVAILABLE_BALANCE) as Money
			val accountId = extras.getString(EXTRA_ACCOUNT_ID) as String
			val billerId = extras.getString(EXTRA_BILLER_ID) as String
			presenter.initialize(
					accountId,
					availableBalance,
					billerId,
			)
		}
	}

	private fun inflateBinding() {
		binding = SubmitBillDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun getSessionFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

	companion object {
		private const val EXTRA_AVAILABLE_BALANCE = "available_balance"
		private const val EXTRA_ACCOUNT_ID = "account_id"
		private const val EXTRA_BILLER_ID = "biller_id"

		/**
		 * Builds the only intent shape onCreate accepts: the balance is stored as a Serializable
		 * extra and the two ids as strings.
		 */
		fun createIntent(
				context: Context,
				accountId: String,
				availableBalance: Money,
				billerId: String,
		): Intent {
			val intent = Intent(
					context,
					SubmitBillDetailsActivity::class.java,
			)
			intent.putExtra(
					EXTRA_AVAILABLE_BALANCE,
					availableBalance,
			)
			intent.putExtra(
					EXTRA_ACCOUNT_ID,
					accountId,
			)
			intent.putExtra(
					EXTRA_BILLER_ID,
					billerId,
			)
			return intent
		}
	}

	private fun setupViews() {
		setSupportActionBar(binding.billPayDetailsToolbar)
		binding.billPayDetailsButtonContinue.onClick {
			// The button passes no field values; edits reach the presenter only through the
			// adapter callbacks set in showBillDetails.
			presenter.submitBillPayment()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The toolbar's up button acts like back and reports to the presenter.
			android.R.id.home -> {
				presenter.onNavigateBack()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	private fun injectDependencies() {
		// Builds the component for this activity and fills the @Inject fields; this must happen
		// before presenter or stylesConfig is used.
		BillPayComponent.create(this)
				.inject(this)
	}
}
