/*
 * Shows a retry screen for one user id: it turns startup and button clicks into events for
 * LpsSyncRetryViewModel, and reacts to what the view model emits. onCreate injects fields before
 * calling super.onCreate, then inflates the layout and attaches the click listeners, observers and
 * effect collector, and only then sends OnStart. An error event turns the retry button into a
 * contact-support action, a success event finishes with RESULT_OK, and a finish event closes the
 * activity together with those below it in the task that share its affinity. Effects collected on
 * the lifecycle either open a web page or show an actionable error.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsSyncRetryBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import extras.withRequiredExtras
import javax.inject.Inject
import mx.com.tala.R

class LpsSyncRetryActivity : StatesDelegationActivity(), WithProgressIndicator {
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var actionableErrorNavigator: ActionableErrorNavigator

    @Inject
    internal lateinit var webViewNavigator: WebViewNavigatorImpl

    /**
     * The factory lambda is read on first access, so viewModel must not be touched before inject
     * runs; otherwise the lateinit factory throws.
     */
    private val viewModel: LpsSyncRetryViewModel by viewModels { factory }
    /**
     * One lazily created dialog is reused, so every show and dismiss acts on the same instance.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.create()
    }

    private lateinit var binding: ActivityLpsSyncRetryBinding

    override fun showProgressIndicator() = progressDialog.show(supportFragmentManager, null)
    override fun hideProgressIndicator() = progressDialog.dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        // findBindings returns the parent's bindings, and the cast throws ClassCastException if
        // they do not implement ParentBindings. The subcomponent binds this activity as Activity
        // and LifecycleOwner, plus its FragmentManager, and inject then fills the @Inject fields.
        with(
            (findBindings(LpsSyncRetryComponent.ParentBindings::class.java) as LpsSyncRetryComponent.ParentBindings).lpsSyncRetryComponentFactory.create(
                activity = this,
                fragmentManager = supportFragmentManager,
                owner = this,
            ),
        ) {
            inject(target = this@LpsSyncRetryActivity)
        }

        // Injection comes first, so the injected fields are set before any later line here reads
        // them.
        super.onCreate(savedInstanceState)
        binding = ActivityLpsSyncRetryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first listener sends a retry. The error observer below replaces it.
        binding.mainButton.setDebounceClickListener {
            viewModel.onEvent(event = LpsSyncRetryViewModel.Event.OnRetryClicked)
        }

        subscribeProgressLiveData(viewModel.progressLiveData)

        // On error the text and the button are reused. The new listener replaces the retry one, so
        // later clicks send OnContactSupportClicked with the link string and no longer retry.
        observe(viewModel.errorEvent) {
            binding.descriptionTextview.text = getString(R.string.lps_sync_retry_contact_support_description)
            binding.mainButton.text = getString(R.string.lps_sync_retry_contact_support_button)
            binding.mainButton.setDebounceClickListener {
                viewModel.onEvent(
                    event = LpsSyncRetryViewModel.Event.OnContactSupportClicked(
                        link = getString(R.string.lps_sync_retry_contact_support_link),
                    ),
                )
            }
        }

        observe(viewModel.successEvent) {
            // RESULT_OK tells the launching screen that the sync step succeeded.
            setResult(RESULT_OK)
            finish()
        }

        observe(viewModel.finishEvent) {
            finishAffinity()
        }

        // Effects are one-shot values, so they are collected in a coroutine tied to this
        // activity's lifecycle rather than observed as state.
        launchOnLifecycle {
            viewModel.effects.collect { uiEffect ->
                when (uiEffect) {
                    is LpsSyncRetryViewModel.Effect.OpenWebPage -> {
                        webViewNavigator.open(url = uiEffect.url)
                    }
                    is LpsSyncRetryViewModel.Effect.ShowActionableError -> {
                        actionableErrorNavigator.handleExceptionOrShowOops(
                            t = uiEffect.error,
                            reloadAction = uiEffect.reloadAction,
                        )
                    }
                }
            }
        }

        // OnStart goes last, once the observers and the effect collector are in place to receive
        // what the view model produces on start.
        withRequiredExtras(USER_ID_KEY) { extrasData ->
            viewModel.onEvent(
                event = LpsSyncRetryViewModel.Event.OnStart(
                    userId = extrasData.getLong(USER_ID_KEY),
                ),
            )
        }

        // Back presses go to the view model instead of the default finish. The callback is removed
        // with this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    companion object {
        /**
         * The same key writes the extra in createIntent and reads it in onCreate, so both must
         * match.
         */
        private const val USER_ID_KEY = "user_id"

        /**
         * Stores userId as a Long extra, which onCreate reads back with getLong.
         */
        fun createIntent(context: Context, userId: Long): Intent = Intent(context, LpsSyncRetryActivity::class.java)
            .apply { putExtra(USER_ID_KEY, userId) }
    }
}
