/*
 * Shows a dropdown of contact reasons and connects it to a view model. After Dagger injection in
 * onCreate, a picked item goes to onReasonSelected. The view model's streams then close the
 * screen, show or dismiss the dropdown, enable the continue button and drive the progress dialog.
 * In onStart, the SupportRequestConfiguration that createIntent stored under "config" is handed to
 * the view model. Injection has to run before viewModel is first read, because the view model is
 * built by the injected factory.
 */
package co.fentetia.support.zendesk.reasonforcontact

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
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInLifeCycleOwner
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.dagger.findBindings
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.dagger.ReasonForContactActivityComponent
import co.fentetia.support.zendesk.databinding.ActivityReasonForContactBinding
import co.fentetia.support.zendesk.presentation.reasonforcontact.ReasonForContactViewModel
import co.fentetia.support.zendesk.presentation.reasonforcontact.models.ReasonForContactUiModel
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import mx.com.tala.R
import progress.newProgressDialog

class ReasonForContactActivity : AppCompatActivity(), WithProgressIndicator {

    /**
     * Filled by inject in onCreate, so reading viewModel before that would hit an uninitialized
     * lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: ReasonForContactViewModel by viewModels { factory }
    private lateinit var binding: ActivityReasonForContactBinding
    /**
     * Created on first access from either showProgressIndicator or hideProgressIndicator.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * The cast relies on the adapter set in the errorState observer, which is built from
     * ReasonForContactUiModel items.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        viewModel.onReasonSelected(parent.getItemAtPosition(position) as ReasonForContactUiModel)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The isAdded check skips a second show while the fragment is already attached, since
        // showing an added fragment again would fail.
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, ReasonForContactActivity::class.java.simpleName)
        }
        // Hides the content behind the dialog. The errorState observer sets it visible again.
        binding.root.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the activity component from the parent bindings and fills factory. This must come
        // before any viewModel access further down.
        findBindings(this, ReasonForContactActivityComponent.ParentBindings::class.java)
            .reasonForContactActivityComponentFactory().create(this).inject(this)

        binding = ActivityReasonForContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.spinnerTopics.onItemClickListener = itemClickListener

        binding.buttonContinue.setDebounceClickListener {
            withRequiredExtras("config") {
                viewModel.navigateUp()
            }
        }

        // A tap on the topics field opens the list directly, not only after typing.
        binding.spinnerTopics.setDebounceClickListener {
            binding.spinnerTopics.showDropDown()
        }

        viewModel.errorState.observe(this) { reasonsUiModel ->
            // The content stays hidden until the topics are loaded
            binding.root.visibility = View.VISIBLE
            val adapter = ReasonForContactDropDownAdapter(this, R.layout.spinner_dropdown_item, reasonsUiModel)
            binding.spinnerTopics.setAdapter(adapter)
        }

        observe((viewModel as ReasonForContactViewModelImpl).closeEvent) {
            finish()
        }

        observe(viewModel.showDropDownEvent) {
            binding.spinnerTopics.showDropDown()
        }

        observe(viewModel.openRequestEvent) {
            binding.spinnerTopics.forceDismissDropDown()
        }

        // Continue is enabled only while openRequestState holds a non-null value.
        observe(viewModel.openRequestState) {
            binding.buttonContinue.isEnabled = it != null
        }

        // Passes this activity as the WithProgressIndicator that reacts to the loading stream.
        subscribeProgressLiveDataInLifeCycleOwner(this, (viewModel as ReasonForContactViewModelImpl).loading, this)

        // Enabled from creation, so back presses go to the view model's navigateBack and not to
        // the default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (viewModel as ReasonForContactViewModelImpl).navigateBack()
            }
        })
    }

    override fun onStart() {
        // Runs on every start, so the configuration is handed over again each time the screen
        // returns to the foreground.
        super.onStart()
        // Hands the request configuration from the launching intent to the view model
        withRequiredExtras("config") { bundle ->
            viewModel.setRequestConfiguration(bundle.getSerializable("config") as SupportRequestConfiguration)
        }
    }

    companion object {
        internal fun createIntent(
            context: Context?,
            config: SupportRequestConfiguration
        ): Intent {

            // The config travels as a Serializable extra under "config", the same key onStart
            // reads back.
            return Intent(context, ReasonForContactActivity::class.java).apply {
                putExtra("config", config)
            }
        }
    }
}
