/*
 * Gives the empty InitiateDisbursementMapper implementation an injectable no-argument constructor
 * and binds it to that interface for ActivityScope.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = InitiateDisbursementMapper::class,
    scope = ActivityScope::class
)
class InitiateDisbursementMapperImpl
@Inject
constructor() : InitiateDisbursementMapper
