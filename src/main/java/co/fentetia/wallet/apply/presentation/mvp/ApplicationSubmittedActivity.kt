/*
 * Shows the screen that follows a submitted application and hands every way of leaving it to the
 * injected presenter. onCreate injects dependencies first, then inflates the layout, sets the
 * toolbar as the action bar and wires the back button. The system back key, the toolbar home item
 * and the on-screen button all call into the presenter, which can end the screen through
 * finishWithResult.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.walletui.di.component.ApplicationComponentProvider
import co.fentetia.walletui.databinding.ActivityApplicationSubmittedBinding
import javax.inject.Inject

class ApplicationSubmittedActivity : StatesDelegationActivity(), ApplicationSubmittedView {

    private lateinit var binding: ActivityApplicationSubmittedBinding

    @Inject
    lateinit var presenter: ApplicationSubmittedPresenter

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun getVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * Sets RESULT_OK with an empty Intent, so a caller that started this screen for a result sees
     * success but gets no extra data.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * super is not called, so the back key never finishes the activity by itself; closing is left
     * to the presenter.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields, including the one
        // getVisibleActivityFeatures returns, are already set when the base class's onCreate runs;
        // reading them unset would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initBinding() {
        binding = ActivityApplicationSubmittedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initListeners() {
        binding.backButton.setOnClickListener(this::onBackButtonClicked)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initViews() {
        initBinding()
        initToolbar()
        initListeners()
    }

    private fun injectDependencies() {
        ApplicationComponentProvider
            .applicationComponent
            .newActivityComponent(this, this)
            .inject(this)
    }

    private fun onBackButtonClicked(view: View) {
        presenter.onBackButtonClicked()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ApplicationSubmittedActivity::class.java)
        }
    }
}
