/*
 * Lazily builds one process-wide image loader and returns the same instance on every later call.
 * It uses double-checked locking on a @Volatile field. The builder gets a lazily created network
 * client, disk cache and memory cache, plus a list of decoder factories.
 */
package app.util.ui

import android.content.Context
import android.os.Build
import coil.a_2
import config.AppConfig
import imageloading.Loader
import imageloading.LoaderBuilder
import imageloading.LoaderComponents
import images.PlatformImageDecoderFactory
import app.images.SourceDecoderFactory
import images.StandardDecoderFactory
import lists.toReadOnlyList
import messaging.LambdaAdapter
import app.rest.model2.MessageDtoSerializerFactory

object ImageLoaderHolder {
    @Volatile
    private var imageLoader: a_2? = null

    fun getImageLoader(context: Context): Loader {
        // The first read skips the lock once the loader exists. The second read, inside
        // synchronized, stops two threads from both building a loader.
        return imageLoader ?: synchronized(this) {
            imageLoader ?: LoaderBuilder(context).apply {
                // Only the context from the first call is used for the build; contexts passed
                // later are ignored.
                networkClient = lazy(MessageDtoSerializerFactory(24))
                diskCache = lazy(LambdaAdapter(context, 5))
                memoryCache = lazy(LambdaAdapter(context, 6))
                components = LoaderComponents(
                    mutableListOf<Any>().toReadOnlyList(),
                    mutableListOf<Any>().toReadOnlyList(),
                    mutableListOf<Any>().toReadOnlyList(),
                    mutableListOf<Any>().toReadOnlyList(),
                    mutableListOf<Any>().apply {
                        // On API 28 and above the platform decoder factory goes first in the list,
                        // ahead of the two factories that are always added.
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(PlatformImageDecoderFactory())
                        }
                        add(StandardDecoderFactory())
                        add(SourceDecoderFactory())
                    }.toReadOnlyList()
                )
                config = AppConfig(20)
            }.build().also {
                // Caching the built loader here makes every later call return it from the unlocked
                // first read.
                imageLoader = it
            }
        }
    }
}
