/*
 * Turns remote config values into an ImageSizeConfig holding the maximum width, the maximum height
 * and the compression ratio.
 */
package co.fentetia.atlas.android.core.update

import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher
import co.fentetia.imagecopression.ImageSizeConfig
import javax.inject.Inject

class ImageConfigFetcher @Inject constructor(
    private val remoteConfigFetcher: RemoteConfigFetcher
) {

    fun fetchImageSizeConfig(): ImageSizeConfig {
        // Fetch is called before the secure preferences are read, and any absent key falls back to
        // the default given next to it.
        remoteConfigFetcher.fetch()
        val preferences = remoteConfigFetcher.securePreferences
        return ImageSizeConfig(
            preferences.getLong("maximum_image_width", 750L),
            preferences.getLong("maximum_image_height", 1100L),
            preferences.getLong("compression_ratio", 90L)
        )
    }
}
