/*
 * Shows a full-screen prompt with close and upgrade buttons. It sends taps and back presses to
 * LpsUpgradeRequiredViewModel as events, then acts on the effects it emits: Finish closes the
 * task's activities and GoToPlayStore opens the store. Dagger injection runs first in onCreate,
 * before anything reads the injected fields.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsUpgradeRequiredBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class LpsUpgradeRequiredActivity : StatesDelegationActivity() {

    /**
     * The features come from an injected field, so this is only valid after inject has run in
     * onCreate.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var playStoreNavigator: PlayStoreNavigatorImpl

    /**
     * Built lazily on first access, through the injected factory, which comes after injection in
     * onCreate.
     */
    private val viewModel by viewModels<LpsUpgradeRequiredViewModel> { factory }
    private lateinit var binding: ActivityLpsUpgradeRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so every lateinit field is set before any later
        // step reads it. Reading one earlier throws UninitializedPropertyAccessException.
        LpsUpgradeRequiredComponent
            .parentBindings(activity = this)
            .lpsUpgradeRequiredComponentFactory()
            .create(activity = this)
            .inject(hostActivity = this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLpsUpgradeRequiredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setDebounceClickListener {
            viewModel.sendEvent(LpsUpgradeRequiredViewModel.Event.OnCloseClicked)
        }
        binding.upgradeButton.setDebounceClickListener {
            viewModel.sendEvent(LpsUpgradeRequiredViewModel.Event.OnUpgradeClicked)
        }
        // The view model's effects flow keeps no replay, so an effect emitted while nothing
        // collects here is lost.
        launchOnLifecycle { viewModel.effects.collect { renderEffect(it) } }
        // Back press sends the same event as the close button, so it also ends the session and
        // finishes rather than just popping this screen.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.sendEvent(LpsUpgradeRequiredViewModel.Event.OnCloseClicked)
        }
    }

    private fun renderEffect(effect: LpsUpgradeRequiredViewModel.Effect) {
        when (effect) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            LpsUpgradeRequiredViewModel.Effect.Finish -> finishAffinity()
            LpsUpgradeRequiredViewModel.Effect.GoToPlayStore -> playStoreNavigator.openPlayStore()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, LpsUpgradeRequiredActivity::class.java)
    }
}
