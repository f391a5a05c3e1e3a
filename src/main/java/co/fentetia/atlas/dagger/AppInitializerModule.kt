/*
 * Wraps an Android Context as the module instance that the provider factories take.
 */
package co.fentetia.atlas.dagger

import android.content.Context

class AppInitializerModule(
    @JvmField val context: Context,
)
