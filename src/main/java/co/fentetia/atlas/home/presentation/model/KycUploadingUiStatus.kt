/*
 * A singleton KycUiStatus subtype with no fields, so all references share one instance.
 */
package co.fentetia.atlas.home.presentation.model

object KycUploadingUiStatus : KycUiStatus()
