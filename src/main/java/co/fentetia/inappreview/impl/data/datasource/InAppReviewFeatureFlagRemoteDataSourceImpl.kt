/*
 * Supplies the in-app review flag data source through injection; it has an empty constructor and
 * no members of its own.
 */
package co.fentetia.inappreview.impl.data.datasource

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds it as InAppReviewFeatureFlagRemoteDataSource in ActivityScope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = InAppReviewFeatureFlagRemoteDataSource::class
)
class InAppReviewFeatureFlagRemoteDataSourceImpl @Inject constructor() :
    InAppReviewFeatureFlagRemoteDataSource {

    companion object
}
