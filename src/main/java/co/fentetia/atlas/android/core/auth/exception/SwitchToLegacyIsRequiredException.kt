/*
 * Marker BadResponseException subtype with no added state or behaviour.
 */
package co.fentetia.atlas.android.core.auth.exception

import co.fentetia.common.core.domain.exceptions.BadResponseException

class SwitchToLegacyIsRequiredException : BadResponseException()
