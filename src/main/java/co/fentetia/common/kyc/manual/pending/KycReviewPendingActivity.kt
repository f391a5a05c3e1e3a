package co.fentetia.common.kyc.manual.pending

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.kyc.manual.dagger.KycReviewPendingComponent
import co.fentetia.dagger.bindings
import javax.inject.Inject

class KycReviewPendingActivity : AppCompatActivity() {

  @Inject lateinit var notificationPermissionHandler: NotificationPermissionHandler

  @Inject lateinit var homeNavigator: HomeNavigator

  @Inject lateinit var permissionsRequesterFromActivity: PermissionsRequester

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so the injected fields are set before anything the
    // base call triggers.
    KycReviewPendingComponent.create(
      bindings(this, KycReviewPendingComponent.ParentBindings::class.java)
    ).inject(this)

    super.onCreate(savedInstanceState)

    // Back goes home, the same as the close action.
    setOnBackPressedCallback { homeNavigator.navigateToHome(this) }

    setUpUi()
  }

  private fun setUpUi() {
    setContent {
      KycReviewPendingScreen(
        onCloseClick = { homeNavigator.navigateToHome(this) },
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
    permissionsRequesterFromActivity.requestNotificationPermission(
      fragmentManager = supportFragmentManager
    ) {
      notificationPermissionHandler.openNotificationSettings(this)
    }
  }

  companion object
}
