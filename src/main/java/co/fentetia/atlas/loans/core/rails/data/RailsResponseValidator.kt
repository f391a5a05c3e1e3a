package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.LoanCompletedException

import j60.r0

/**
 * Returns normally when r.isSuccessful is true. Otherwise it always throws: 3104 becomes
 * LoanCompletedException, and any other code uses the data source's generic error.
 */
internal class RailsResponseValidator(private val source: RailsDataSource) : (r0<Any>) -> Unit {
  override fun invoke(r: r0<Any>) {
    if (!r.isSuccessful) {
      val response = ParsedResponse(r)
      throw when (response.internalStatusCode) {
        // Internal status code 3104 means the loan is already completed.
        3104 -> LoanCompletedException()
        else -> source.buildErrorResponseException(response)
      }
    }
  }
}
