/*
 * Shows a screen where the user types a number for a chosen biller and passes it to
 * BillPayEnterNumberViewModel. Dagger injection supplies the factory that builds the view model.
 * The layout is then inflated and wired, and the launching intent's extras are handed to setUp.
 * After that, every text edit flows to onMeterNumberChanged, and the view model drives the screen
 * through LiveData for submit-button visibility, the biller info text and finishing. Submitting
 * rejects blank input locally before calling onSubmit, and the text watcher is removed in
 * onDestroy.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.mvp.BillPayEnterNumberViewModel.BillPayEnterNumberUiModel
import co.fentetia.common.mvvm.ext.LiveDataExt
import co.fentetia.common.mvvm.ext.observeFinishEvent
import databinding.BillPayEnterNumberBinding
import extras.PermissionRequester
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import javax.inject.Inject
import co.fentetia.common.utils.ui.AfterTextChangedWatcher

class BillPayEnterNumberActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model with viewModelFactory on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: BillPayEnterNumberViewModel by viewModels { viewModelFactory }

    private lateinit var binding: BillPayEnterNumberBinding
    private lateinit var meterNumberChangesWatcher: AfterTextChangedWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before the setUp block or the
        // observers touch viewModel.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Views are inflated before the extras block and the observers, since both rely on binding
        // being initialised.
        initViews()
        // Runs only when the required extras are present
        PermissionRequester.withRequiredExtras(this, arrayOf(
                "biller_id",
                "biller_title_text"
        )) {
            val billPayFlow: BillPayFlow = it.getSerializable("bill_pay_flow") as BillPayFlow
            val billerId: String = it.getString("biller_id")!!
            val billerTitleText: String = it.getString("biller_title_text")!!
            // The subtitle extra may be absent, and in that case null is passed on to setUp.
            val billerTitleSubText: BillerProviderDetails? =
                (it.getSerializable("biller_title_subtext")) as BillerProviderDetails?
            viewModel.setUp(
                billerId,
                billerTitleText,
                billerTitleSubText
            )
        }
        observeLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher added in attachMeterNumberWatcher, so the text field stops calling
        // into the view model once the activity is destroyed.
        detachMeterNumberWatcher()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button leaves navigation to the view model, and returning true marks
        // the item as handled.
        return if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun injectDependencies() {
        BillPayComponent.create(this).inject(this)
    }

    private fun initViews() {
        inflateBinding()
        setUpToolbar()
        bindSubmitClick()
        attachMeterNumberWatcher()
    }

    private fun inflateBinding() {
        binding = BillPayEnterNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbarTitle.text = this.getString(BillPayStrings.enter_number_title)
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun bindSubmitClick() {
        binding.submitButton.setOnClickListener {
            // onSubmitClicked lives in the companion object, so the activity is passed in
            // explicitly to reach its binding and view model.
            onSubmitClicked(this, it)
        }
    }

    private fun attachMeterNumberWatcher() {
        meterNumberChangesWatcher = object : AfterTextChangedWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit sends the whole current text, not just the changed part.
                viewModel.onMeterNumberChanged(editable.toString())
            }
        }
        binding.meterNumberInput.addTextChangedListener(meterNumberChangesWatcher)
    }

    private fun detachMeterNumberWatcher() {
        // Uses the same watcher instance that was added, which is why it is kept in a field.
        binding.meterNumberInput.removeTextChangedListener(meterNumberChangesWatcher)
        binding.meterNumberInput.setOnEditorActionListener(null)
    }

    private fun observeLiveData() {
        observeFinishEvent(this, viewModel)
        LiveDataExt.observe(
            this,
            viewModel.submitButtonVisibility()
        ) { setSubmitButtonVisible(it) }
        LiveDataExt.observe(
            this,
            viewModel.uiModel(),
            ::setUpUi
        )
    }

    private fun setSubmitButtonVisible(visible: Boolean) {
        binding.submitButton.visibility = when (visible) {
            true -> View.VISIBLE
            // GONE also removes the button from the layout, unlike INVISIBLE.
            false -> View.GONE
        }
    }

    private fun setUpUi(
        uiModel: BillPayEnterNumberUiModel
    ) {
        // The biller title and subtitle are substituted into the formatted string resource in that
        // order.
        binding.billerInfoText.text = this.getString(
            BillPayStrings.enter_number_biller_info, uiModel.billerTitle, uiModel.billerSubtitle
        )
    }


    companion object {
        fun createIntent(
            context: Context,
            billPayFlow: BillPayFlow,
            billerId: String,
            billerTitleText: String,
            billerTitleSubText: BillerProviderDetails?
        ): Intent {
            // The extra keys must match those read in onCreate. Only biller_id and
            // biller_title_text are checked before the setUp block runs.
            return Intent(context, BillPayEnterNumberActivity::class.java).apply {
                putExtra("biller_id", billerId)
                putExtra("bill_pay_flow", billPayFlow)
                putExtra("biller_title_text", billerTitleText)
                putExtra("biller_title_subtext", billerTitleSubText)
            }
        }

        private fun onSubmitClicked(activity: BillPayEnterNumberActivity, view: View) {
            val payload = activity.binding.meterNumberInput.text.toString()
            // Whitespace-only input counts as empty and shows the toast. Other text goes to
            // onSubmit untrimmed.
            if (payload.trim().isEmpty()) {
                Toast.makeText(activity, BillPayStrings.enter_number_empty_error, Toast.LENGTH_SHORT).show()
                return
            }
            activity.viewModel.onSubmit(payload)
        }
    }
}
