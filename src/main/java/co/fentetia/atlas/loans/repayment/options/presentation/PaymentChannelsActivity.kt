/*
 * Displays the repayment channels for a payable entity and passes the user's choice to a view
 * model, which drives navigation through the repayment flow. onCreate reads the allow-editing
 * extra, builds the injection component and injects fields before calling super, so the view model
 * factory and flow handler exist before anything touches them. The view model is created lazily
 * from the flow type in the launch intent, then three collectors are started for navigation
 * events, list sections and menu changes. Last, the remaining intent extras are passed to the view
 * model, which produces the sections that fill a single ConcatAdapter.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.ConcatAdapter

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentChannelsBinding
import co.fentetia.atlas.loans.repayment.options.PaymentChannelsAdapter
import co.fentetia.atlas.loans.repayment.options.PaymentChannelsAttendanceTypeAdapter
import co.fentetia.atlas.loans.repayment.options.PaymentChannelsDisabledInfoAdapter
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.launchInLifecycleOwner
import co.fentetia.common.mvvm.ext.observeNullableInActivity
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings

import javax.inject.Inject

import mx.com.tala.R

/**
 * Implementing WithProgressIndicator lets subscribeProgressLiveData show or hide the dialog below
 * from the view model's progress stream.
 */
class PaymentChannelsActivity : DynamicOrientationActivity(), WithProgressIndicator {

    /**
     * This and the other injected fields are lateinit and are filled in onCreate before
     * super.onCreate; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: PaymentChannelsViewModelFactory

    @Inject
    lateinit var repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl

    @Inject
    lateinit var repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl

    private lateinit var binding: ActivityPaymentChannelsBinding

    /**
     * Lazy, so the dialog is built only on its first show or dismiss, when the activity already
     * exists.
     */
    private val progressDialog by lazy { TalaProgressDialog(this) }

    /**
     * The factory lambda runs only on the first access to viewModel, after injection. It resolves
     * the flow type, gets that flow's settings from the navigation handler and passes their
     * channel selection settings into the factory.
     */
    val viewModel by viewModels<PaymentChannelsViewModel> {
        val settings = repaymentFlowNavigationHandler
            .get(repaymentFlowType)
            .settings
        PaymentChannelsViewModel.provideFactory(
            viewModelFactory,
            settings.channelSelectionSettings,
        )
    }

    /**
     * Read once from the launch intent and reused for both the view model settings and every
     * navigation call, so both use the same flow. The non-null assertion throws if the payable
     * entity extra is missing.
     */
    private val repaymentFlowType by lazy {
        repaymentFlowTypeProvider.provide(
            IntentCompat.getSerializableExtra(intent, payableEntityParamName, PayableEntity::class.java)!!,
        )
    }

