/*
 * Hosts the credit details screen: onCreate injects the activity through a component found via
 * findBindings, then inflates the layout and places a CreditDetailsFragment in its container on
 * first creation.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import android.os.Bundle
import androidx.fragment.app.commit
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityCreditDetailsBinding
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.dagger.findBindings
import javax.inject.Inject

class CreditDetailsActivity : StatesDelegationActivity() {
  @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

  /**
   * Reads a lateinit field, so calling this before injectActivity runs in onCreate throws
   * UninitializedPropertyAccessException.
   */
  override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

  private lateinit var binding: ActivityCreditDetailsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    findBindings<CreditDetailsComponent.ParentBindings>()
        .creditDetailsComponentFactory()
        .create(this, this, lifecycle)
        .injectActivity(this)
    super.onCreate(savedInstanceState)
    binding = ActivityCreditDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // After recreation the fragment manager restores the existing fragment, so adding only without
    // saved state avoids a duplicate.
    if (savedInstanceState == null) {
      // allowStateLoss lets the commit proceed without throwing if state was already saved, though
      // the transaction may then be lost.
      supportFragmentManager.commit(allowStateLoss = true) {
        setReorderingAllowed(true)
        add(binding.fragmentContainer.id, CreditDetailsFragment())
      }
    }
  }

  companion object
}
