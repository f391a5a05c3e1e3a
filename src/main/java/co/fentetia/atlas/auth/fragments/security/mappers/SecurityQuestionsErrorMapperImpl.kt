/*
 * Holds the screen config given at injection and returns it unchanged through
 * SecurityQuestionsErrorMapper's uiConfig.
 */
package co.fentetia.atlas.auth.fragments.security.mappers

import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the SecurityQuestionsErrorMapper in the ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class, SecurityQuestionsErrorMapper::class)
class SecurityQuestionsErrorMapperImpl @Inject constructor(
    override val uiConfig: SecurityQuestionsUiConfig,
) : SecurityQuestionsErrorMapper
