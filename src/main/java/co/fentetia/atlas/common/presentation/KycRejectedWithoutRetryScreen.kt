/*
 * Builds the Intent for the generic information screen, filled with a KYC-rejected icon, title and
 * message. The two strings are resolved from the Context passed to createIntent, so they come from
 * that Context's resources each time an Intent is built.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import android.content.Intent
import co.fentetia.app.AppDefaults
import co.fentetia.app.AppStrings
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralInformationActivity

object KycRejectedWithoutRetryScreen : ActivityScreen {
  override fun createIntent(context: Context): Intent {
    val informationScreenContent = InformationalScreenContent(
      imageDrawable = AppDefaults.kycRejectedIcon,
      title = context.getString(AppStrings.kycRejectedTitle),
      description = context.getString(AppStrings.kycRejectedMessage)
    )
    return GeneralInformationActivity.newIntent(context, informationScreenContent)
  }
}
