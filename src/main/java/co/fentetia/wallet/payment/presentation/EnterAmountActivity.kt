/*
 * Runs the screen where a payment amount is typed and submitted. Each edit goes to the view model,
 * which sends back reformatted text, captions for the submit button and helper text, a toast
 * event, and confirm-details data shown in a dialog. Biller info arrives in onStart through a
 * request callback and is passed to the view model. initViews must run before observeLiveData,
 * because the text observer uses the watcher that initViews creates.
 */
package co.fentetia.wallet.payment.presentation

import android.os.Bundle
import android.text.Editable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.wallet.payment.model.BillerInfo
import databinding.ActivityEnterAmountBinding
import di.PaymentComponent
import extensions.enableBack
import javax.inject.Inject
import permission.PermissionRequester
import resources.R
import textwatcher.AmountTextWatcher

class EnterAmountActivity : AppCompatActivity(),
    ConfirmDetailsListener {

    private lateinit var binding: ActivityEnterAmountBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in observeLiveData after injection has filled
     * viewModelFactory.
     */
    private val viewModel: EnterAmountViewModel by viewModels { viewModelFactory }

    private fun observeLiveData() {
        observe(viewModel.amountMessages) {
            binding.submitButton.text = getString(it.titleRes)
            binding.helperText.text = getString(it.subtitleRes)
        }
        observe(viewModel.amountText) {
            // Detach the watcher so that setting the formatted text does not report a change back
            binding.enteredAmount.removeTextChangedListener(amountChangesWatcher)
            binding.enteredAmount.setText(it)
            binding.enteredAmount.addTextChangedListener(amountChangesWatcher)
            // Puts the cursor after the last character, so typing continues at the end of the
            // reformatted amount.
            binding.enteredAmount.setSelection(it.length)
        }

        observeEvent(viewModel.toastEvent) {
            Toast.makeText(this, R.string.enter_amount_toast, Toast.LENGTH_LONG).show()
        }
        observe(viewModel.confirmDetailsEvent) {
            ConfirmDetailsDialog.show(supportFragmentManager, it)
        }
    }

    private fun inflateBinding() {
        binding = ActivityEnterAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViews() {
        inflateBinding()

        binding.enteredAmount.enableBack()
        binding.submitButton.setOnClickListener {
            // The raw field text is passed as a string, so any parsing happens in the view model.
            viewModel.onSubmit(binding.enteredAmount.text.toString())
        }
        binding.continueButton.setOnClickListener {
            viewModel.onContinue()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        amountChangesWatcher = object : AmountTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onAmountChanged(editable.toString())
            }
        }
        binding.enteredAmount.addTextChangedListener(amountChangesWatcher)
    }

    private fun injectDependencies() {
        PaymentComponent
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected first so viewModelFactory is set before any later step reads
        // viewModel.
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateBinding()
        initViews()
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the biller info is requested again each time the screen returns
        // to the foreground.
        PermissionRequester.request(
            this,
            arrayOf(BILLER_INFO_KEY)
        ) {
            val billerInfo = it.getSerializable(BILLER_INFO_KEY) as BillerInfo
            viewModel.onBillerInfoReceived(billerInfo)
        }
    }

    override fun onAmountDismissed() {
    }

    /**
     * Assigned in initViews, and reading it earlier throws, which is why observers are attached
     * only after the views are set up.
     */
    private lateinit var amountChangesWatcher: AmountTextWatcher

    companion object {
        /**
         * Both the requested key list and the bundle lookup in onStart use this key.
         */
        private const val BILLER_INFO_KEY = "biller_info"
    }
}
