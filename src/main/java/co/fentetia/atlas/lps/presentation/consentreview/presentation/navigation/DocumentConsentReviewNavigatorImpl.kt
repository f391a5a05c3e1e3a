/*
 * Provides the activity-scoped consent review navigator. It keeps the injected Activity for use
 * inside the module and adds no operations.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation

import android.app.Activity

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the navigator wherever the activity scope injects it.
 */
@ContributesBinding(boundType = DocumentConsentReviewNavigator::class, scope = ActivityScope::class)
class DocumentConsentReviewNavigatorImpl @Inject constructor(
    internal val activity: Activity,
) : DocumentConsentReviewNavigator
