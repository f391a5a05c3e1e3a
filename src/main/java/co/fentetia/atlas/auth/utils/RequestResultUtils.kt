package co.fentetia.atlas.auth.utils

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R
import org.json.JSONObject

/**
 * Extracts the internal status code from RequestResult.Error.
 * Defaults to 500 if no status code is available.
 */
internal fun RequestResult.Error.errorStatusCode(): Int {
    // Any other throwable falls back to 500, as does a missing internal status code.
    return (throwable as? InvalidResponseException)?.internalStatusCode ?: 500
}

/**
 * Converts a RequestResult.Error to a DisplayText for UI display.
 */
internal fun RequestResult.Error.toDisplayText(): DisplayText {
    val exception = throwable

    return if (exception is InvalidResponseException) {
        // Try to extract error message from response
        val errors = try {
            // A null raw response becomes an empty string, which JSONObject rejects. The catch
            // then yields no errors, so the generic message is shown.
            val jsonObject = JSONObject(exception.rawResponse ?: "")
            val metadata = jsonObject.optJSONObject("metadata")
            val errorsArray = metadata?.optJSONArray("errors")
            // A missing metadata object or errors array gives an empty list rather than an
            // exception.
            errorsArray?.let {
                (0 until it.length()).map { index -> it.getString(index) }
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        if (errors.isEmpty()) {
            ResourceDisplayText(R.string.generic_error_something_wrong)
        } else {
            // Only the first server message is shown, and any later entries are dropped.
            StringDisplayText(errors.first())
        }
    } else {
        ResourceDisplayText(R.string.generic_error_something_wrong)
    }
}
