/*
 * Abstract Dagger members injector typed for ImagePreviewActivity, with an empty companion.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import dagger.MembersInjector

abstract class ImagePreviewActivity_MembersInjector : MembersInjector<ImagePreviewActivity> {
    companion object
}
