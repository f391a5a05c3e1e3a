/*
 * Shows a searchable list of billers for one category, lets the user pick one, and acts as a thin
 * view over BillPaySelectBillerViewModel. onCreate injects dependencies, applies the theme,
 * inflates the layout, wires the search field and list, subscribes to the view model's LiveData,
 * and then hands the intent extras to initialize. Search text, list taps, the toolbar home button
 * and back presses all go to the view model, which decides what happens next. The activity only
 * renders billers, the selected biller's title and logo, and a progress dialog.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.R
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.databinding.BillPaySelectBillerBinding
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.views.adapters.BillPaySelectBillerAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bind
import co.fentetia.common.utilities.addDividerDecorations
import co.fentetia.common.utilities.requireExtras
import co.fentetia.ui.text.TextWatcherAdapter
import javax.inject.Inject

class BillPaySelectBillerActivity : StatesDelegationActivity(), ProgressIndicator {

    companion object {
        /**
         * Builds the launch intent. The keys must match the ones read back in onCreate, where
         * category and flow are required and balance and account id may be null.
         */
        fun createIntent(
            context: Context,
            category: BillerCategory,
            billPayFlow: BillPayFlow,
            accountId: String?,
            availableBalance: Money?
        ): Intent =
            Intent(context, BillPaySelectBillerActivity::class.java)
                .putExtra("selected_category", category)
                .putExtra("bill_pay_flow", billPayFlow)
                .putExtra("available_balance", availableBalance)
                .putExtra("account_id", accountId)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
    @Inject
    lateinit var stylesConfig: BillPayStyles

    private lateinit var binding: BillPaySelectBillerBinding
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    /**
     * The click lambda reads viewModel only when a biller is tapped, so building the adapter
     * during field initialisation does not create the view model.
     */
    private val billersAdapter = BillPaySelectBillerAdapter { biller ->
        viewModel.onBillerSelected(biller)
    }

    /**
     * Created on first access with the injected factory, so nothing may touch it before
     * injectDependencies has run in onCreate.
     */
    private val viewModel: BillPaySelectBillerViewModel by viewModels { factory }

    override fun getSessionTrackingFeatures() = sessionTrackingVisibleActivityFeatures

    private fun observeLiveData() {
        withFinishEvent(viewModel)
        bind(viewModel.errors)

        // The pair is destructured as display text first and drawable resource id second, matching
        // the order of the view model's selectedBiller type.
        observe(viewModel.selectedBiller) { (billerName, logo) ->
            showSelectedBiller(billerName, logo)
        }

        observe(viewModel.billers, ::setBillersList)
    }

    private fun setBillersList(billers: List<Biller>) {
        billersAdapter.setBillers(billers)
    }

    private fun showSelectedBiller(displayNameParameters: String, @DrawableRes logo: Int) {
        // The display text is substituted into a formatted string resource rather than shown as
        // is.
        binding.title.text = getString(R.string.bill_pay_selected_biller_title, displayNameParameters)
        binding.logo.setImageResource(logo)
    }

    private fun initBinding() {
        BillPaySelectBillerBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(binding.root)
        }
    }

    private fun injectDependencies() {
        BillPayComponent.create(this).inject(this)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        // Every edit sends the whole current text, so clearing the field sends an empty string
        // rather than skipping the update.
        binding.search.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSearchTextChanged(s.toString())
            }
        })
        binding.billersList.adapter = billersAdapter
        binding.billersList.addDividerDecorations(R.drawable.bill_pay_billers_divider, null)
    }

    /**
     * Super is not called, so back does not finish the activity by itself; leaving the screen is
     * up to the view model.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first: the theme comes from the injected styles config.
        injectDependencies()
        setTheme(stylesConfig.themeResId())
        // Called after setTheme so the chosen theme is in place before any view is inflated.
        super.onCreate(savedInstanceState)
        initBinding()
        setupViews()
        // Observers are attached before initialize runs, so the screen is already subscribed when
        // the view model starts publishing.
        observeLiveData()
        requireExtras(arrayOf("selected_category", "bill_pay_flow")) { extras ->
            val selectedCategory = extras.getSerializable("selected_category") as BillerCategory
            val billPayFlow = extras.getSerializable("bill_pay_flow") as BillPayFlow
            // Balance and account id are optional; if the balance extra is absent, the cast yields
            // a null Money.
            val availableBalance = extras.getSerializable("available_balance") as Money?
            val accountId = extras.getString("account_id")
            viewModel.initialize(selectedCategory, billPayFlow, accountId, availableBalance)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow follows the same path as the back button, and returning true
        // marks the item as handled.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the single lazily created dialog instance, so showing and dismissing always act on the
     * same fragment.
     */
    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(
            supportFragmentManager,
            TalaProgressDialogFragment::class.java.simpleName
        )
    }
}
