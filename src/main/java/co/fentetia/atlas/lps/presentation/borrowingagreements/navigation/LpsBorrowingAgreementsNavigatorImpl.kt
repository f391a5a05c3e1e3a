/*
 * Opens the borrowing-agreements screen from the injected Activity, passing the record type,
 * record id and agreement type as intent extras without a transition animation.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsBorrowingAgreementsNavigatorImpl @Inject constructor(
  private val activity: Activity
) : LpsBorrowingAgreementsNavigator {
  override fun openBorrowingAgreement(
    recordType: String,
    recordId: String,
    agreementType: LpsAgreementType,
  ) {
    activity.apply {
      startActivity(
        Intent(
          this,
          LpsBorrowingAgreementsActivity::class.java
        ).apply {
          // These keys are plain string literals, so the receiving screen must read these exact
          // names.
          putExtra("record_type", recordType)
          putExtra("record_id", recordId)
          putExtra("agreement_type", agreementType)
        }
      )
      // Zero for both animations turns them off; the call comes right after startActivity so it
      // applies to that transition.
      overridePendingTransition(
        /* enterAnim = */ 0,
        /* exitAnim = */ 0
      )
    }
  }
}
