package co.fentetia.atlas.dagger

import android.provider.Settings

import ns.d_2

/**
 * The device id that the Sardine key requests send: the device's Android ID, read from the
 * module's context on every get().
 */
class AppInitializerModule_ProvideDeviceIdFactory(
    val module: AppInitializerModule,
) : d_2<String> {
    override fun get(): String =
        Settings.Secure.getString(module.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
