/*
 * An injectable class with no members, whose internal constructor limits construction to its own
 * module.
 */
package co.fentetia.atlas.auth.data.datasource

import javax.inject.Inject

class AttributionRequestFactory @Inject internal constructor()
