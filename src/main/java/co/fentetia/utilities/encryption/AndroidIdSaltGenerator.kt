/*
 * Captures the application's ContentResolver once, at construction, and exposes it as a plain Java
 * field.
 */
package co.fentetia.utilities.encryption

import android.content.ContentResolver

import co.fentetia.global.UniversalApplication

class AndroidIdSaltGenerator(application: UniversalApplication) {

  @JvmField
  val contentResolver: ContentResolver = application.contentResolver
}
