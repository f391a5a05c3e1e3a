/*
 * Contract for building a ZendeskIdentityAtlas from an optional person id and Zendesk id.
 */
package co.fentetia.atlas.auth.factory

import co.fentetia.support.presentation.sdkconfigurator.ZendeskIdentityAtlas

interface ZendeskIdentityFactory {
    fun create(personId: Long?, zendeskId: String?): ZendeskIdentityAtlas
}
