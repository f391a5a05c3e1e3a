/*
 * Maps each of four entries to the title, subtitle, permissions-list text and image shown when
 * permissions were denied. Callers read the resource IDs from one entry and resolve them as
 * Android string and drawable resources.
 */
package co.fentetia.atlas.auth.permissions

import permissionstrings.R
import permissionimages.R as ImageR

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * All entries share one base string set except PH, which has its own _ph strings. Images vary
 * separately: IN and KE have their own, while MX and PH share the base image.
 */
enum class DeniedPermissionsFragmentResources(
    @StringRes val titleId: Int,
    @StringRes val subtitleID: Int,
    @StringRes val permissionsListId: Int,
    @DrawableRes val permissionImageId: Int,
) {
    IN(
        titleId = R.string.denied_permissions_title,
        subtitleID = R.string.denied_permissions_subtitle,
        permissionsListId = R.string.denied_permissions_list,
        permissionImageId = ImageR.drawable.denied_permissions_image_in,
    ),

    MX(
        titleId = R.string.denied_permissions_title,
        subtitleID = R.string.denied_permissions_subtitle,
        permissionsListId = R.string.denied_permissions_list,
        permissionImageId = ImageR.drawable.denied_permissions_image,
    ),

    /**
     * The only entry with its own texts, yet it keeps the shared base image.
     */
    PH(
        titleId = R.string.denied_permissions_title_ph,
        subtitleID = R.string.denied_permissions_subtitle_ph,
        permissionsListId = R.string.denied_permissions_list_ph,
        permissionImageId = ImageR.drawable.denied_permissions_image,
    ),

    KE(
        titleId = R.string.denied_permissions_title,
        subtitleID = R.string.denied_permissions_subtitle,
        permissionsListId = R.string.denied_permissions_list,
        permissionImageId = ImageR.drawable.denied_permissions_image_ke,
    ),

}
