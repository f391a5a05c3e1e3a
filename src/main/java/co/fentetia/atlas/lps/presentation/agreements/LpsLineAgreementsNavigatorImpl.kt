package co.fentetia.atlas.lps.presentation.agreements

import android.app.Activity
import android.content.Intent

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as LpsLineAgreementsNavigator in ActivityScope: opens the line agreements screen from the injected activity.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsLineAgreementsNavigator::class)
class LpsLineAgreementsNavigatorImpl @Inject constructor(
    internal val activity: Activity
) : LpsLineAgreementsNavigator {
    override fun navigate() = activity.startActivity(Intent(activity, LpsLineAgreementsActivity::class.java))
}
