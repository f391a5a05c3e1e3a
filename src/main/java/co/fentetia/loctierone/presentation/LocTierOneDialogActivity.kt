/*
 * Hosts a loc-tier-one dialog flow in its own activity, where the NavHostFragment shows the
 * destination chosen by LocTierOneDialogViewModel. createIntent stores the dialog type as an
 * extra. onCreate reads it back, subscribes to the view model's dialog-id and finish events, then
 * asks the view model to load that dialog. A dialog-id event installs the dialog nav graph
 * starting at that id, and a finish event or a back press closes the activity. The three
 * components are exposed through the implemented component interfaces; each is built on first
 * access and then reused for this activity instance.
 */
package co.fentetia.loctierone.presentation

import res.LocTierOneIds
import res.LocTierOneNavigation
import databinding.LocTierOneDialogBinding
import di.CreditTrackerActivityComponent
import di.DialogFragmentComponent
import di.ExposedLadderComponent
import di.FragmentInjectorProvider
import di.LocTierOneActivityComponent
import di.LocTierOneComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import co.fentetia.loctierone.presentation.viewmodels.LocTierOneDialogViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType

class LocTierOneDialogActivity : AppCompatActivity(), FragmentInjectorProvider,
    CreditTrackerActivityComponent,
    LocTierOneActivityComponent {

    companion object {
        fun createIntent(
            context: Context,
            locTierOneDialogType: LocTierOneDialogType
        ): Intent =
            Intent(context, LocTierOneDialogActivity::class.java).apply {
                // This key must match the one read in onCreate and the graph argument name in
                // setupNavGraph. The type is read back as a Serializable.
                putExtra("dialog_type", locTierOneDialogType)
            }
    }

    private lateinit var binding: LocTierOneDialogBinding
    override val locTierOneComponent: LocTierOneComponent by lazy {
        LocTierOneComponent.create(this)
    }
    override val dialogComponent: DialogFragmentComponent by lazy {
        DialogFragmentComponent.create(this)
    }
    override val exposedLadderComponent: ExposedLadderComponent by lazy {
        ExposedLadderComponent.create(this)
    }
    private val viewModel: LocTierOneDialogViewModel by viewModels()

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocTierOneDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(LocTierOneIds.navHostFragment) as NavHostFragment
        val dialogType =
            intent.getSerializableExtra("dialog_type") as LocTierOneDialogType
        // Observers are registered before loadDialog, so the events it produces are handled by
        // this activity.
        observeViewModel(dialogType)
        viewModel.loadDialog(dialogType)
    }

    override fun onBackPressed() {
        // Closes the whole activity without calling super, so back never pops destinations inside
        // the nav graph.
        finish()
    }

    private fun inflateNavGraph(): NavGraph {
        return navHostFragment.navController.navInflater.inflate(LocTierOneNavigation.dialogGraph)
    }

    private fun observeViewModel(dialogType: LocTierOneDialogType) {
        viewModel.dialogIdEvents().observe(this) { dialogId ->
            dialogId.getContentIfNotHandled()?.let {
                setupNavGraph(it, dialogType)
            }
        }
        viewModel.finishEvents().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                finish()
            }
        }
    }

    private fun setupNavGraph(dialogResId: Int, dialogType: LocTierOneDialogType) {
        inflateNavGraph().apply {
            // Gives the graph a default dialog_type argument equal to the activity's type, so its
            // destinations can read it without explicit navigation arguments.
            addArgument(
                "dialog_type",
                NavArgument.Builder().setDefaultValue(dialogType).build()
            )
            // The start destination is set before the graph is assigned, because assigning a graph
            // to the NavController navigates to its start destination.
            setStartDestination(dialogResId)
        }.also {
            navHostFragment.navController.graph = it
        }
    }
}
