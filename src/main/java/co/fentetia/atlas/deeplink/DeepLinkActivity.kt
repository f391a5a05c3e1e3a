/*
 * Wires the deep link entry point: it injects itself, asks Adjust for install attribution through
 * a listener that wraps the install link consumer, and then passes the intent's data URI, if there
 * is one, to the view model.
 */
package co.fentetia.atlas.deeplink

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.deeplink.dagger.DeepLinkActivityComponent
import co.fentetia.dagger.findBindings
import com.adjust.sdk.Adjust
import com.fentetia.deeplinking.DeepLinkViewModel
import com.fentetia.deeplinking.DeepLinkViewModelImpl
import deeplink.DeepLinkUri
import javax.inject.Inject

/**
 * Invisible activity that receives deep link intents and hands their URI to [DeepLinkViewModel].
 */

class DeepLinkActivity : InvisibleActivity() {

  @Inject lateinit var factory: ViewModelProvider.Factory
  @Inject lateinit var talaInstallLinkConsumer: TalaInstallLinkConsumerImpl

  /**
   * Resolved lazily, so the factory is read only on first access, after inject in onCreate has set
   * it.
   */
  private val viewModel: DeepLinkViewModel by viewModels(
    factoryProducer = { factory },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    findBindings(this, DeepLinkActivityComponent.ParentBindings::class.java)
      .deepLinkActivityComponentFactory().create(this).inject(this)

    super.onCreate(savedInstanceState)

    Adjust.getAttribution(InstallReferrerListener(talaInstallLinkConsumer))

    // Intents without data skip the view model. The cast throws for any DeepLinkViewModel other
    // than DeepLinkViewModelImpl.
    intent.data?.let { uri ->
      (viewModel as DeepLinkViewModelImpl).handleDeepLink(DeepLinkUri(uri.toString()))
    }
  }

  companion object
}
