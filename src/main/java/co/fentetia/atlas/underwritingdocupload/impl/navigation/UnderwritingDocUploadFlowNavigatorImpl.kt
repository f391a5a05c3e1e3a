/*
 * Binds an activity-scoped navigator implementation whose only member is a reference to the
 * Activity it is constructed with.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import android.app.Activity
import co.fentetia.atlas.underwritingdocupload.api.navigation.UnderwritingDocUploadFlowNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class UnderwritingDocUploadFlowNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : UnderwritingDocUploadFlowNavigator
