/*
 * Hosts the bank-selection navigation flow. onCreate first injects dependencies through the
 * component found from parent bindings. It then calls the base onCreate, inflates the view binding
 * and sets it as content. The navigation graph is built in code with selectBankFragment as its
 * start, and the CATEGORY_DETAILS extra is passed on as that destination's arguments.
 */
package co.fentetia.cashoutoptions.cashout.banks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankActivityComponent
import co.fentetia.cashoutoptions.databinding.ActivitySelectBankBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.view.extension.applyWindowInsets
import javax.inject.Inject
import mx.com.tala.R

class SelectBankActivity : StatesDelegationActivity() {

	@Inject
	lateinit var sessionTrackingVisibleActivityFeatures : SessionTrackingVisibleActivityFeatures

	override fun getActivityFeatures(): ActivityFeatures  = sessionTrackingVisibleActivityFeatures
	lateinit var binding: ActivitySelectBankBinding

	override fun onCreate(savedInstanceState: Bundle?) {

		val cashoutModuleSAComponent = SelectBankActivityComponent.findParentBindings(this)
		// Injection runs before super.onCreate so that sessionTrackingVisibleActivityFeatures is
		// set before base-class code can reach it through getActivityFeatures; reading the
		// lateinit earlier would throw UninitializedPropertyAccessException.
		cashoutModuleSAComponent.selectBankActivityFactory().create(this).inject(this)

		super.onCreate(savedInstanceState)

		binding = ActivitySelectBankBinding.inflate(layoutInflater)
		applyWindowInsets(binding.root)
		setContentView(binding.root)

		ExtraDataProvider.provide(this, arrayOf(CATEGORY_DETAILS)) {
			val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
			val navController = host.navController
			val navGraph = navController.navInflater.inflate(R.navigation.bank_nav_graph).also {
				it.setStartDestination(R.id.selectBankFragment)
			}

			// The value is forwarded under the same CATEGORY_DETAILS key as the start
			// destination's arguments.
			navController.setGraph(
				navGraph,
				bundleOf(
					CATEGORY_DETAILS to it.getSerializable(CATEGORY_DETAILS)
				)
			)
		}

	}

	companion object {
		const val CATEGORY_DETAILS = "CATEGORY_DETAILS"
	}

}
