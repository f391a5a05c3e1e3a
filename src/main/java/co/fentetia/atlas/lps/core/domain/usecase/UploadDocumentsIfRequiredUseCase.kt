/*
 * Marker type with no members, bound to UploadDocumentsIfRequiredImpl.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface UploadDocumentsIfRequiredUseCase {

}
