/*
 * Runs app startup. It injects its dependencies, gets MainActivityViewModel, and passes lifecycle
 * calls, activity results and launch extras to the view model. The activity finishes when the view
 * model's finish event fires. A ticket_id extra opens that ticket without setting the layout.
 */
package co.fentetia.atlas.main.presentation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.forceupdate.checker.AppUpdateCheckerCallback
import co.fentetia.atlas.main.dagger.MainActivityComponent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.domain.models.ReferralLinkInfo
import javax.inject.Inject
import mx.com.tala.R

class MainActivity : InvisibleActivity(), AppUpdateCheckerCallback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MainActivityViewModel

    /**
     * Reads the lateinit viewModel, so calling this before onCreate assigns it throws.
     */
    fun onUpdateRequired() = viewModel.onUpdateCheckCompleted()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 10002 reach the view model, and super runs in every case
        // afterwards.
        if (requestCode == 10002) { viewModel.handleActivityResult(resultCode) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the ViewModelProvider below reads the injected
        // factory. The activity is passed as both create arguments.
        findBindings(this, MainActivityComponent.ParentBindings::class.java)
                .mainActivityComponentFactory()
                .create(this, this)
                .inject(this)

        viewModel = ViewModelProvider(
                viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
                .get(MainActivityViewModel::class)

        super.onCreate(savedInstanceState)

        // The view model sends its finish event once the next screen has started.
        observeFinishEvent(viewModel)

        viewModel.loadStartupState()

        val onNotificationTicketId = intent.getStringExtra("ticket_id")
        // By this point loadStartupState has already run, but the early return skips both the
        // layout and onLaunch.
        if (onNotificationTicketId != null) {
            viewModel.openTicket(onNotificationTicketId)
            return
        }

        setContentView(R.layout.activity_launch)

        // A missing auth extra counts as false and a missing referral extra gives null. A referral
        // extra of another type makes the cast throw.
        viewModel.onLaunch(
                intent.getBooleanExtra(
                        "launch_main_activity_from_auth",
                        false),
                intent.getSerializableExtra("referral_info")
                        as ReferralLinkInfo?)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {
        const val DEFAULT_INTENT_FLAGS = 0
    }
}
