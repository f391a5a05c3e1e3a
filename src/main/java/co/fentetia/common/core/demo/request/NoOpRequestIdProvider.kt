/*
 * Implements RequestIdProvider without overriding anything, so only the interface's own default
 * behaviour applies.
 */
package co.fentetia.common.core.demo.request

import co.fentetia.demo.request.RequestIdProvider

class NoOpRequestIdProvider : RequestIdProvider
