/*
 * Starts the selfie camera activity through an activity result launcher and passes the selfie id
 * resource as an intent extra.
 */
package co.fentetia.kyc.takereviewphoto.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraActivity
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = KycTakeSelfiePhotoNavigator::class,
    scope = ActivityScope::class,
)
class KycTakeSelfiePhotoNavigatorImpl(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>,
) : KycTakeSelfiePhotoNavigator {

  fun navigateToSelfieCamera(selfieIdResourceId: Int) {
    val intent = Intent(activity, KycSelfieCameraActivity::class.java).apply {
      // The value is an Int resource id, so whoever reads it must use this exact key as an Int
      // extra.
      putExtra("kyc_selfie_id_name", selfieIdResourceId)
    }
    // Going through the launcher sends the camera's result to the callback registered with it, not
    // to this class.
    launcher.launch(intent)
  }
}
