/*
 * Provides the in-app review repository and takes the feature flag remote data source it needs by
 * injection.
 */
package co.fentetia.inappreview.impl.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.inappreview.impl.data.datasource.InAppReviewFeatureFlagRemoteDataSource
import co.fentetia.inappreview.impl.domain.InAppReviewRepo

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as InAppReviewRepo in ActivityScope, so injecting that interface there
 * yields this type.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = InAppReviewRepo::class
)
class InAppReviewRepoImpl @Inject constructor(
    source: InAppReviewFeatureFlagRemoteDataSource
) : InAppReviewRepo
