/*
 * Runs the card-activation screen. It injects its dependencies, builds the view model and inflates
 * the layout. It sends the card-number text from the next button or the keyboard action to the
 * view model. It draws the view model's LiveData outputs as the inline error, the progress bar,
 * the button state and the result dialogs. Back presses, the toolbar home button and the dialog
 * callbacks are all passed to the view model and do not finish the activity directly, so closing
 * depends on the finish event bound in observeLiveData.
 */
package co.fentetia.wallet.activate.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.bindFinishEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.common.utils.keyboard.EditorActionListener
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.extensions.exhaustive
import co.fentetia.walletcore.R
import co.fentetia.walletcore.databinding.ActivateCardBinding
import co.fentetia.walletcore.di.activate.ActivateCardComponent
import co.fentetia.wallet.activate.presentation.views.ActivationErrorDialog
import co.fentetia.wallet.activate.presentation.views.CardActivatedDialog
import javax.inject.Inject

class ActivateCardActivity : StatesDelegationActivity(),
    ProgressIndicator,
    CardActivatedDialog.Listener,
    ActivationErrorDialog.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun visibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * Created lazily on the first onStart. It keeps a reference to this activity and reads
     * viewModel only when the text changes, so viewModel must already be set by then.
     */
    private val cardTextWatcher by lazy { CardTextWatcher(this) }
    private lateinit var binding: ActivateCardBinding
    /**
     * Not private because CardTextWatcher reads it through the activity.
     */
    lateinit var viewModel: ActivateCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields, including the one
        // visibleActivityFeatures returns, are set before the base class's onCreate runs. Reading
        // a lateinit field earlier would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)

        inflateBinding()
        setupListeners()
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so edits reach the view model only while the activity
        // is started.
        binding.cardNumberInput.addTextChangedListener(cardTextWatcher)
    }

    override fun onStop() {
        super.onStop()
        binding.cardNumberInput.removeTextChangedListener(cardTextWatcher)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button; it takes the same exit path as the system
        // back press.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the view model decides whether to finish. It logs the exit and then
     * emits the finish event.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    /**
     * Called back by one of the result dialogs this activity listens to. It ends the flow as a
     * completed activation.
     */
    override fun onDoneClicked() {
        viewModel.onActivationComplete()
    }

    /**
     * Called back by a dialog's neutral button. It ends the flow with an indeterminate outcome.
     */
    override fun onNeutralClick() {
        viewModel.onActivationIndeterminate()
    }

    private fun injectDependencies() {
        ActivateCardComponent.create(this)
            .inject(this)
        // ViewModelProvider keeps one instance per activity scope, so the same view model, and any
        // activation in flight, carries over across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivateCardViewModel::class.java)
    }

    private fun inflateBinding() {
        binding = ActivateCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observeLiveData() {
        bindFinishEvent(viewModel)
        bindProgress(viewModel.progress())
        observeEvent(viewModel.hideKeyboardEvent) { hideKeyboard() }
        observeEvent(viewModel.hideErrorEvent) { hideError() }
        observe(viewModel.cardActivationState) { handleCardActivationState(it) }
        observe(viewModel.nextActionEnabled) { setNextActionEnabled(it) }
    }

    private fun setupListeners() {
        setupToolbar()
        binding.nextButton.run {
            // Both the button and the keyboard action send the current text to the same
            // onNextClicked, so both triggers act the same way.
            setOnClickListener { viewModel.onNextClicked(binding.cardNumberInput.text.toString()) }
        }
        binding.cardNumberInput.run {
            setOnEditorActionListener(object : EditorActionListener {
                override fun onEditorAction() {
                    viewModel.onNextClicked(binding.cardNumberInput.text.toString())
                }
            })
        }
    }

    private fun setupToolbar() {
        // The Toolbar sits inside the included toolbar layout, so it is found there before it is
        // set as the support action bar.
        setSupportActionBar(binding.toolbarLayout.findViewById<Toolbar>(R.id.toolbar))
    }

    private fun handleCardActivationState(state: ActivateCardViewModel.CardActivationState) {
        when (state) {
            ActivateCardViewModel.CardActivationState.InputError -> showInputError()
            ActivateCardViewModel.CardActivationState.ActivationError -> showActivationErrorDialog()
            ActivateCardViewModel.CardActivationState.Activated -> showCardActivatedDialog()
        }.exhaustive
    }

    private fun setNextActionEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    private fun hideError() {
        binding.errorText.visibility = View.GONE
    }

    private fun showInputError() {
        // InputError only shows this fixed message. The next onCardNumberChanged hides it again
        // through hideErrorEvent.
        val string = getString(R.string.input_card_error)
        binding.errorText.run{
            text = string
            visibility = View.VISIBLE
        }
    }

    private fun showCardActivatedDialog() {
        CardActivatedDialog.show(supportFragmentManager)
    }

    private fun showActivationErrorDialog() {
        ActivationErrorDialog.show(supportFragmentManager)
    }

    /**
     * ProgressIndicator callbacks that toggle the progress bar.
     */
    override fun dismissProgressIndicator() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressIndicator() {
        binding.progressBar.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The only way callers need to start this screen; it takes no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ActivateCardActivity::class.java)
    }
}
