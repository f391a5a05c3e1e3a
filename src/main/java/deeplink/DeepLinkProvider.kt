package deeplink

import dagger.internal.Provider

/** The provider of CommonDeepLinkActivity's view model, under the name that its component holds it by. */
typealias DeepLinkProvider = Provider<DeepLinkViewModel>
