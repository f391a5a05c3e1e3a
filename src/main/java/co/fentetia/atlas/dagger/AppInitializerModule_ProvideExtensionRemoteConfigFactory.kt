package co.fentetia.atlas.dagger

import dagger.internal.Factory

import eq.b_2
import eq.c_2
import eq.g_2

import m3.o0_2

class AppInitializerModule_ProvideExtensionRemoteConfigFactory(
    val module: AppInitializerModule,
) : Factory<b_2?> {

    override fun get(): b_2 {
        return provideRemoteConfig(
            module,
        )
    }

    companion object {
        @JvmStatic
        fun provideRemoteConfig(module: AppInitializerModule): b_2 {
            // Takes the instance keyed "firebase" from the g_2 component; that same object is
            // configured below and returned.
            val remoteConfig: b_2 = (co.g_2.c().b(g_2::class.java) as g_2).b("firebase")
            val primary = c_2()
            // primary has a set to 10 before the c_2 built from it is passed along with
            // remoteConfig.
            primary.a = 10L
            o0_2.l(
                remoteConfig.c,
                com.google.firebase.messaging.i_2(1, remoteConfig, c_2(primary)),
            )
            return remoteConfig
        }
    }
}
