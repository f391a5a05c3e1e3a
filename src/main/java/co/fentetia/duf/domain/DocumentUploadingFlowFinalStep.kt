/*
 * A marker interface for a flow's final step that adds nothing beyond Serializable.
 */
package co.fentetia.duf.domain

import java.io.Serializable

interface DocumentUploadingFlowFinalStep : Serializable
