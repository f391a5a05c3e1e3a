/*
 * Shared holder for Split clients, with three mutable slots that all start as null.
 */
package co.fentetia.ecp.experiencecontrolplatform

import io.split.android.client.SplitClient

object TalaSplitClient {
  var client: SplitClient? = null
  var pendingClient: SplitClient? = null
  var fallbackClient: SplitClient? = null
}
