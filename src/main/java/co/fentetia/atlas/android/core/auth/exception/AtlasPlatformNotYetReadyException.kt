package co.fentetia.atlas.android.core.auth.exception

import co.fentetia.common.core.domain.exceptions.BadResponseException

/**
 * Indicates that exception was triggered as Atlas is not ready yet.
 */
class AtlasPlatformNotYetReadyException : BadResponseException()
