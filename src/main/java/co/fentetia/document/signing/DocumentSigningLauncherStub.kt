/*
 * Binds this memberless stub as the DocSigningLauncher implementation within the activity scope.
 */
package co.fentetia.document.signing

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = DocSigningLauncher::class)
class DocumentSigningLauncherStub : DocSigningLauncher
