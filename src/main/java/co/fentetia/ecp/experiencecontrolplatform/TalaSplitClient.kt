package co.fentetia.ecp.experiencecontrolplatform

import tz.b_2

/**
 * A holder shared across the process; client is assigned by
 * EcpSplitInitializer.initializeSplitClient.
 */
object TalaSplitClient {
  var client: b_2? = null
  var pendingClient: b_2? = null
  var fallbackClient: b_2? = null
}
