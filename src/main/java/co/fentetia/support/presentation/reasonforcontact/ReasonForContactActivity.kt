/*
 * Lets the user pick a topic from a dropdown and forwards each action to
 * ReasonForContactViewModel, then reacts to its LiveData and one-shot events. onCreate injects the
 * factory before anything reads the view model, then inflates the layout, wires listeners,
 * subscribes observers and registers a back handler. onStart hands the view model the
 * SupportRequestConfiguration from the launching intent each time the activity starts. The content
 * stays hidden while the progress dialog shows and becomes visible once topics arrive.
 */
package co.fentetia.support.presentation.reasonforcontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeMvpView
import co.fentetia.support.presentation.reasonforcontact.models.ReasonForContactUiModel
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.ActivityReasonForContactBinding
import di.SupportInjectorProvider
import extensions.withActivityExtras
import javax.inject.Inject

internal class ReasonForContactActivity : AppCompatActivity(), MvpView {

    private lateinit var binding: ActivityReasonForContactBinding
    /**
     * Lazy, so one dialog instance is reused, and the isAdded check in showProgressIndicator keeps
     * it from being shown twice.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The viewModels delegate resolves on first access and needs the lateinit factory, so nothing
     * may touch viewModel before injectDependencies runs.
     */
    private val viewModel: ReasonForContactViewModel by viewModels { factory }

    private fun injectDependencies() {
        SupportInjectorProvider.injectViewComponent(this).inject(this)
    }

    companion object {

        private val TAG = ReasonForContactActivity::class.java.simpleName
        fun createIntent(context: Context, config: SupportRequestConfiguration): Intent {
            return Intent(context, ReasonForContactActivity::class.java).apply {
                // onStart and onContinueButtonClicked use this same "config" key, and onStart
                // reads it back with getSerializable, so the key must stay in sync.
                putExtra("config", config)
            }
        }
    }

    private fun initBinding() {
        binding = ActivityReasonForContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        binding.buttonContinue
            .setDebounceClickListener(::onContinueButtonClicked)

        binding.spinnerTopics
            .setDebounceClickListener(binding.spinnerTopics::showDropDown)

        binding.spinnerTopics.onItemClickListener = onItemClickListener
    }

    private fun onContinueButtonClicked() {
        withActivityExtras("config") {
            viewModel.onContinueClicked()
        }
    }

    /**
     * The cast holds because handleTopics builds the adapter from a List<ReasonForContactUiModel>.
     */
    private val onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val item = parent.getItemAtPosition(position) as ReasonForContactUiModel

        viewModel.onTopicSelected(item)
    }

    private fun handleTopics(topics: List<ReasonForContactUiModel>) {
        // Undoes the INVISIBLE set by showProgressIndicator once data is ready.
        binding.root.visibility = View.VISIBLE

        val adapter = ReasonForContactTopicsAdapter(this, topics)
        binding.spinnerTopics.setAdapter(adapter)
    }

    private fun registerBackCallback() {
        // The callback is enabled from the start and takes every back press; the screen only
        // closes when the view model emits closeScreen.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onNavigateBack()
                }
            },
        )
    }

    private fun observeViewModel() {
        viewModel.topics.observe(this, ::handleTopics)
        observeEvent(viewModel.closeScreen) { finish() }
        observeEvent(viewModel.showTopicsDropDown) { binding.spinnerTopics.showDropDown() }
        observeEvent(viewModel.dismissTopicsDropDown) { binding.spinnerTopics.superDismissDropDown() }
        // The continue button is only enabled once a topic has been selected
        observeEvent(viewModel.selectedTopic) { binding.buttonContinue.isEnabled = it != null }

        observeMvpView(viewModel.viewState, this)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, TAG)
        }

        binding.root.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because observeViewModel reads viewModel.
        injectDependencies()
        initBinding()
        setupViews()
        observeViewModel()
        registerBackCallback()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so setConfiguration may be called more
        // than once with the same config.
        withActivityExtras("config") {
            val config = it.getSerializable("config") as SupportRequestConfiguration
            viewModel.setConfiguration(config)
        }
    }
}
