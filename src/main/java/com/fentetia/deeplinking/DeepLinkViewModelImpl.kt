/*
 * Passes each deep link directly to the injected handler, adding no logic of its own.
 */
package com.fentetia.deeplinking

import deeplink.DeepLinkUri
import deeplink.UriHandler2
import javax.inject.Inject

class DeepLinkViewModelImpl @Inject constructor(private val handler: DeepLinkHandler) : DeepLinkViewModel(), UriHandler2 {
    override fun handleDeepLink(uri: DeepLinkUri) {
        handler.handleDeepLink(uri)
    }
}
