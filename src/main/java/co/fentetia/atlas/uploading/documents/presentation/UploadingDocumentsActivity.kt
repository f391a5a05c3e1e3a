/*
 * Full-screen loading activity shown while a document uploads. `onCreate` disables back
 * navigation. It then builds the activity subcomponent from the required document name extra and
 * injects the view model factory. Only after that does it compose UI that observes the view
 * model's effects and UI state. Resume and pause are forwarded to the view model as events. A
 * Close effect finishes the activity.
 */
package co.fentetia.atlas.uploading.documents.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsComponent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.pages.TalaPage
import javax.inject.Inject

class UploadingDocumentsActivity : ComponentActivity() {
  /**
   * Set by `inject(this)` in `onCreate`. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy, so the factory is first read when `setContent` composes or `onResume` runs. Both of
   * these happen after injection.
   */
  private val viewModel: UploadingDocumentsViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // An always-enabled callback with an empty body consumes every back press, so the user cannot
    // leave the screen this way.
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(
        true, // default to enabled
      ) {
        override fun handleOnBackPressed() {
          // do nothing
        }
      },
    )

    ExtraDataProvider.withRequiredExtras(this, DOCUMENT_NAME_KEY) {
      // `requireNotNull` throws IllegalArgumentException if the extra is absent or not a string.
      val documentName = requireNotNull(intent.getStringExtra(DOCUMENT_NAME_KEY))
      (findBindings(this, UploadingDocumentsComponent.ParentBindings::class.java))
        .uploadingDocumentsComponentFactory()
        .create(
          this,
          UploadingDocumentsViewModel.DocumentNameWrapper(documentName),
        ).inject(this)
    }

    setContent {
      val effects = viewModel.effects.collectAsStateWithLifecycle().value
      // Keyed on the effect value, so the block restarts each time the value changes.
      LaunchedEffect(effects) {
        if (effects == UploadingDocumentsViewModel.Effects.Close) {
          finish()
        }
      }

      // Collection pauses below the lifecycle's started state, so the screen redraws only while
      // visible.
      val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
      TalaPage.LoadingScreen(uiState)
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.onEvent(UploadingDocumentsViewModel.Events.OnResume)
  }

  override fun onPause() {
    super.onPause()
    viewModel.onEvent(UploadingDocumentsViewModel.Events.OnPause)
  }

  companion object {
    /**
     * Intent extra key for the document name. Callers starting this activity must set it.
     */
    internal const val DOCUMENT_NAME_KEY = "document_name"
  }
}
