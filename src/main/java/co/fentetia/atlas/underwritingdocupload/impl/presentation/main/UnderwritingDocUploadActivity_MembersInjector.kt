/*
 * Abstract Dagger MembersInjector type for the upload activity, with no members.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.main

import dagger.MembersInjector

abstract class UnderwritingDocUploadActivity_MembersInjector :
    MembersInjector<UnderwritingDocUploadActivity> {
  companion object
}
