/*
 * Hosts the PTP creation flow. The activity builds its PtpCreationComponent from parent bindings,
 * injects itself, gets a PtpNavigationViewModel and shows a layout with a fragment container.
 * Control enters the view model as events (start, back press, destroy) and comes back out as UI
 * effects, which the injected PtpNavigatorImpl turns into navigation. createIntent stores the
 * schedule and due date under the same keys that onCreate reads on first launch.
 */
package co.fentetia.ptp.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observeWhenStarted
import co.fentetia.dagger.findBindings
import co.fentetia.ptp.di.PtpCreationComponent
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel.Event
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel.UiEffect
import com.google.firebase.messaging.v_2
import java.util.Date
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

class CreatePtpActivity : AppCompatActivity(), PtpCreationComponentProvider {

    /**
     * Built once, on first access during onCreate, from the bindings found for the parent
     * component; it receives this activity's fragment manager and this activity as lifecycle
     * owner.
     */
    override val component: PtpCreationComponent by lazy {
        findBindings(PtpCreationComponent.ParentBindings::class.java).let {
            it.ptpCreationComponentFactory().create(
                fragmentManager = supportFragmentManager,
                lifecycleOwner = this,
                activity = this
            )
        }
    }

    @Inject
    lateinit var ptpNavigator: PtpNavigatorImpl

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PtpNavigationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory and ptpNavigator are lateinit and
        // reading either before this throws UninitializedPropertyAccessException.
        component.injectCreatePtpActivity(this)
        val provider = v_2(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = PtpNavigationViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Looked up under the provider's default key for the view model class
        viewModel = provider.i("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as PtpNavigationViewModel
        val view = layoutInflater.inflate(R.layout.create_ptp_activity, null, false)
        // Fails fast with the resource name if the inflated layout has no container_view.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container_view) == null) {
            val resourceName = view.resources.getResourceName(R.id.container_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view as ConstraintLayout)
        // Extras are read and Start is sent only when there is no saved state, so recreating the
        // activity does not restart the flow.
        val schedule = if (savedInstanceState == null) intent.extras?.getParcelable<PtpSchedule?>("ptp schedule") else null
        val dueDate = if (savedInstanceState == null) intent.extras?.getSerializable("ptp due date") else null
        // A due-date extra of any type other than Date reaches Start as null through the safe
        // cast.
        if (savedInstanceState == null) viewModel.onEvent(Event.Start(schedule, dueDate as? Date))
        // Back presses are not handled by default; they only become an event, and any actual
        // navigation comes through the effects collected below.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onEvent(Event.BackPressed)
        }
        observeWhenStarted {
            viewModel.uiEffects.collect {
                // Each effect maps to one navigator call: Navigate forwards its target, and
                // NavigateBack goes back.
                when (it) {
                    is UiEffect.Navigate -> ptpNavigator.navigate(it.target)
                    UiEffect.NavigateBack -> ptpNavigator.goBack()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent on every destroy, including one that precedes a recreation.
        viewModel.onEvent(Event.OnDestroy)
    }

    companion object {
        fun createIntent(
            context: Context,
            schedule: PtpSchedule? = null,
            dueDate: Date? = null
        ): Intent =
            Intent(context, CreatePtpActivity::class.java).apply {
                // These keys must match the ones read in onCreate; null arguments are still stored
                // and read back as null.
                putExtra("ptp schedule", schedule)
                putExtra("ptp due date", dueDate)
            }
    }
}
