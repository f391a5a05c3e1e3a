package co.fentetia.atlas.appinitialization

import aq.f_2

import co.fentetia.platform.Platform

import javax.inject.Inject

import mo.b_2

class CrashlyticsPlatformSetter @Inject constructor() {
   /**
    * Nothing is recorded until this is called; each call sends the name of the given platform.
    */
   fun setCurrentPlatform(platform: Platform) {
        val crashlytics = b_2.a()
        val value = platform.name
        val core = crashlytics.a
        // Stores the platform as a Crashlytics custom key on the Crashlytics worker
        core.o.a.a(f_2(core, "current_platform", value, 7))
    }
}
