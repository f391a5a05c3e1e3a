/*
 * Hosts a navigation graph whose first screen is picked by a LocTierOneFragmentType passed as an
 * intent extra, and exposes lazily built components to the screens it hosts. createIntent writes
 * the extra. onCreate inflates the binding, then setupNavGraph reads the extra back, sets the
 * start destination and passes the type as the start arguments. The toolbar is then bound to that
 * same controller. Both lateinit fields must be set before they are read, so the binding comes
 * first, then the graph, then the toolbar.
 */
package co.fentetia.loctierone.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import databinding.LocTierOneMainBinding
import di.BaseViewModel2
import di.CreditTrackerActivityComponent
import di.ExposedLadderComponent
import di.LocTierOneActivityComponent
import di.LocTierOneComponent
import di.ReviewTermsComponent
import mx.com.tala.R

class LocTierOneMainActivity : AppCompatActivity(),
    CreditTrackerActivityComponent,
    BaseViewModel2,
    LocTierOneActivityComponent {

    /**
     * Each component is created on first access with this activity and then reused for the rest of
     * the activity's lifetime.
     */
    override val reviewTermsComponent by lazy { ReviewTermsComponent.create(this) }
    override val exposedLadderComponent by lazy { ExposedLadderComponent.create(this) }
    override val locTierOneComponent by lazy { LocTierOneComponent.create(this) }
    /**
     * Assigned in setupNavGraph; reading it before then throws, because it is lateinit.
     */
    private lateinit var navController: NavController
    private lateinit var binding: LocTierOneMainBinding

    /**
     * Setup the navigation graph according to the [LocTierOneFragmentType]
     */
    private fun setupNavGraph() {
        val navHost = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.main_navgraph)
        val fragmentType = getFragmentTypeExtra(intent)
        // The start screen follows the type, so a type whose fragmentNavId names a given
        // destination makes that destination the first one shown.
        navGraph.setStartDestination(fragmentType.fragmentNavId)
        // The same type is also handed to the start destination as its arguments, under the
        // FRAGMENT_TYPE key.
        navController.setGraph(navGraph, bundleOf(FRAGMENT_TYPE to fragmentType))
    }

    /**
     * Returns the FragmentType specified in the intent, raising an exception if none was provided
     */
    private fun getFragmentTypeExtra(intent: Intent) =
        intent.extras?.getSerializable(FRAGMENT_TYPE) as LocTierOneFragmentType? ?: throw
            /**
             * A missing extras bundle and a missing key both reach this throw, because the safe
             * call yields null.
             */
            IllegalArgumentException("FRAGMENT_TYPE can't be null")

    private fun initialize() {
        setupNavGraph()
        setupToolbarBackNavigation()
    }

    private fun setupToolbarBackNavigation() {
        // Pass top level destination IDs to consider as top-level destinations in order not to
        // render the Up arrow for them.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet())
            .setOpenableLayout(null) // Disable Drawer
            .setFallbackOnNavigateUpListener { false } // Disable Back Navigation
            .build()
        // With no top-level IDs given, no destination counts as top-level, and the toolbar title
        // and icon follow navController destinations.
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Replaces the click listener installed by the line above, so the icon runs back handling
        // instead of navigating up; swapping these two lines would let the Up listener win.
        binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initialize, which reads binding.toolbar.
        binding = LocTierOneMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    companion object {
        /**
         * Key shared by createIntent, getFragmentTypeExtra and the start arguments of the graph.
         */
        private const val FRAGMENT_TYPE = "FRAGMENT_TYPE"

        /**
         * Starting the activity through this keeps the required extra present, since onCreate
         * throws without it.
         */
        fun createIntent(context: Context, fragmentType: LocTierOneFragmentType) =
            Intent(context, LocTierOneMainActivity::class.java).apply {
                putExtra(FRAGMENT_TYPE, fragmentType)
            }
    }
}
