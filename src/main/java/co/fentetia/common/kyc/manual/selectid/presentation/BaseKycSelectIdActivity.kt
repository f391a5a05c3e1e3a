/*
 * Shared base for ID type selection screens: onCreate registers a result callback, hands it to the
 * selection component that injects the presenter and activity features, and then tells the
 * presenter the activity was created. Back presses go to the presenter, progress uses one lazily
 * created dialog, and the activity finishes when a screen it launched returns RESULT_OK.
 */
package co.fentetia.common.kyc.manual.selectid.presentation

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.kyc.manual.dagger.KycSelectIdComponent
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.bindParent
import javax.inject.Inject

/**
 * Common base functionality for every 'ID type selection activity's.
 */
abstract class BaseKycSelectIdActivity : StatesDelegationActivity(), WithFinish, WithProgressIndicator, LifecycleOwner {

    @Inject
    protected lateinit var presenter: KycSelectIdPresenter

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: ActivityFeatures

    protected val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.getInstance() }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is registered during onCreate because AndroidX requires result callers to be
        // registered before the activity starts; an OK result ends selection, and any other result
        // leaves this screen open.
        val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) finish()
        }
        KycSelectIdComponent.create(startForResult, bindParent(KycSelectIdComponent.ParentBindings::class.java)).inject(this)
        super.onCreate(savedInstanceState)

        presenter.handleActivityCreated()
    }

    /**
     * This method is final, so every subclass sends back presses to the presenter and the default
     * back handling never runs.
     */
    final override fun onBackPressed() {
        presenter.handleBackNavigation()
    }

    final override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    final override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    final override fun getActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    companion object {
        @JvmField
        val RESULT_NONE = 0
    }
}
