/*
 * A Dagger module installed by the review subcomponent; its body declares no bindings.
 */
package co.fentetia.atlas.lps.presentation.consentreview.di

import dagger.Module

@Module
interface DocumentConsentReviewModule {
    companion object
}
