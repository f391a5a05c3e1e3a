/*
 * An app-scoped module with no bindings of its own.
 */
package co.fentetia.common.core.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
public class FileModule {
    public companion object
}
