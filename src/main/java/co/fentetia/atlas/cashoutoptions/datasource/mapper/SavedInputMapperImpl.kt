/*
 * Gives the empty SavedInputMapper implementation an injectable no-argument constructor and binds
 * it to that interface for ActivityScope.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = SavedInputMapper::class,
    scope = ActivityScope::class
)
class SavedInputMapperImpl @Inject constructor() : SavedInputMapper
