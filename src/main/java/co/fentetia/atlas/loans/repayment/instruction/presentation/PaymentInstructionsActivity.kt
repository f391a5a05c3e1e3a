/*
 * Shows how to pay a selected amount through a chosen payment channel, hosting a view model that
 * drives the screen state. Dagger injection comes first in onCreate. LiveData observers and two
 * flow collectors are then wired up to fill the amount, barcode, loading, navigation,
 * important-information and additional-details views. Each time the activity starts, the values
 * that createIntent put into the intent extras are read back under the same string keys. The
 * toolbar menu and its support action depend on the injected UI config.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentInstructionsBinding
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.utils.DisplayPaymentAmountFactory
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import mx.com.tala.R

class PaymentInstructionsActivity : SessionTrackingActivity(), WithProgressIndicator {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var paymentDetailsResourcesFactory: PaymentDetailsResourcesFactory

    @Inject
    lateinit var displayPaymentAmountFactory: DisplayPaymentAmountFactory

    @Inject
    internal lateinit var uiConfig: PaymentInstructionsUiConfig

    /**
     * Created lazily on first access, which happens at the first observe call in onCreate. The
     * injected factory must be set by then.
     */
    val viewModel: PaymentInstructionsViewModel by viewModels { factory }

    /**
     * One lazily created dialog instance is shared, so hideProgressIndicator dismisses the same
     * fragment that showProgressIndicator displayed.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment() }

    /**
     * Assigned in onCreate right after super.onCreate. Reading it earlier throws because the
     * property is lateinit.
     */
    internal lateinit var binding: ActivityPaymentInstructionsBinding

    /**
     * @see WithProgressIndicator.hideProgressIndicator
     * */
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * @see WithProgressIndicator.showProgressIndicator
     * */
    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, "progress-dialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field, including the factory
        // the viewModels delegate needs, is set before the base activity or anything in onCreate
        // reads it.
        findBindings(this, PaymentInstructionsComponent.ParentBindings::class.java)
            .paymentInstructionsComponentFactory()
            .createComponent(this, lifecycle)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe(viewModel.observeAmountState(), ObserveLiveData1(this))
        observe(viewModel.observeBarCodeState(), PaymentInstructionsActivityObserveLiveData2(this))
        observe(viewModel.observeLoading(), ObserveLiveData3(this))
        observe(viewModel.observeNavigation(), ObserveLiveData4(this))
        // Touches uiConfig so that a missing injection fails here.
        uiConfig
        setTitle(R.string.empty)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.root.applyInsets()
        binding.paymentDetailsCard.setEditAmountClickListener { viewModel.selectPaymentAmount() }
        binding.doneButton.setOnClickListener { viewModel.handleEvent(PaymentInstructionsViewModel.Event.OnDoneClicked) }
        binding.editButton.setOnClickListener { viewModel.editPaymentChannel() }
        // Each collector runs in a coroutine tied to the activity lifecycle. Every emitted model
        // both toggles the container and replaces its title and text, so a hidden model still
        // overwrites the previous strings.
        launchOnLifecycle {
            viewModel.observePaymentDetailsExtraState().collect { model ->
                binding.importantInformationContainer.setVisible(
                    model.isVisible
                )
                binding.importantInformationTitle.text = model.title
                binding.importantInformationText.text = model.text
            }
        }
        launchOnLifecycle {
            viewModel.observeBarCodeEvents().collect { model ->
                binding.additionalPaymentDetailsContainer.setVisible(
                    model.isVisible
                )
                binding.additionalPaymentDetailsTitle.text = model.title
                binding.additionalPaymentDetailsText.text = model.text
            }
        }
        with(binding.lpsPaymentDetailsView) {
            // Disposes the composition when the view tree's lifecycle is destroyed rather than
            // when the view is detached. The Compose content then lives as long as the activity's
            // views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LpsPaymentDetailsComposable(this@PaymentInstructionsActivity, this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the listed extras are
        // handed over again each time. These keys must match the ones written in createIntent.
        ExtraDataProvider.provide(
            this,
            arrayOf(
                "selected_amount",
                "selected_payment_channel",
                "selected_channel_details",
                "allow_channel_editing",
                "allow_amount_editing"
            )
        ) { extras ->
            OnStart1(this).invoke(extras)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the menu be shown, but when showMenuBubble is false nothing is
        // inflated and the toolbar has no menu items.
        if (uiConfig.showMenuBubble) menuInflater.inflate(R.menu.menu_get_support, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the support item is handled here. Any other item falls through to the base
        // activity. The toolbar's up arrow is handled separately by the navigation listener, which
        // finishes the activity.
        return if (item.itemId == R.id.action_faq) {
            InitViewsAction(this).invoke()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Builds the intent that opens this screen. Every argument is stored as an extra, so each
         * argument type must fit one of Intent.putExtra's overloads, which is checked at compile
         * time. The Boolean flags decide whether editing the channel and editing the amount are
         * allowed.
         */
        fun createIntent(
            context: Context,
            selectedAmount: Money,
            selectedPaymentChannel: PaymentChannel,
            selectedChannelDetails: PaymentDetails,
            allowChannelEdit: Boolean,
            allowAmountEdit: Boolean,
            payableEntity: PayableEntity
        ): Intent {
            return Intent(context, PaymentInstructionsActivity::class.java).apply {
                putExtra(
                    "selected_amount",
                    selectedAmount
                )
                putExtra(
                    "selected_payment_channel",
                    selectedPaymentChannel
                )
                putExtra(
                    "selected_channel_details",
                    selectedChannelDetails
                )
                putExtra(
                    "allow_channel_editing",
                    allowChannelEdit
                )
                putExtra(
                    "allow_amount_editing",
                    allowAmountEdit
                )
                putExtra(
                    "payable_entity",
                    payableEntity
                )
            }
        }
    }
}
