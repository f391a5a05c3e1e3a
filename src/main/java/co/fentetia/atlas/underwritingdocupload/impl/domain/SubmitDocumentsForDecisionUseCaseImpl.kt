/*
 * Abstract class with no members, contributed as a binding in ActivityScope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
abstract class SubmitDocumentsForDecisionUseCaseImpl
