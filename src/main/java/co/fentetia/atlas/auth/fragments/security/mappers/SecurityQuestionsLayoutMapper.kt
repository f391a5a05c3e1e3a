package co.fentetia.atlas.auth.fragments.security.mappers

import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig

/**
 * The security questions screen's settings, as the view model reads them.
 */
interface SecurityQuestionsLayoutMapper {
    val uiConfig: SecurityQuestionsUiConfig
}
