/*
 * An abstract singleton data source that declares no members of its own.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import javax.inject.Singleton

@Singleton
abstract class DefaultTopUpAccountsRepo : CoroutinesDataSourceAtlas()
