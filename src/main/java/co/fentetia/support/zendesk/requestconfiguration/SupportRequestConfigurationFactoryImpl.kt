package co.fentetia.support.zendesk.requestconfiguration

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfigurationFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Holds the resolver through which HelpCenterNavigatorImpl turns a support reason's subject and tag
 * resources into the request's texts.
 */
@ContributesBinding(ActivityScope::class)
class SupportRequestConfigurationFactoryImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
) : SupportRequestConfigurationFactory
