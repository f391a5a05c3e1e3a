/*
 * Declares DrawConsentFlowTypeToApiValueMapper as an interface with no members.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

interface DrawConsentFlowTypeToApiValueMapper
