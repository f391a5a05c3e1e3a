/*
 * Hosts the KYC onboarding flow in a navigation graph. createIntent packs a UserDetails extra, and
 * onCreate inflates the layout. It then passes the bundle it gets from
 * PermissionRequester.requireExtras to setupNavGraph, which forwards that UserDetails to the
 * graph's start destination as its argument.
 */
package co.fentetia.kyconboarding.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import databinding.ActivityKycOnboardingBinding
import co.fentetia.common.utilities.ActivityExtras as PermissionRequester
import mx.com.tala.R

class KycOnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityKycOnboardingBinding

    private fun inflateBinding() {
        binding = ActivityKycOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupNavGraph(bundle: Bundle) {
        // The cast throws ClassCastException if nav_host_fragment is not a NavHostFragment, and
        // the fragment exists only after inflateBinding has set the content view.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.kyc_nav_graph)

        // This is set before setGraph, so the graph starts at kyc_start_destination whatever start
        // its XML declares.
        navGraph.setStartDestination(R.id.kyc_start_destination)

        // The key literal must match USER_DETAILS in createIntent, or the graph receives a null
        // argument.
        var args = bundleOf("USER_DETAILS" to bundle.getSerializable("USER_DETAILS"))
        navController.setGraph(navGraph, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding()
        PermissionRequester.requireExtras(this, arrayOf("USER_DETAILS")) { bundle ->
            setupNavGraph(bundle)
        }
    }

    companion object {
        private const val USER_DETAILS = "USER_DETAILS"
        fun createIntent(context: Context, userDetails: UserDetails): Intent {
            val intent = Intent(context, KycOnboardingActivity::class.java)
            intent.putExtra(USER_DETAILS, userDetails)
            return intent
        }
    }
}
