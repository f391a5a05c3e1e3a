/*
 * Bundles the Context, phone number format and version storage that provideAuthConfig reads into
 * one injectable object.
 */
package co.fentetia.atlas.auth.dagger

import android.content.Context
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import javax.inject.Inject

class AuthConfigProvider @Inject constructor(
  val context: Context,
  val phoneNumberFormat: PhoneNumberFormat,
  val appVersionStorage: AppVersionStorage
)
