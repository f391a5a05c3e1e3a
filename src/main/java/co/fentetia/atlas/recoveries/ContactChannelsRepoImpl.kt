/*
 * Binds ContactChannelsRepo to this implementation in the activity scope through Anvil; the class
 * holds a string resource resolver and the injected list of channel configs, and adds no members
 * of its own.
 */
package co.fentetia.atlas.recoveries

import co.fentetia.atlas.home.data.config.ContactChannelDataConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.data.ContactChannelsRepo
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ContactChannelsRepo::class, scope = ActivityScope::class)
class ContactChannelsRepoImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
    val channelConfigs: List<ContactChannelDataConfig>
) : ContactChannelsRepo
