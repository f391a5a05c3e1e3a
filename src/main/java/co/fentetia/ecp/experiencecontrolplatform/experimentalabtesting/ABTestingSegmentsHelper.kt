package co.fentetia.ecp.experiencecontrolplatform.experimentalabtesting

import android.content.SharedPreferences

abstract class ABTestingSegmentsHelper {
  // Never resolvable; any access fails with a NullPointerException
  private val preferences: SharedPreferences by lazy<SharedPreferences> {
    // Lazy caches no result when the initializer throws, so every access runs it again and throws
    // again.
    throw NullPointerException()
  }
}
