/*
 * Abstract Dagger members injector for DocumentConsentReviewActivity with empty companion.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import dagger.MembersInjector

public abstract class DocumentConsentReviewActivity_MembersInjector : MembersInjector<DocumentConsentReviewActivity> {
  public companion object
}
