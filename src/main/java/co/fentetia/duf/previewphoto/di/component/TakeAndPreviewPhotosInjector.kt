package co.fentetia.duf.previewphoto.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosActivity
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosView

/** What injects the photos screen: the app's graph, found among the application's bindings (written from the screen's call). */
interface TakeAndPreviewPhotosInjector {
    fun inject(activity: TakeAndPreviewPhotosActivity)

    /** The app's graph, which builds the screen's parts for [activity] and its [view]. */
    interface Bindings {
        fun takeAndPreviewPhotosInjector(activity: TakeAndPreviewPhotosActivity, view: TakeAndPreviewPhotosView): TakeAndPreviewPhotosInjector
    }

    companion object {
        fun create(activity: TakeAndPreviewPhotosActivity, view: TakeAndPreviewPhotosView): TakeAndPreviewPhotosInjector =
            findBindings(activity, Bindings::class.java).takeAndPreviewPhotosInjector(activity, view)
    }
}
