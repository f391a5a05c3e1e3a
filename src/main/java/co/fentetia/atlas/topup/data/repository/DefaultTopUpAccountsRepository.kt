/*
 * Declares an abstract, singleton-annotated repository that adds nothing to
 * CoroutinesDataSourceAtlas beyond its type.
 */
package co.fentetia.atlas.topup.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
abstract class DefaultTopUpAccountsRepository : CoroutinesDataSourceAtlas()
