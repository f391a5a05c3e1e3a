/*
 * Abstract members injector type for UploadingDocumentsActivity with no members of its own.
 */
package co.fentetia.atlas.uploading.documents.presentation

import dagger.MembersInjector

abstract class UploadingDocumentsActivity_MembersInjector : MembersInjector<UploadingDocumentsActivity> {
  companion object
}
