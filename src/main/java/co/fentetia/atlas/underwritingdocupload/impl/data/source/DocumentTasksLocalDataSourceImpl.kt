/*
 * Binds DocumentTasksLocalDataSource in ActivityScope. The implementation only holds a
 * SafeWorkManagerHolder, which it exposes as a public property and does not otherwise use here.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.work.SafeWorkManagerHolder
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = DocumentTasksLocalDataSource::class,
)
class DocumentTasksLocalDataSourceImpl
@Inject
constructor(
  val safeWorkManagerHolder: SafeWorkManagerHolder,
) : DocumentTasksLocalDataSource
