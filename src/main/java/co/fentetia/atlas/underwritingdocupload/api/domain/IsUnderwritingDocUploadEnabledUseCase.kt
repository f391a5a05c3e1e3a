/*
 * Declares a memberless use-case type that the config-and-flag check below is bound to.
 */
package co.fentetia.atlas.underwritingdocupload.api.domain

interface IsUnderwritingDocUploadEnabledUseCase
