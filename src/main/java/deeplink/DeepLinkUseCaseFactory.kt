package deeplink

import co.fentetia.atlas.deeplink.DeepLinkRouter
import com.fentetia.deeplinking.DeepLinkHandler
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the [DeepLinkHandler] that DeepLinkActivity's view model hands each link to, over the activity's router. */
class DeepLinkUseCaseFactory(
  private val lambdaAdapter: LambdaAdapter,
  private val routerProvider: Provider<DeepLinkRouter>,
) : Factory<DeepLinkHandler> {
  override fun get() = DeepLinkHandler(lambdaAdapter, routerProvider.get())
}
