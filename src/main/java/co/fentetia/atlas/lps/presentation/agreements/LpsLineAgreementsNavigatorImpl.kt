package co.fentetia.atlas.lps.presentation.agreements

import android.app.Activity

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as LpsLineAgreementsNavigator in ActivityScope. It only stores the injected activity.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsLineAgreementsNavigator::class)
class LpsLineAgreementsNavigatorImpl @Inject constructor(
    internal val activity: Activity
) : LpsLineAgreementsNavigator
