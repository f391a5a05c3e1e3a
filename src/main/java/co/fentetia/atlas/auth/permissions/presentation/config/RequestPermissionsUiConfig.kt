/*
 * Describes one variant of the permission request screen. It holds string ids for the heading, the
 * calls, SMS, contacts, location and SIM entries, up to two footers and the call-to-action. It
 * also holds flags for which entries, progress and extras appear, the text of the
 * all-permissions-required dialog, and up to two consent checkbox kinds. The companion object
 * holds eight regional presets; a caller picks one and reads its fields. Constructor defaults fill
 * every argument a preset omits, so changing a default silently changes each preset that leaves it
 * out.
 */
package co.fentetia.atlas.auth.permissions.presentation.config

import co.fentetia.atlas.auth.permissions.presentation.model.ConsentCheckboxType
import mx.com.tala.R

/**
 * Omitted arguments fall back to these defaults: no second footer, no toolbar, contact entry
 * shown, no checkboxes, CTA always visible and no data disclaimer. No preset below sets
 * shouldShowToolbarView, so every preset carries false. The three nullable fields stay null unless
 * a preset fills them, so any code reading secondFooterResId or the checkbox types has to accept
 * null.
 */
data class RequestPermissionsUiConfig(
    val titleId: Int,
    val subtitleId: Int,
    val callsTitleId: Int,
    val callsDescriptionId: Int,
    val smsDescriptionId: Int,
    val contactDescriptionId: Int,
    val locationDescriptionId: Int,
    val simTitleId: Int,
    val firstFooterResId: Int,
    val secondFooterResId: Int? = null,
    val ctaId: Int,
    val shouldShowToolbarView: Boolean = false,
    val showProgressIndicator: Boolean,
    val currentProgress: Int,
    val showSimPermission: Boolean,
    val showContactPermission: Boolean = true,
    val allPermissionsRequiredTitleResId: Int,
    val allPermissionsRequiredResId: Int,
    val firstCheckBoxType: ConsentCheckboxType? = null,
    val secondCheckBoxType: ConsentCheckboxType? = null,
    val isCtaAlwaysVisible: Boolean = true,
    val showDataDisclaimer: Boolean = false
) {

    /**
     * showSimPermission is true only in mxAllRequiredConfig and phAllRequiredConfig.
     * showContactPermission keeps its default true only in the mx, ke and ph presets. Every preset
     * that sets checkbox types also sets isCtaAlwaysVisible to false, and the rest keep it true.
     */
    companion object {

        /**
         * This is the only preset with showProgressIndicator false, and it sets currentProgress to
         * 0. It sets no second footer and no checkboxes, so the CTA keeps its default of always
         * visible. Its callsTitleId uses an _mx string, while every other preset shares the plain
         * calls title.
         */
        val mxAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title,
            subtitleId = R.string.permissions_all_required_screen_subtitle,
            callsTitleId = R.string.permissions_all_required_calls_title_mx,
            callsDescriptionId = R.string.permissions_all_required_calls_description,
            smsDescriptionId = R.string.permissions_all_required_sms_description,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_footer,
            ctaId = R.string.permissions_button_allow_access,
            showProgressIndicator = false,
            currentProgress = 0,
            showSimPermission = true,
            allPermissionsRequiredTitleResId = R.string.permissions_all_required_dialog_title,
            allPermissionsRequiredResId = R.string.permissions_all_required_dialog_message,
        )

        /**
         * Shows the progress indicator at 100 but hides the SIM entry, while the contact entry
         * stays on by default. Title, subtitle, calls, SMS and contacts descriptions, footer and
         * CTA use _ke strings. The dialog title and message are the shared ones also used by the
         * mx, tiab and tiabVn presets.
         */
        val keAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_ke,
            subtitleId = R.string.permissions_all_required_screen_subtitle_ke,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_ke,
            smsDescriptionId = R.string.permissions_all_required_sms_description_ke,
            contactDescriptionId = R.string.permissions_all_required_contacts_description_ke,
            locationDescriptionId = R.string.permissions_all_required_location_description_ph,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_footer_ke,
            ctaId = R.string.permissions_button_allow_access_ke,
            showProgressIndicator = true,
            currentProgress = 100,
            showSimPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_all_required_dialog_title,
            allPermissionsRequiredResId = R.string.permissions_all_required_dialog_message,
        )

        /**
         * The dialog title and message reuse permissions_missing_screen_title_latam and
         * permissions_missing_screen_subtitle_latam. These are the same ids as the title and
         * subtitle of the latam presets in DeniedPermissionsUiConfig, so editing those strings
         * changes both screens. Both SIM and contact entries are hidden and two latam footers are
         * set. The PRIVACY_POLICY and TERMS_AND_CONDITIONS checkboxes come with isCtaAlwaysVisible
         * false.
         */
        val latamAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_latam,
            subtitleId = R.string.permissions_all_required_screen_subtitle_latam,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_latam,
            smsDescriptionId = R.string.permissions_all_required_sms_description_latam,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description_latam,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_footer_latam,
            secondFooterResId = R.string.permissions_all_required_screen_terms_footer_latam,
            ctaId = R.string.permissions_button_allow_access_latam,
            showProgressIndicator = true,
            currentProgress = 100,
            showSimPermission = false,
            showContactPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_missing_screen_title_latam,
            allPermissionsRequiredResId = R.string.permissions_missing_screen_subtitle_latam,
            firstCheckBoxType = ConsentCheckboxType.PRIVACY_POLICY,
            secondCheckBoxType = ConsentCheckboxType.TERMS_AND_CONDITIONS,
            isCtaAlwaysVisible = false
        )
        /**
         * Every field matches latamAllRequiredConfig, including the same two checkbox types.
         * showDataDisclaimer = false only restates the default, so the two presets compare equal
         * under data-class equals.
         */
        val latamAllRequiredWithCheckboxConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_latam,
            subtitleId = R.string.permissions_all_required_screen_subtitle_latam,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_latam,
            smsDescriptionId = R.string.permissions_all_required_sms_description_latam,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description_latam,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_footer_latam,
            secondFooterResId = R.string.permissions_all_required_screen_terms_footer_latam,
            ctaId = R.string.permissions_button_allow_access_latam,
            showProgressIndicator = true,
            currentProgress = 100,
            showSimPermission = false,
            showContactPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_missing_screen_title_latam,
            allPermissionsRequiredResId = R.string.permissions_missing_screen_subtitle_latam,
            firstCheckBoxType = ConsentCheckboxType.PRIVACY_POLICY,
            secondCheckBoxType = ConsentCheckboxType.TERMS_AND_CONDITIONS,
            isCtaAlwaysVisible = false,
            showDataDisclaimer = false
        )
        /**
         * Also equal field by field to latamAllRequiredConfig, so the three latam presets are
         * interchangeable under equals. Each must be edited separately for them to diverge.
         */
        val latamAllRequiredFallbackConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_latam,
            subtitleId = R.string.permissions_all_required_screen_subtitle_latam,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_latam,
            smsDescriptionId = R.string.permissions_all_required_sms_description_latam,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description_latam,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_footer_latam,
            secondFooterResId = R.string.permissions_all_required_screen_terms_footer_latam,
            ctaId = R.string.permissions_button_allow_access_latam,
            showProgressIndicator = true,
            currentProgress = 100,
            showSimPermission = false,
            showContactPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_missing_screen_title_latam,
            allPermissionsRequiredResId = R.string.permissions_missing_screen_subtitle_latam,
            firstCheckBoxType = ConsentCheckboxType.PRIVACY_POLICY,
            secondCheckBoxType = ConsentCheckboxType.TERMS_AND_CONDITIONS,
            isCtaAlwaysVisible = false,
            showDataDisclaimer = false
        )

        /**
         * currentProgress is 66 here and in tiabVnAllRequiredConfig, against 100 in every other
         * preset that shows progress. The first checkbox is COMBINED_PP_AND_TC and the second is
         * UNDERSTAND_LANGUAGE. The footers come from separate first and second tiab strings.
         */
        val tiabAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_tiab,
            subtitleId = R.string.permissions_all_required_screen_subtitle_tiab,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_tiab,
            smsDescriptionId = R.string.permissions_all_required_sms_description_tiab,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description_tiab,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_first_footer_tiab,
            secondFooterResId = R.string.permissions_all_required_screen_second_footer_tiab,
            ctaId = R.string.permissions_button_allow_access_tiab,
            showProgressIndicator = true,
            currentProgress = 66,
            showSimPermission = false,
            showContactPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_all_required_dialog_title,
            allPermissionsRequiredResId = R.string.permissions_all_required_dialog_message,
            firstCheckBoxType = ConsentCheckboxType.COMBINED_PP_AND_TC,
            secondCheckBoxType = ConsentCheckboxType.UNDERSTAND_LANGUAGE,
            isCtaAlwaysVisible = false
        )

        /**
         * This is the only preset whose SIM title and dialog title and message use _ph strings.
         * Like mx, it shows the SIM entry and keeps the contact entry, but it shows the progress
         * indicator at 100.
         */
        val phAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_ph,
            subtitleId = R.string.permissions_all_required_screen_subtitle_ph,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_ph,
            smsDescriptionId = R.string.permissions_all_required_sms_description_ph,
            contactDescriptionId = R.string.permissions_all_required_contacts_description_ph,
            locationDescriptionId = R.string.permissions_all_required_location_description_ph,
            simTitleId = R.string.permissions_all_required_sim_title_ph,
            firstFooterResId = R.string.permissions_all_required_screen_footer_ph,
            ctaId = R.string.permissions_button_allow_access_ph,
            showProgressIndicator = true,
            currentProgress = 100,
            showSimPermission = true,
            allPermissionsRequiredTitleResId = R.string.permissions_all_required_dialog_title_ph,
            allPermissionsRequiredResId = R.string.permissions_all_required_dialog_message_ph,
        )

        /**
         * Matches tiabAllRequiredConfig except for the _vn subtitle, the two _vn footers and
         * showDataDisclaimer. This is the only preset where showDataDisclaimer is true.
         */
        val tiabVnAllRequiredConfig = RequestPermissionsUiConfig(
            titleId = R.string.permissions_all_required_screen_title_tiab,
            subtitleId = R.string.permissions_all_required_screen_subtitle_vn,
            callsTitleId = R.string.permissions_all_required_calls_title,
            callsDescriptionId = R.string.permissions_all_required_calls_description_tiab,
            smsDescriptionId = R.string.permissions_all_required_sms_description_tiab,
            contactDescriptionId = R.string.permissions_all_required_contacts_description,
            locationDescriptionId = R.string.permissions_all_required_location_description_tiab,
            simTitleId = R.string.permissions_all_required_sim_title,
            firstFooterResId = R.string.permissions_all_required_screen_first_footer_vn,
            secondFooterResId = R.string.permissions_all_required_screen_second_footer_vn,
            ctaId = R.string.permissions_button_allow_access_tiab,
            showProgressIndicator = true,
            currentProgress = 66,
            showSimPermission = false,
            showContactPermission = false,
            allPermissionsRequiredTitleResId = R.string.permissions_all_required_dialog_title,
            allPermissionsRequiredResId = R.string.permissions_all_required_dialog_message,
            firstCheckBoxType = ConsentCheckboxType.COMBINED_PP_AND_TC,
            secondCheckBoxType = ConsentCheckboxType.UNDERSTAND_LANGUAGE,
            isCtaAlwaysVisible = false,
            showDataDisclaimer = true
        )
    }
}
