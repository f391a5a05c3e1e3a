/*
 * Dependency-injection factory that creates an ImageConfigFetcher each time get is called, taking
 * its RemoteConfigFetcher from the given RemoteConfigFetcher_Factory.
 */
package co.fentetia.atlas.android.core.update

import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher_Factory
import dagger.internal.Factory

class ImageConfigFetcher_Factory(
    private val remoteConfigFetcherProvider: RemoteConfigFetcher_Factory
) : Factory<ImageConfigFetcher> {

    /**
     * No instance is kept, so every call returns a new fetcher; newInstance builds one directly
     * from a ready fetcher.
     */
    override fun get(): ImageConfigFetcher = newInstance(remoteConfigFetcherProvider.get())

    companion object {
        @JvmStatic
        fun newInstance(remoteConfigFetcher: RemoteConfigFetcher): ImageConfigFetcher =
            ImageConfigFetcher(remoteConfigFetcher)
    }
}
