/*
 * Hosts the underwriting document upload flow as Compose content. onCreate first gets the parent
 * Dagger bindings, builds the feature component and injects the fields below. It then applies the
 * locale, turns on edge-to-edge drawing and sets the content. That content wraps the navigation
 * host in the theme and passes it the injected view model factories, while the permission helpers
 * reach it through composition locals.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.underwritingdocupload.impl.di.UnderwritingDocUploadComponent
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadNavHost
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.permissions.LocalPermissionsStatusChecker
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.AndroidAppSettingsNavigatorImpl
import co.fentetia.common.permissions.presentation.LocalAndroidAppSettingsNavigator
import co.fentetia.common.permissions.presentation.LocalPermissionsStorage
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class UnderwritingDocUploadActivity : FragmentActivity() {
  @Inject internal lateinit var viewModelFactoryWithSavedStateHandle:
      ViewModelFactoryWithSavedStateHandleImpl

  @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject internal lateinit var permissionsStatusChecker: PermissionsStatusChecker
  @Inject internal lateinit var permissionsStorage: PermissionsStorage
  @Inject internal lateinit var androidAppSettingsNavigator: AndroidAppSettingsNavigatorImpl
  @Inject internal lateinit var localeManager: LocaleManager

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so the lateinit fields are already set when code run
    // by super.onCreate reads them, such as fragments it restores. The activity itself is passed
    // for four of the five createComponent arguments.
    findBindings<UnderwritingDocUploadComponent.ParentBindings>(
            UnderwritingDocUploadComponent.ParentBindings::class.java
        )
        .underwritingDocUploadComponentFactory()
        .createComponent(this, this, supportFragmentManager, this, this)
        .inject(this)
    super.onCreate(savedInstanceState)

    (localeManager as LocaleManagerImpl).applyLocale(this)
    enableEdgeToEdge()

    setContent {
      TalaTheme {
        val navController = rememberNavController()
        // Composables inside the nav host read these permission helpers from the composition
        // rather than as parameters.
        CompositionLocalProvider(
            LocalPermissionsStorage provides permissionsStorage,
            LocalPermissionsStatusChecker provides permissionsStatusChecker,
            LocalAndroidAppSettingsNavigator provides androidAppSettingsNavigator,
        ) {
          // closeActivity calls finish(), so screens in the graph can end the whole activity.
          UnderwritingDocUploadNavHost(
              navController = navController,
              viewModelFactory = viewModelFactory,
              viewModelFactoryWithSavedStateHandle = viewModelFactoryWithSavedStateHandle,
              closeActivity = { finish() },
              modifier = Modifier.fillMaxSize(),
          )
        }
      }
    }
  }

  companion object
}
