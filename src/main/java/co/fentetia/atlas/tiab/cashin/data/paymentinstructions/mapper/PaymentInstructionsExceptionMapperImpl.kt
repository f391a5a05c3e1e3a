/*
 * Turns HTTP and invalid-response failures from payment-instruction calls into domain exceptions.
 * Each is matched on its error code and, for one code, also on status 400. The two overrides use
 * the same rules, and anything unmatched is returned as it came in.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper

import co.fentetia.atlas.android.core.webapi.responses.ErrorResponseAtlas
import co.fentetia.atlas.tiab.cashin.domain.exception.RepaymentPartnerUnavailableException
import co.fentetia.atlas.tiab.cashin.domain.exception.ValidationException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

@ContributesBinding(boundType = PaymentInstructionsExceptionMapper::class, scope = ActivityScope::class)
public class PaymentInstructionsExceptionMapperImpl @Inject constructor() :
    PaymentInstructionsExceptionMapper() {
  override fun mapHttpException(httpException: HttpException): Exception {
    // A missing response or error body, or an IOException while reading it, leaves errorBody null,
    // and the original HttpException is returned.
    val errorBody = try {
      httpException.response()?.errorBody()?.string()
    }
    catch (e: IOException) {
      null
    } ?: return httpException
    // The code comes from the parsed error body's metadata. For example, 40003 with status 422
    // falls through to the original exception, while 40003 with status 400 becomes
    // ValidationException.
    return when (ErrorResponseAtlas.fromErrorBody(errorBody)?.metadata?.errorCode) {
      REPAYMENT_PARTNER_UNAVAILABLE_ERROR_CODE ->
          RepaymentPartnerUnavailableException()
      VALIDATION_ERROR_CODE ->
        if (httpException.code() == 400) ValidationException("")
        else httpException
      else -> httpException
    }
  }

  override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
    return when (invalidResponseException.errorCode) {
      REPAYMENT_PARTNER_UNAVAILABLE_ERROR_CODE ->
        RepaymentPartnerUnavailableException()
      VALIDATION_ERROR_CODE ->
        if (invalidResponseException.httpStatusCode == 400) ValidationException("")
        else invalidResponseException
      else -> invalidResponseException
    }
  }

  public companion object {
    private const val REPAYMENT_PARTNER_UNAVAILABLE_ERROR_CODE = 50006
    private const val VALIDATION_ERROR_CODE = 40003
  }
}