    private lateinit var mainAdapter: ConcatAdapter

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * The isShowing check keeps repeated progress signals from showing the dialog twice.
     */
    override fun showProgressIndicator() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The allow-editing value must reach the component factory, so it is read and injection is
        // done before super.onCreate. A missing parcelable stops creation with
        // IllegalArgumentException.
        ExtraDataProvider.withRequiredExtras(this, allowEditingParamName) { bundle ->
            val allowEditing = bundle.getParcelable<AllowEditing>(allowEditingParamName)
                ?: throw IllegalArgumentException("Allow Editing cannot be null")

            findBindings<PaymentChannelsActivityComponent.ParentBindings>()
                .paymentChannelsActivityComponentFactory
                .create(
                    activity = this,
                    allowEditing = allowEditing,
                    fragmentManager = supportFragmentManager,
                    lifecycleOwner = this,
                )
                .inject(this)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentChannelsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Starts with no children. Child adapters are appended as their sections first arrive, so
        // on-screen order follows the order in which each section first appears.
        mainAdapter = ConcatAdapter()
        binding.paymentOptionsList.adapter = mainAdapter

        // The emitted value is not used. Each emission sets the same fixed title.
        observeNullableInActivity(viewModel.viewState) { toolbarUiModel ->
            setTitle(R.string.payment_option_header_title)
        }

        // The cast succeeds only when the view model is PaymentChannelsViewModelImpl, and throws
        // ClassCastException otherwise.
        subscribeProgressLiveData((viewModel as PaymentChannelsViewModelImpl).progressLiveData)

        // Each NavigateToRepaymentFlow effect goes to the handler with its step and params,
        // together with the flow type fixed at launch.
        launchInLifecycleOwner {
            val uiEffectsFlow = viewModel.navigationEvents
            uiEffectsFlow.collect { action ->
                when (action) {
                    is PaymentChannelsViewModel.UiEffect.NavigateToRepaymentFlow -> {
                        repaymentFlowNavigationHandler.navigate(
                            currentStep = action.currentStep,
                            params = action.params,
                            flowType = repaymentFlowType,
                        )
                    }
                }
            }
        }

        // Each emission is matched against the existing child adapters. A section reuses the
        // adapter of the same class and sectionType if there is one, and a new one is appended
        // otherwise. Nothing here removes adapters, so a section that stops appearing keeps
        // showing its last list.
        launchInLifecycleOwner {
            val errorEventsFlow = viewModel.errorEvents
            errorEventsFlow.collect { uiModel ->
                uiModel.sections.forEach { section ->
                    when (section) {
                        is PaymentChannelsUiModel.Section.DisabledInfo -> {
                            // The disabled-info adapter is added once at most and is given no
                            // data. Later DisabledInfo sections find it and do nothing.
                            if (mainAdapter.adapters.firstNotNullOfOrNull {
                                    it as? PaymentChannelsDisabledInfoAdapter
                                } == null
                            ) {
                                val adapter = PaymentChannelsDisabledInfoAdapter()
                                mainAdapter.addAdapter(adapter)
                            }
                        }

                        is PaymentChannelsUiModel.Section.Mode -> {
                            // One attendance adapter exists per section type. For example, Mode
                            // sections of two different types create two adapters, and a later
                            // Mode section with one of those types updates that adapter with a
                            // one-item list.
                            var adapter: PaymentChannelsAttendanceTypeAdapter? =
                                mainAdapter.adapters.firstNotNullOfOrNull {
                                    val typedAdapter = (it as? PaymentChannelsAttendanceTypeAdapter)
                                    if (typedAdapter?.sectionType == section.type) {
                                        typedAdapter
                                    } else {
                                        null
                                    }
                                }

                            if (adapter == null) {
                                adapter = PaymentChannelsAttendanceTypeAdapter(
                                    sectionType = section.type,
                                )
                                mainAdapter.addAdapter(adapter)
                            }

                            adapter.submitList(
                                listOf(section.uiModel),
                            )
                        }

                        is PaymentChannelsUiModel.Section.Items -> {
                            // The same matching rule as for Mode sections applies, keyed by
                            // sectionType. A new adapter sends row clicks to
                            // onPaymentChannelSelected.
                            var adapter: PaymentChannelsAdapter? = mainAdapter.adapters.firstNotNullOfOrNull {
                                val typedAdapter = (it as? PaymentChannelsAdapter)

                                if (typedAdapter?.sectionType == section.type) {
                                    typedAdapter
                                } else {
                                    null
                                }
                            }

                            if (adapter == null) {
                                adapter = PaymentChannelsAdapter(
                                    sectionType = section.type,
                                    context = this@PaymentChannelsActivity,
                                    clickListener = this@PaymentChannelsActivity::onPaymentChannelSelected,
                                )
                                mainAdapter.addAdapter(adapter)
                            }

                            adapter.submitList(section.items)
                        }

                        else -> Unit
                    }
                }
            }
        }

        launchInLifecycleOwner {
            val uiEffectsFlow = viewModel.uiEffects
            // The FAQ menu item visibility depends on these settings, so the menu is rebuilt
            uiEffectsFlow.collect {
                // onCreateOptionsMenu runs again and reads the latest uiEffects value.
                invalidateOptionsMenu()
            }
        }

        // The full-repayment key is not in the required list. getBoolean returns false when it is
        // absent.
        ExtraDataProvider.withRequiredExtras(
            this,
            paymentChannelsParamName,
            selectedAmountParamName,
            payableEntityParamName,
            isWaiverRepaymentParamName,
        ) { bundle ->
            @Suppress("UNCHECKED_CAST")
            val channels = bundle.getSerializable(paymentChannelsParamName)
                    as List<PaymentChannel>
            // The safe cast turns a missing or null amount into null, which is passed through as
            // is.
            val selectedAmount = bundle.getSerializable(selectedAmountParamName)
                    as? Money
            val payableEntity =
                BundleCompat.getSerializable(bundle, payableEntityParamName, PayableEntity::class.java)!!
            // Runs after the collectors above have been launched. The view model receives the
            // channels, the optional amount, the entity and both flags.
            viewModel.submitPayment(
                channels,
                selectedAmount,
                payableEntity,
                bundle.getBoolean(isWaiverRepaymentParamName),
                bundle.getBoolean(isFullRepaymentParamName),
            )
        }
    }

    private fun onPaymentChannelSelected(item: PaymentChannelItem) {
        viewModel.onChannelSelected(item)
    }

    /**
     * The FAQ item is visible only when uiEffects has a value and its flag is true. A null value
     * hides the item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_get_support, menu)
        menu.findItem(R.id.action_faq)?.apply {
            isVisible = viewModel.uiEffects.value?.isFaqOptionMenuVisible == true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The event is consumed here by calling onContinue, so it never reaches the
            // superclass.
            R.id.action_faq -> {
                viewModel.onContinue()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * createIntent writes these keys and onCreate reads them. A key must match on both sides, or
     * the lookup finds nothing.
     */
    companion object {
        private const val paymentChannelsParamName = "payment_channels"
        private const val selectedAmountParamName = "selected_amount"
        private const val allowEditingParamName = "allow_editing"
        private const val payableEntityParamName = "payable_entity"
        private const val isWaiverRepaymentParamName = "is_waiver_payment"
        private const val isFullRepaymentParamName = "is_full_repayment"

        fun createIntent(
            context: Context,
            selectedMoney: Money?,
            paymentChannels: List<PaymentChannel>,
            isAmountEditable: Boolean,
            isPaymentOptionEditable: Boolean,
            payableEntity: PayableEntity,
            isWaiverRepayment: Boolean,
            isFullRepayment: Boolean,
        ): Intent =
            Intent(context, PaymentChannelsActivity::class.java).apply {
                // Copied into an ArrayList because putExtra needs a Serializable value. onCreate
                // reads it back and casts it to List.
                putExtra(paymentChannelsParamName, ArrayList(paymentChannels))
                putExtra(selectedAmountParamName, selectedMoney)
                // Both editing flags are packed into one AllowEditing parcelable, which is read
                // before injection.
                putExtra(allowEditingParamName, AllowEditing(isAmountEditable, isPaymentOptionEditable))
                putExtra(payableEntityParamName, payableEntity)
                putExtra(isWaiverRepaymentParamName, isWaiverRepayment)
                putExtra(isFullRepaymentParamName, isFullRepayment)
            }

        fun createClearTopIntent(context: Context): Intent =
            Intent(
                context,
                PaymentChannelsActivity::class.java,
            ).apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                // activities above it cleared and receives this intent, instead of a new instance
                // being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }
}
