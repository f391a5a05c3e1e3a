package com.fentetia.deeplinking

import javax.inject.Inject

class DeepLinkViewModelImpl @Inject constructor(private val handler: DeepLinkHandler) : DeepLinkViewModel(), DeepLinkHandler {
    /**
     * Passes every link unchanged to the injected handler.
     */
    override fun handleDeepLink(uri: DeepLinkUri) {
        handler.handleDeepLink(uri)
    }
}
