/*
 * Supplies an empty implementation of HttpResponseToInputStreamMapper and binds it through Anvil
 * into the activity-scoped graph, so injecting the interface yields this class.
 */
package co.fentetia.common.core.data.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = HttpResponseToInputStreamMapper::class)
internal class HttpResponseToInputStreamMapperImpl :
    HttpResponseToInputStreamMapper
