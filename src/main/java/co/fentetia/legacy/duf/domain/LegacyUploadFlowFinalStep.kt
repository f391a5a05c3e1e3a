/*
 * Upload-flow final step that carries the server's navigation response as text.
 */
package co.fentetia.legacy.duf.domain

import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep

data class LegacyUploadFlowFinalStep(val serverNavigationResponse: String) : DocumentUploadingFlowFinalStep
