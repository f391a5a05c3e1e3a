/*
 * Dagger factory that returns a new TimeFormatter on each get call. INSTANCE is one shared
 * factory.
 */
package co.fentetia.utilities

import dagger.internal.Factory

class TimeFormatter_Factory : Factory<TimeFormatter>{
    companion object {
        @JvmField
        val INSTANCE: TimeFormatter_Factory = TimeFormatter_Factory()
    }

    override fun get(): TimeFormatter{
        return TimeFormatter()
    }
}
