/*
 * Hosts the home screen: onCreate injects dependencies, obtains a HomeViewModel from the injected
 * factory, installs the fragment factory and theme before super.onCreate, inflates the layout,
 * subscribes to the view model's events and then calls onStart. Back presses are forwarded to the
 * view model rather than handled by default, and the activity finishes only when the view model's
 * finish event fires. A sign-out-required event opens a confirmation dialog. Confirming calls
 * signOut on the view model and ends the session through a SessionTrackerImpl. The companion
 * builds the launch intent.
 */
package co.fentetia.atlas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.AppStrings
import co.fentetia.app.databinding.ActivityHomeStubBinding
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.common.ui.base.BaseAtlasActivity
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.rebrand.style.StylesConfig
import javax.inject.Inject

/**
 * Stub home activity.
 */
internal class HomeStubActivity: BaseAtlasActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var stylesConfig: StylesConfig
    @Inject
    lateinit var fragmentFactory: FragmentFactory
    lateinit var viewModel: HomeViewModel
    /**
     * Must run before anything reads viewModel or the injected fields, since reading a lateinit
     * property before assignment throws; onCreate calls it first.
     */
    private fun injectDependencies() {
        ActivityInjector.component(this).inject(this)
        viewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
    }

    /**
     * super is not called, so the system default of finishing the activity does not happen here;
     * leaving depends on the view model emitting finishEvent.
     */
    public override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // FragmentFactory needs to be set before onCreate on super is called
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Applied before super.onCreate so the theme is in place before any views are created.
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)

        val binding = ActivityHomeStubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Subscriptions are set up before onStart so events the view model raises from there have
        // observers.
        observeViewModel()

        viewModel.onStart()
    }

    private fun observeViewModel() {
        observeEvent(this, viewModel.finishEvent()) {
            finish()
        }
        observeEvent(this, viewModel.signOutRequiredEvent()) {
            showSignOutDialog()
        }
    }

    private fun showSignOutDialog() {
        AlertDialog.Builder(this)
            .setTitle(AppStrings.signOutTitle)
            .setMessage(AppStrings.signOutMessage)
            .setPositiveButton(AppStrings.signOutConfirm) { _, _ ->
                viewModel.signOut()
                // A new tracker is created on each confirmation, using the activity as its
                // context.
                val session = SessionTrackerImpl(this)
                session.endSession()
            }
            .setNegativeButton(AppStrings.signOutCancel) { _, _ -> }
            .show()
    }

    companion object Launcher{
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HomeStubActivity::class.java)

            // Clears any activities above an existing instance of this activity from the back stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
