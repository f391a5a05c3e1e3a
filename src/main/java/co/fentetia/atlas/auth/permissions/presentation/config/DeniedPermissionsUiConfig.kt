/*
 * Holds the resource ids for the denied-permissions screen, plus a fixed set of presets for it.
 * Every preset takes its title, subtitle, permission-list and button text from R.string and its
 * image from R.drawable. Because all five fields are non-null Int, readers need no null checks.
 * The presets differ only in their regional string suffix (latam, tiab or none) and in which of
 * two instruction images they use. A caller picks one preset and reads its fields.
 */
package co.fentetia.atlas.auth.permissions.presentation.config

import mx.com.tala.R

/**
 * Because this is a data class, two presets with equal ids compare equal and share a hash code,
 * even though they are separate objects under different names.
 */
data class DeniedPermissionsUiConfig(
    val titleId: Int,
    val subtitleID: Int,
    val permissionsListId: Int,
    val permissionImageId: Int,
    val buttonTextResId: Int
) {

    companion object {
        /**
         * The latam button text has its own _latam string, while every tiab and default preset
         * uses the shared settings button string.
         */
        val latamConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_latam,
            subtitleID = R.string.permissions_missing_screen_subtitle_latam,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_latam,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button_latam
        )

        /**
         * Holds exactly the same five ids as latamConfig. Editing one does not change the other,
         * yet comparing them with equals gives true while they match.
         */
        val latamFallbackConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_latam,
            subtitleID = R.string.permissions_missing_screen_subtitle_latam,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_latam,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button_latam
        )

        val tiabConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_tiab,
            subtitleID = R.string.permissions_missing_screen_subtitle_tiab,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_tiab,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button
        )

        val defaultConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title,
            subtitleID = R.string.permissions_missing_screen_subtitle,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button,
        )

        /**
         * Differs from defaultConfig only in its image, img_permission_instructions, instead of
         * the rebrand drawable that six of the eight presets use.
         */
        val defaultConfigWithIllustration = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title,
            subtitleID = R.string.permissions_missing_screen_subtitle,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format,
            permissionImageId = R.drawable.img_permission_instructions,
            buttonTextResId = R.string.permissions_missing_screen_settings_button,
        )

        /**
         * Also equal field by field to latamConfig and latamFallbackConfig.
         */
        val latamRebrandConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_latam,
            subtitleID = R.string.permissions_missing_screen_subtitle_latam,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_latam,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button_latam
        )

        /**
         * Uses the same text ids as tiabConfig; only the image switches to
         * img_permission_instructions, mirroring how defaultConfigWithIllustration differs from
         * defaultConfig.
         */
        val tiabWithIllustration = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_tiab,
            subtitleID = R.string.permissions_missing_screen_subtitle_tiab,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_tiab,
            permissionImageId = R.drawable.img_permission_instructions,
            buttonTextResId = R.string.permissions_missing_screen_settings_button
        )

        /**
         * Equal field by field to tiabConfig.
         */
        val tiabRebrandConfig = DeniedPermissionsUiConfig(
            titleId = R.string.permissions_missing_screen_title_tiab,
            subtitleID = R.string.permissions_missing_screen_subtitle_tiab,
            permissionsListId = R.string.permissions_missing_screen_permissions_to_grant_format_tiab,
            permissionImageId = R.drawable.img_permission_instructions_rebrand,
            buttonTextResId = R.string.permissions_missing_screen_settings_button
        )
    }
}
