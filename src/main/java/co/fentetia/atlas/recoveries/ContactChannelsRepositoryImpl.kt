/*
 * Binds ContactChannelsRepositoryImpl as the ContactChannelsRepository in activity scope.
 * Injection gives it a string resource resolver and a list of contact channel configs.
 */
package co.fentetia.atlas.recoveries

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.data.ContactChannelsRepository
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * JvmSuppressWildcards on the list element keeps the Java type List<ContactChannelDataConfig>
 * rather than a wildcard type, so Dagger can match it to a provided list binding.
 */
@ContributesBinding(ActivityScope::class, boundType = ContactChannelsRepository::class)
class ContactChannelsRepositoryImpl @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val contactChannelDataConfig: List<@JvmSuppressWildcards ContactChannelDataConfig>
) : ContactChannelsRepository
