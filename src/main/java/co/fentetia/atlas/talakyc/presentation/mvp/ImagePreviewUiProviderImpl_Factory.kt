/*
 * Dagger factory whose get builds a new ImagePreviewUiProviderImpl on every call, returned typed
 * as Any.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import dagger.internal.Factory

class ImagePreviewUiProviderImpl_Factory : Factory<Any> {
    override fun get(): Any {
        return ImagePreviewUiProviderImpl()
    }

    companion object {
        /**
         * Shared stateless factory instance, exposed as a Java static field.
         */
        @JvmField
        val instance =
                ImagePreviewUiProviderImpl_Factory()
    }
}
