/*
 * Holds a single Gson, exposed to Java as a static field.
 */
package co.fentetia.gson

import com.google.gson.Gson

/**
 * Shared [Gson] instance.
 */
abstract class CachedGson {
	companion object {
		@JvmField
		val gson: Gson = Gson()
	}
}
