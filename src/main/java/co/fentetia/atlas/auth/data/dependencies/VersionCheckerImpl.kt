package co.fentetia.atlas.auth.data.dependencies

import co.fentetia.atlas.auth.domain.dependencies.VersionChecker
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * A concrete implementation of [VersionChecker].
 */
@ContributesBinding(scope = ActivityScope::class, boundType = VersionChecker::class)
internal class VersionCheckerImpl @Inject constructor() : VersionChecker
