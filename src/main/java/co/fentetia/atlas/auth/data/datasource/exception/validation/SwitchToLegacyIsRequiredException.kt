/*
 * Bad-response subtype without state; its class is its only distinguishing information.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

internal class SwitchToLegacyIsRequiredException : BadResponseException()
