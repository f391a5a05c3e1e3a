package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The bound type is named explicitly, so the binding stays on this interface even if the class
 * gains another supertype.
 */
@ContributesBinding(
    boundType = LpsLineSummaryConsentUiModelMapper::class,
    scope = ActivityScope::class
)
/**
 * Holds only a string resolver and a shared placeholder pattern, which the line summary's model
 * mapper splits the consent texts with.
 */
class LpsLineSummaryConsentUiModelMapperImpl @Inject constructor(
    internal val resourceResolver: StringResourceResolver
) : LpsLineSummaryConsentUiModelMapper {

    companion object {
        /**
         * Compiled once per class rather than per call. Matches a brace-wrapped key of lowercase
         * letters, digits, "_" or "-". For example, "{due_date}" gives group 1 "due_date".
         * "{DueDate}" or "{due date}" never matches.
         */
        internal val placeholderRegex = "\\{([a-z0-9_\\-]+)\\}".toRegex()
    }
}
