/*
 * Navigator type with no members, bound to UploadingDocumentsNavigatorImpl in activity scope.
 */
package co.fentetia.atlas.uploading.documents.presentation

interface UploadingDocumentsNavigator
