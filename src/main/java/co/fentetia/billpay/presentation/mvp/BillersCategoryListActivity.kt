/*
 * Shows a three-column grid that mixes biller categories and billers, and forwards every user
 * action (taps, back, menu back, dialog dismissal) to BillersCategoryListViewModel instead of
 * handling it here. onCreate injects dependencies, applies the theme, builds the views and
 * subscribes to the view model before it reads the launch extras. Those extras either start the
 * normal flow through initialize or are turned into a service-unavailable failure. The view model
 * then drives the screen through LiveData: the progress state toggles the shared progress dialog,
 * item lists refill the adapter and error strings open ServiceUnavailableDialog.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import co.fentetia.billpay.R
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.databinding.BillersCategoryListBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter
import co.fentetia.billpay.presentation.views.ServiceUnavailableDialog
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.mvvm.ext.observeNullable
import co.fentetia.common.mvvm.ext.renderStates
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.common.utilities.useExtra
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableException
import javax.inject.Inject

class BillersCategoryListActivity : StatesDelegationActivity(), ProgressIndicator,
	ServiceUnavailableDialog.GoHomeListener {

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	@Inject
	lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

	@Inject
	lateinit var stylesConfig: BillPayStyles

	private lateinit var binding: BillersCategoryListBinding

	/**
	 * Resolved lazily on first access, so factory must already be injected by then; onCreate
	 * guarantees this by injecting before anything touches viewModel.
	 */
	private val viewModel: BillersCategoryListViewModel by viewModels { factory }

	/**
	 * One dialog instance is created on first use and reused for every show and dismiss pair
	 * driven by the progress state.
	 */
	private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

	override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

	override fun showProgressIndicator() =
		progressDialog.show(supportFragmentManager, progressDialogTag())

	override fun dismissProgressIndicator() = progressDialog.dismiss()

	override fun onBackPressed() {
		// super is not called, so the default back handling (finishing the activity) does not
		// happen here; the view model decides what back means.
		viewModel.onNavigateBack()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Must run first because setTheme below reads the injected stylesConfig.
		injectDependencies()
		// Applied before super.onCreate and before inflation so the inflated views pick up the
		// configured theme.
		setTheme(stylesConfig.themeResId())
		super.onCreate(savedInstanceState)
		inflateLayout()
		setupViews()
		// Runs after setupViews because displayCombinedList expects the adapter installed by
		// setupList.
		observeLiveData()
		// The two lambdas handle the two intent shapes built by createIntent and
		// createErrorIntent; the keys read here must match the ones written there.
		useExtra(
			"bill_pay_flow",
			onActionExtraFound = { extras ->
				val flow = extras.getSerializable("bill_pay_flow") as BillPayFlow
				val availableBalance = extras.getSerializable("available_balance") as Money?
				val accountId = extras.getString("account_id")
				viewModel.initialize(flow, accountId, availableBalance)
			},
			onErrorExtraFound = {
				val message = intent?.extras?.getString("error_message") ?: "Something went wrong"
				val error = ServiceUnavailableException(listOf(message))
				viewModel.handleFailure(
					ActionSpecificFailure(
						type = ActionSpecificFailureType.ServiceUnavailable,
						reason = error
					)
				)
			}
		)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_options, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when(item.itemId) {
			R.id.menu_back -> {
				viewModel.onNavigateBack()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun goHome() {
		// The dialog's go-home callback is routed to onRetry, leaving the view model to choose the
		// follow-up.
		viewModel.onRetry()
	}

	private fun injectDependencies() {
		BillPayComponent.create(this).inject(this)
	}

	private fun inflateLayout() {
		binding = BillersCategoryListBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	private fun setupViews() {
		setupActionBar()
		setupList()
	}

	private fun setupActionBar() {
		setSupportActionBar(binding.toolbar)
		// Only the home button is disabled; the menu_back item from onCreateOptionsMenu provides
		// back navigation instead.
		supportActionBar?.setHomeButtonEnabled(false)
	}

	private fun setupList() {
		val adapter = CombinedBillersAndCategoriesAdapter(
			onCategoryClicked = { billerCategory -> viewModel.onCategorySelected(billerCategory) },
			onBillerClicked = { biller -> viewModel.onBillerSelected(biller) }
		)
		binding.recyclerView.adapter = adapter
		// spanCount here is 3; the lookup receives the adapter so it can decide, per position, how
		// many of the 3 columns each item occupies.
		val layoutManager = GridLayoutManager(baseContext, 3).apply {
			spanSizeLookup = CombinedSpanSizeLookup(adapter, spanCount)
		}
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.addItemDecoration(CombinedItemDecoration(binding.recyclerView.resources))
	}

	private fun observeLiveData() {
		renderStates(viewModel)
		observeProgress(viewModel.progressState)
		observeNonNull(viewModel.combinedItems, ::displayCombinedList)
		observeNullable(viewModel.serviceUnavailableError, ::showServiceUnavailableError)
	}

	private fun displayCombinedList(items: List<CombinedBillerCategoryItem>) {
		// The adapter is always the one set in setupList, so the cast fails only if another
		// adapter replaced it, which throws.
		val adapter = binding.recyclerView.adapter as? CombinedBillersAndCategoriesAdapter ?: throw IllegalArgumentException("Failed requirement.")
		adapter.setItems(items)
	}

	/**
	 * The view model's error string is passed to the dialog unchanged as its message.
	 */
	private fun showServiceUnavailableError(supportNumber: String?) {
		ServiceUnavailableDialog.show(
			errorMessage = supportNumber,
			manager = supportFragmentManager
		)
	}

	companion object {

		fun createIntent(
			context: Context,
			billPayFlow: BillPayFlow,
			accountId: String?,
			availableBalance: Money?
		) = Intent(context, BillersCategoryListActivity::class.java).apply {
			// Money and BillPayFlow go in as Serializable extras, matching the getSerializable
			// casts in onCreate.
			putExtra("bill_pay_flow", billPayFlow)
			putExtra("account_id", accountId)
			putExtra("available_balance", availableBalance)
		}

		fun createErrorIntent(
			context: Context,
			errorMessage: String
		) = Intent(context, BillersCategoryListActivity::class.java).apply {
			putExtra("error_message", errorMessage)
		}
	}
}
