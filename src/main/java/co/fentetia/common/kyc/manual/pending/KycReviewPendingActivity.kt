/*
 * Shows the review-pending Compose screen after injecting its dependencies. The back button and
 * the close action both send the user home through homeNavigator. Enabling notifications follows
 * one of two paths. On API 33 and later the activity asks for POST_NOTIFICATIONS at runtime and
 * falls back to the system notification settings when the requester returns false. On older
 * versions it opens those settings directly.
 */
package co.fentetia.common.kyc.manual.pending

import android.os.Build
import android.Manifest
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.kyc.manual.dagger.KycReviewPendingComponent
import co.fentetia.common.permissions.notification.NotificationPermissionHandler
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.dagger.bindings
import co.fentetia.navigation.presentation.HomeNavigator
import kotlinx.coroutines.launch
import javax.inject.Inject

class KycReviewPendingActivity : AppCompatActivity() {

  @Inject lateinit var notificationPermissionHandler: NotificationPermissionHandler

  @Inject lateinit var homeNavigator: HomeNavigator

  @Inject lateinit var permissionsRequesterFromActivity: PermissionsRequester

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so the lateinit fields are set before any later code
    // reads them.
    KycReviewPendingComponent.create(
      bindings(this, KycReviewPendingComponent.ParentBindings::class.java)
    ).inject(this)

    super.onCreate(savedInstanceState)

    // The callback is tied to this activity's lifecycle and is dropped when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(this) { homeNavigator.openHome() }

    setUpUi()
  }

  private fun setUpUi() {
    setContent {
      KycReviewPendingScreen(
        onCloseClick = { homeNavigator.openHome() },
        onEnableNotificationsClick = {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
          } else {
            notificationPermissionHandler.openNotificationSettings(this)
          }
        }
      )
    }
  }

  private fun requestNotificationPermission() {
    // The request suspends, so it runs in lifecycleScope and is cancelled if the activity is
    // destroyed.
    lifecycleScope.launch {
      if (!permissionsRequesterFromActivity.checkAndRequestPermissionsIfNecessary(Manifest.permission.POST_NOTIFICATIONS)) {
        notificationPermissionHandler.openNotificationSettings(this@KycReviewPendingActivity)
      }
    }
  }

  companion object
}
