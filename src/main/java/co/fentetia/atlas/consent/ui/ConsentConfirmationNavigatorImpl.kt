/*
 * Starts ConsentConfirmationActivity for a result, passing the reference id and OTP code as
 * extras; the binding makes this the ActivityScope ConsentConfirmationNavigator.
 */
package co.fentetia.atlas.consent.ui

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity
import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = ConsentConfirmationNavigator::class,
  scope = ActivityScope::class,
)
class ConsentConfirmationNavigatorImpl(
  private val activity: Activity,
) : ConsentConfirmationNavigator {

  /** The confirmation's result comes back to the request screen under its consent request code. */
  override fun openConfirmationScreen(otp: String, referenceId: String) {
    // Extras are read back by key, so renaming "reference_id" or "otp_code" here breaks any reader
    // still using the old key.
    val intent = Intent(activity, ConsentConfirmationActivity::class.java)
      .putExtra("reference_id", referenceId)
      .putExtra("otp_code", otp)
    // Android delivers the outcome to onActivityResult of the held activity, tagged with this
    // request code.
    activity.startActivityForResult(intent, ConsentRequestActivity.CONSENT_INTENT)
  }
}
