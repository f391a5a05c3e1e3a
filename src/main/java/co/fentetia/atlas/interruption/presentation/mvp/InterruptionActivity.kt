/*
 * Shows the interruption screen and turns the view model's one-shot events into finishing the
 * activity or showing the exit confirmation dialog. onCreate injects the activity through its
 * subcomponent and gets the view model. It then inflates the layout and registers the event
 * observer and a back callback. Pressing back does not finish the screen directly: it asks the
 * view model to post ShowExitConfirmationDialog, and only the dialog's EXIT listener leads to a
 * Finish event.
 */
package co.fentetia.atlas.interruption.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.work.a_2
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.interruption.databinding.ActivityInterruptionBinding
import co.fentetia.atlas.interruption.presentation.dagger.InterruptionComponent
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModel.InterruptionEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

internal class InterruptionActivity : SessionTrackingActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: InterruptionViewModel
    lateinit var binding: ActivityInterruptionBinding
    
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, InterruptionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the next line reads viewModelFactory; reading the lateinit
        // field earlier would throw UninitializedPropertyAccessException.
        findBindings<InterruptionComponent.ParentBindings>().interruptionComponentFactory().create(this).inject(this)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[InterruptionViewModel::class.java]
        super.onCreate(savedInstanceState)
        binding = ActivityInterruptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()
        setSupportActionBar(binding.toolbar)

        observe(viewModel.events) { event ->
            when (event) {
                is InterruptionEvent.Finish -> finish()
                is InterruptionEvent.ShowExitConfirmationDialog -> showExitConfirmationDialog()
            }
        }

        // The callback is tied to this activity as lifecycle owner, so it is active only while the
        // activity is started, and it replaces the default back behaviour of finishing.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.showExitConfirmationDialog()
        }
    }

    /** Shows the exit confirmation dialog and reports its events to the view model */
    private fun showExitConfirmationDialog() {
        val builder = a_2(this)
        builder.k(R.string.exit)
        builder.h(R.string.close_dialog_message)
        // The EXIT listener is paired with R.string.close and the CANCEL listener with
        // R.string.cancel_button.
        builder.j(R.string.close, ExitDialogClickListener(this, ExitDialogClickListener.EXIT))
        builder.i(R.string.cancel_button, ExitDialogClickListener(this, ExitDialogClickListener.CANCEL))
        val dialog = builder.c()
        dialog.setOnDismissListener { viewModel.onExitConfirmationDismissed() }
        dialog.setOnShowListener { viewModel.onExitConfirmationViewed() }
        dialog.show()
    }
}
