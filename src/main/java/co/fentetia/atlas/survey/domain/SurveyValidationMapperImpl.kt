/*
 * Turns a failed survey submission into an Rx error that carries per-field validation messages.
 * The handler casts the throwable to InvalidResponseException and reads its raw body with Gson as
 * a SurveyValidationResponse. It then wraps each entry of the chosen locale map in a
 * SurveyValidationError inside a SurveyValidationResult. Any other outcome becomes
 * throwable.toError().
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.domain.model.SurveyValidationError
import co.fentetia.atlas.survey.domain.model.SurveyValidationResponse
import co.fentetia.atlas.survey.domain.model.SurveyValidationResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utils.toError
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SurveyValidationMapperImpl @Inject constructor(
    private val localeManager: LocaleManager,
    private val gson: Gson
) : SurveyValidationMapper {

    /**
     * Returns a lambda from Throwable to SingleSource, so it fits where a throwable-to-source
     * mapper is expected, and it always ends in an error Single.
     */
    private fun <T> onSurveyExceptionToKnownError(): (Throwable) -> SingleSource<T> = { throwable ->
        // Parses the raw error body into per-field validation errors for the current locale,
        // falling back to the first locale present, or to the generic error when nothing usable is found.
        val error = try {
            // A ClassCastException for a throwable that is not InvalidResponseException, or a Gson
            // parse failure, lands in the catch below.
            val response = gson.fromJson(
                (throwable as InvalidResponseException).rawResponse,
                SurveyValidationResponse::class.java,
            )
            // This cast assumes the injected LocaleManager is a LocaleManagerImpl, and any other
            // type is handled by the catch.
            val localeString = (localeManager as LocaleManagerImpl).getCurrentLocaleAsString()

            val serverValidationError = response.data?.serverValidationError
            val errors = serverValidationError?.get(localeString)
                ?: serverValidationError?.entries?.firstOrNull()?.value
            val validationErrors =
                errors?.map { entry -> SurveyValidationError(entry.key, entry.value) }

            // An empty map for the current locale is non-null, so it skips the first-locale
            // fallback, gives an empty list and ends here in the generic error.
            if (!validationErrors.isNullOrEmpty()) {
                SurveyValidationResult(validationErrors)
            } else {
                throwable.toError()
            }
        } catch (e: Exception) {
            throwable.toError()
        }
        Single.e(error)
    }
}
