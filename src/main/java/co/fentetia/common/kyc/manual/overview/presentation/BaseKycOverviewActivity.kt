/*
 * KYC overview screen base that forwards lifecycle callbacks and back presses to an injected
 * KycOverviewPresenter. In onCreate it registers a result launcher, builds its component from
 * parent bindings with that launcher, and injects itself before the superclass runs.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import android.os.Bundle

import androidx.activity.result.contract.m
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.home.cardslist.presentation.ResultCallbackAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.kyc.manual.dagger.KycOverviewComponent
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings

import androidx.work.impl.model.e

import javax.inject.Inject

abstract class BaseKycOverviewActivity : StatesDelegationActivity(), WithFinish, LifecycleOwner, WithProgressIndicator {
  @Inject
  lateinit var presenter: KycOverviewPresenter

  @Inject
  lateinit var sessionTrackingVisibleActivityFeatures: ActivityFeatures

  /**
   * Built on first use, and show and dismiss act on this one instance.
   */
  private val progressDialog: TalaProgressDialogFragment by lazy {
    e.q(TalaProgressDialogFragment.Companion)
  }

  final override val activityFeatures: ActivityFeatures
    get() = sessionTrackingVisibleActivityFeatures

  protected override fun onCreate(bundle: Bundle?) {
    // AndroidX requires result launchers to be registered before the activity starts, so this is
    // done in onCreate; the launcher is handed to the presenter factory.
    val startForResult = registerForActivityResult(m(), ResultCallbackAdapter(this, 1))
    // The parent component's bindings build the component that injects this activity
    val bindings = findBindings(this, KycOverviewComponent.ParentBindings::class.java)
    bindings.presenterFactory(this, startForResult).build().inject(this)
    // Runs after injection, so presenter and the lateinit field behind activityFeatures are set;
    // reading either earlier throws UninitializedPropertyAccessException.
    super.onCreate(bundle)
  }

  protected final override fun onStart() {
    super.onStart()
    this.presenter.onStart()
  }

  /**
   * There is no super call, so the default back action happens only if the presenter performs it.
   */
  public override fun onBackPressed() {
    this.presenter.onBackPressed()
  }

  protected final override fun onStop() {
    this.presenter.onStop()
    super.onStop()
  }

  protected final override fun onDestroy() {
    this.presenter.onDestroy()
    super.onDestroy()
  }

  final override fun showProgressIndicator() {
    progressDialog.show(getSupportFragmentManager(), null)
  }

  final override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }
}
