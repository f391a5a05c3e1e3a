/*
 * Hosts the line details screen. It injects its dependencies and inflates the layout with a
 * configurable title and two buttons that close the screen. On first creation it adds the details
 * fragment, passing along the due status read from the launching extras. On recreation the
 * fragment manager restores that fragment instead.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import android.os.Bundle

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsLineDetailsBinding
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets

import javax.inject.Inject

class LpsLineDetailsActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var config: LpsLineDetailsUiConfig

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    internal lateinit var binding: ActivityLpsLineDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the base
        // class or the rest of this method can read them.
        LpsLineDetailsComponent.create(this).injectActivity(this)
        super.onCreate(savedInstanceState)

        binding = ActivityLpsLineDetailsBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)
        binding.screenTitle.text = getString(config.screenTitleResId)

        binding.backIcon.setDebounceClickListener { finish() }
        binding.closeIcon.setDebounceClickListener { finish() }

        // On recreation the restored fragment is kept, and adding another here would stack a
        // second copy.
        if (savedInstanceState == null) {
            this.withRequiredExtras(KEY_DUE_STATUS) { extras ->
                val dueStatus = extras.getSerializable(KEY_DUE_STATUS) as DueStatus
                supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(
                        binding.fragmentContainer.id,
                        LpsLineDetailsFragment().apply {
                            // The due status is forwarded to the fragment under the same key.
                            arguments = Bundle().apply { putSerializable(KEY_DUE_STATUS, dueStatus) }
                        },
                        null
                    )
                    .commit()
            }
        }
    }

    companion object {

        /**
         * Key shared by the launching extras and the fragment arguments.
         */
        const val KEY_DUE_STATUS = "due_status"
    }
}
