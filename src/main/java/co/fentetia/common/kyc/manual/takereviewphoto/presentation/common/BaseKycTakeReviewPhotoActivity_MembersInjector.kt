/*
 * Fills the three injected fields of BaseKycTakeReviewPhotoActivity through Dagger's
 * MembersInjector. create keeps one Provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static setter, in this order: features, permissions
 * requester, status checker. Each setter can also be called alone to assign a single field.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.common

import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity
import dagger.MembersInjector
import dagger.internal.Provider

class BaseKycTakeReviewPhotoActivity_MembersInjector private constructor(
    private val sessionTrackingVisibleActivityFeatures: Provider<ActivityFeatures>,
    private val permissionsRequesterFromActivity: Provider<PermissionsRequesterFromActivity>,
    private val permissionsStatusChecker: Provider<PermissionsStatusChecker>
) : MembersInjector<BaseKycTakeReviewPhotoActivity> {

  /**
   * The get() calls run here, not in create, so values are obtained only when an activity is
   * actually injected. Until this runs, reading any of the activity's lateinit fields throws.
   */
  override fun injectMembers(instance: BaseKycTakeReviewPhotoActivity) {
    injectSessionTrackingVisibleActivityFeatures(instance, sessionTrackingVisibleActivityFeatures.get())
    injectPermissionsRequesterFromActivity(instance, permissionsRequesterFromActivity.get())
    injectPermissionsStatusChecker(instance, permissionsStatusChecker.get())
  }

  companion object {
    @JvmStatic
    fun create(
        sessionTrackingVisibleActivityFeatures: Provider<ActivityFeatures>,
        permissionsRequesterFromActivity: Provider<PermissionsRequesterFromActivity>,
        permissionsStatusChecker: Provider<PermissionsStatusChecker>
    ): MembersInjector<BaseKycTakeReviewPhotoActivity> =
        BaseKycTakeReviewPhotoActivity_MembersInjector(sessionTrackingVisibleActivityFeatures, permissionsRequesterFromActivity, permissionsStatusChecker)

    @JvmStatic
    fun injectSessionTrackingVisibleActivityFeatures(
        instance: BaseKycTakeReviewPhotoActivity,
        sessionTrackingVisibleActivityFeatures: ActivityFeatures
    ) {
      // Writes straight into the lateinit property, so that property must stay visible outside the
      // activity for this assignment to compile.
      instance.sessionTrackingVisibleActivityFeatures = sessionTrackingVisibleActivityFeatures
    }

    @JvmStatic
    fun injectPermissionsRequesterFromActivity(
        instance: BaseKycTakeReviewPhotoActivity,
        permissionsRequesterFromActivity: PermissionsRequesterFromActivity
    ) {
      instance.permissionsRequesterFromActivity = permissionsRequesterFromActivity
    }

    @JvmStatic
    fun injectPermissionsStatusChecker(instance: BaseKycTakeReviewPhotoActivity,
        permissionsStatusChecker: PermissionsStatusChecker) {
      instance.permissionsStatusChecker = permissionsStatusChecker
    }
  }
}
