/*
 * Shows the user's saved phone numbers for a mobile top-up and passes every user action to the
 * view model, which drives the screen back through a UI-state LiveData, presenter view events and
 * finish events. createIntent packs the plan, provider name, balance and account id under string
 * keys, and onPhoneNumberClick reads those same four keys from a Bundle and hands them, with the
 * tapped phone, to proceedWithPlan. onCreate keeps a fixed order: theme, super, binding, view
 * wiring, observers, then refresh, because the wiring and the observers both use binding. A
 * RESULT_OK from a launched activity triggers another refresh.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.MenuResources
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.bindFinishEvents
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.bindPresenter
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone
import co.fentetia.mobiletopup.presentation.mobilenumber.adapters.MobileNumberListClickListener
import co.fentetia.mobiletopup.presentation.mobilenumber.adapters.PhoneSelectionListener
import co.fentetia.mobiletopup.presentation.mobilenumber.adapters.SelectMobileNumberAdapter
import co.fentetia.utilities.view.setDebounceClickListener
import jc.MobileTopUpSelectMobileNumberBinding
import au.ActivityResultRegistrar
import javax.inject.Inject
import od.SessionTrackingFeatures
import ze.PermissionRequester
import androidx.lifecycle.ViewModelProvider

class MobileTopUpSelectMobileNumberActivity :
    StatesDelegationActivity(),
    KycOverviewView,
    MobileNumberListClickListener,
    PhoneSelectionListener {

    companion object IntentBuilder {

        /**
         * The keys here must match the ones onPhoneNumberClick reads, which takes the plan and
         * balance back out with getSerializable and casts them.
         */
        fun createIntent(
            context: Context,
            mobilePlan: MobilePlan,
            providerName: String,
            accountBalance: Money,
            accountId: String,
        ): Intent {
            return Intent(context, MobileTopUpSelectMobileNumberActivity::class.java).apply {
                putExtra("extra_mobile_plan", mobilePlan)
                putExtra("extra_provider_name", providerName)
                putExtra("account_balance", accountBalance)
                putExtra("account_id", accountId)
            }
        }
    }

    private lateinit var binding: MobileTopUpSelectMobileNumberBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * Created lazily through the injected factory, and first read in onCreate after
     * super.onCreate, so factory must be set by then.
     */
    private val viewModel: MobileTopUpSelectMobileNumberViewModel by viewModels { factory }
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * Built once with this activity as both the click listener and the selection listener; the
     * ListMode given here is only the starting mode, because updateUiState passes the mode with
     * every state.
     */
    private val adapter: SelectMobileNumberAdapter by lazy {
        SelectMobileNumberAdapter(this, this, lifecycleScope, ListMode.ShowAll)
    }

    /**
     * Enabled from creation, so system back never finishes the screen directly and the view model
     * decides, just as it does for the toolbar up button in onSupportNavigateUp.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onNavigateBack()
            }
        }
    }

    /**
     * Registered in a field initializer, so registration is done before the activity is created;
     * results other than RESULT_OK are ignored.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    private fun updateListToggle(@StringRes textRes: Int, animate: Boolean) {
        // Delete mode sets the animator to null so items change without animation, while show-all
        // mode gets a new DefaultItemAnimator on each call.
        binding.listNumbers.itemAnimator = if (animate) DefaultItemAnimator() else null
        binding.btnListStateToggle.apply {
            // OR keeps the existing flags and adds underline, so repeated calls leave the flags
            // unchanged.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = this@MobileTopUpSelectMobileNumberActivity.getString(textRes)
        }
    }

    private fun updateToggleState(mode: ListMode) {
        when (mode) {
            ListMode.ShowAll -> updateListToggle(BillPayStrings.listToggleShowAll, animate = true)
            ListMode.DeleteMode -> updateListToggle(BillPayStrings.listToggleDeleteMode, animate = false)
        }
    }

    /**
     * Called for every emitted state, so the adapter contents and the toggle label always follow
     * the same listMode.
     */
    private fun updateUiState(state: SelectMobileNumberUIState) {
        adapter.updateItems(state.phones, state.listMode)
        updateToggleState(state.listMode)
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.listNumbers.adapter = adapter

        binding.btnListStateToggle.setDebounceClickListener {
            viewModel.onToggleListState()
        }
    }

    private fun subscribeObservers() {
        // Uses binding and adapter through updateUiState, so it must run after initViews.
        observe(viewModel.observeUiState(), ::updateUiState)
        bindPresenter(viewModel.viewEvents())
        bindFinishEvents(viewModel)
    }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onAddNumberClick() {
        viewModel.onAddNumberClick()
    }

    override fun onPhoneNumberClick(phone: TalaPhone) {
        // The first lambda reads back the four keys createIntent wrote. A missing plan or balance
        // throws at the non-null cast, and a missing provider name or account id makes
        // requireNotNull throw IllegalArgumentException. The second lambda calls onBackClick.
        PermissionRequester.request(
            this@MobileTopUpSelectMobileNumberActivity,
            arrayOf(
                "extra_mobile_plan",
                "extra_provider_name",
                "account_balance",
                "account_id",
            ),
            { extras: Bundle ->
                val extraPlan = extras.getSerializable("extra_mobile_plan") as MobilePlan
                val extraName = extras.getString("extra_provider_name")
                val accountBalance = extras.getSerializable("account_balance") as Money
                val accountId = extras.getString("account_id")

                viewModel.proceedWithPlan(
                    extraPlan,
                    phone,
                    requireNotNull(extraName),
                    accountBalance,
                    requireNotNull(accountId),
                )
            },
            { viewModel.onBackClick() },
        )
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onPhoneSelected(phone: TalaPhone) {
        viewModel.onPhoneSelected(phone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityResultRegistrar.register(this, activityLauncher)

        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(LayoutResources.selectMobileNumberTheme)
        super.onCreate(savedInstanceState)

        binding = MobileTopUpSelectMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        subscribeObservers()

        // Initial load, run after the observers are attached so the first state reaches
        // updateUiState.
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.selectMobileNumberMenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the confirm item is handled here; every other item falls through to the default
        // handling.
        return if (item.itemId == IdResources.actionConfirm) {
            viewModel.onConfirmClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onNavigateBack()
        return true
    }

    override fun showProgressIndicator() {
        // The class simple name serves as the fragment tag.
        progressDialog.show(supportFragmentManager, MobileTopUpSelectMobileNumberActivity::class.simpleName)
    }
}
