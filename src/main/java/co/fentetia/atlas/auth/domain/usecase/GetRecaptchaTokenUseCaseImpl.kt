/*
 * Fetches a reCAPTCHA token for an action. When the fetch fails with a network error code, the
 * failure is replaced by AirplaneModeOnException or NoConnectionException, depending on the
 * airplane mode setting. Successes and all other failures are returned unchanged.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.provider.Settings
import co.fentetia.atlas.android.core.connectivity.AirplaneModeChecker
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl
import co.fentetia.atlas.recaptcha.RecaptchaClientFacade
import co.fentetia.atlas.recaptcha.RecaptchaInitializerImpl
import co.fentetia.common.core.domain.exceptions.AirplaneModeOnException
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.dagger.scopes.ActivityScope
import com.google.android.recaptcha.RecaptchaException
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
public class GetRecaptchaTokenUseCaseImpl @Inject public constructor(
  public val recaptchaClient: RecaptchaClientFacade,
  public val airplaneModeChecker: AirplaneModeChecker,
) : GetRecaptchaTokenUseCase {
  public override suspend fun execute(actionName: TalaRecaptchaAction): Result<String> {
    // recaptchaClient and airplaneModeChecker must be RecaptchaInitializerImpl and
    // AirplaneModeCheckerImpl, or the casts throw ClassCastException.
    val token = (recaptchaClient as RecaptchaInitializerImpl).execute(actionName.actionName)

    val error = token.exceptionOrNull()
    if (error != null) {
      // The same network error codes are reported with and without airplane mode, so check it here.
      val isAirplaneModeOn: Boolean = Settings.Global.getInt(
        (airplaneModeChecker as AirplaneModeCheckerImpl).context.contentResolver,
        "airplane_mode_on",
        0,
      ) != 0
      // For example, a RecaptchaException with NO_NETWORK_FOUND maps to AirplaneModeOnException
      // when airplane_mode_on reads 1, and to NoConnectionException when it reads 0.
      val exception: Throwable =
        if (error is RecaptchaException && error.errorCode in networkErrorCodes) {
          if (isAirplaneModeOn) {
            AirplaneModeOnException()
          } else {
            NoConnectionException()
          }
        } else {
          error
        }
      // This is an identity check: only a mapped network error differs from error, so unmapped
      // failures fall through to return token itself.
      if (exception !== error) {
        return Result.failure(exception)
      }
    }
    return token
  }
}
