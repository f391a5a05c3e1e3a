/*
 * Declares a memberless navigator type that an activity-scoped implementation is bound to.
 */
package co.fentetia.atlas.underwritingdocupload.api.navigation

interface UnderwritingDocUploadFlowNavigator
