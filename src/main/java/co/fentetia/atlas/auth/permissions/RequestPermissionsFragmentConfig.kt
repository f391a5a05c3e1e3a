/*
 * Gives each of four entries a full set of string resources and display flags for a
 * permissions-request screen. A caller picks one entry and uses its flags to decide which views
 * are shown. Its IDs set the texts for the title, the calls, SMS, contacts, location and SIM rows,
 * the footer, the call-to-action and the all-permissions-required message. All entries set
 * shouldShowTitle to true and shouldShowToolbarView to false. The entries differ in their suffixed
 * strings and in which optional sections they show.
 */
package co.fentetia.atlas.auth.permissions

import permissionstrings.R

import androidx.annotation.StringRes

/**
 * The resource IDs are read on their own, separate from the flags. An entry still carries IDs for
 * sections its flags hide, such as simTitleId when showSimPermission is false.
 */
enum class RequestPermissionsFragmentConfig(
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int,
    @StringRes val callsTitleId: Int,
    @StringRes val callsDescriptionId: Int,
    @StringRes val smsDescriptionId: Int,
    @StringRes val contactDescriptionId: Int,
    @StringRes val locationDescriptionId: Int,
    @StringRes val simTitleId: Int,
    @StringRes val footerId: Int,
    val shouldShowPrivacyCheckBox: Boolean,
    @StringRes val ctaId: Int,
    val shouldShowTitle: Boolean,
    val shouldShowCallDescription: Boolean,
    val shouldShowContactDescription: Boolean,
    val shouldShowPrivacy: Boolean,
    val shouldShowToolbarView: Boolean,
    val showProgressIndicator: Boolean,
    val currentProgress: Int,
    val showSimPermission: Boolean,
    @StringRes val allPermissionsRequiredTitleResId: Int,
    @StringRes val allPermissionsRequiredResId: Int,

    ) {
    /**
     * Only this entry shows the privacy checkbox and privacy section, and only it hides the call
     * and contact descriptions. Apart from its _in title, subtitle and CTA, it uses the shared
     * base strings. The progress indicator is hidden at 0 and the SIM permission is not shown.
     */
    IN(
        titleId = R.string.request_permissions_title_in,
        subtitleId = R.string.request_permissions_subtitle_in,
        callsTitleId = R.string.request_permissions_calls_title,
        callsDescriptionId = R.string.request_permissions_calls_description,
        smsDescriptionId = R.string.request_permissions_sms_description,
        contactDescriptionId = R.string.request_permissions_contact_description,
        locationDescriptionId = R.string.request_permissions_location_description,
        simTitleId = R.string.request_permissions_sim_title,
        footerId = R.string.request_permissions_footer,
        shouldShowPrivacyCheckBox = true,
        ctaId = R.string.request_permissions_cta_in,
        shouldShowTitle = true,
        shouldShowCallDescription = false,
        shouldShowContactDescription = false,
        shouldShowPrivacy = true,
        shouldShowToolbarView = false,
        showProgressIndicator = false,
        currentProgress = 0,
        showSimPermission = false,
        allPermissionsRequiredTitleResId = R.string.all_permissions_required_title,
        allPermissionsRequiredResId = R.string.all_permissions_required,
    ),

    /**
     * Like IN, it uses the base strings except for its own _mx title, subtitle and CTA. Unlike IN,
     * it hides the privacy checkbox and privacy section and shows the call and contact
     * descriptions and the SIM permission. The progress indicator stays hidden at 0.
     */
    MX(
        titleId = R.string.request_permissions_title_mx,
        subtitleId = R.string.request_permissions_subtitle_mx,
        callsTitleId = R.string.request_permissions_calls_title,
        callsDescriptionId = R.string.request_permissions_calls_description,
        smsDescriptionId = R.string.request_permissions_sms_description,
        contactDescriptionId = R.string.request_permissions_contact_description,
        locationDescriptionId = R.string.request_permissions_location_description,
        simTitleId = R.string.request_permissions_sim_title,
        footerId = R.string.request_permissions_footer,
        shouldShowPrivacyCheckBox = false,
        ctaId = R.string.request_permissions_cta_mx,
        shouldShowTitle = true,
        shouldShowCallDescription = true,
        shouldShowContactDescription = true,
        shouldShowPrivacy = false,
        shouldShowToolbarView = false,
        showProgressIndicator = false,
        currentProgress = 0,
        showSimPermission = true,
        allPermissionsRequiredTitleResId = R.string.all_permissions_required_title,
        allPermissionsRequiredResId = R.string.all_permissions_required,
    ),

    /**
     * Uses _ph strings almost everywhere, including the all-permissions-required pair. The
     * exception is the location text, which it shares with KE through the _ph_ke resource. It
     * shows the progress indicator at 100 and the SIM permission.
     */
    PH(
        titleId = R.string.request_permissions_title_ph,
        subtitleId = R.string.request_permissions_subtitle_ph,
        callsTitleId = R.string.request_permissions_calls_title_ph,
        callsDescriptionId = R.string.request_permissions_calls_description_ph,
        smsDescriptionId = R.string.request_permissions_sms_description_ph,
        contactDescriptionId = R.string.request_permissions_contact_description_ph,
        locationDescriptionId = R.string.request_permissions_location_description_ph_ke,
        simTitleId = R.string.request_permissions_sim_title_ph,
        footerId = R.string.request_permissions_footer_ph,
        shouldShowPrivacyCheckBox = false,
        ctaId = R.string.request_permissions_cta_ph,
        shouldShowTitle = true,
        shouldShowCallDescription = true,
        shouldShowContactDescription = true,
        shouldShowPrivacy = false,
        shouldShowToolbarView = false,
        showProgressIndicator = true,
        currentProgress = 100,
        showSimPermission = true,
        allPermissionsRequiredTitleResId = R.string.all_permissions_required_title_ph,
        allPermissionsRequiredResId = R.string.all_permissions_required_ph,
    ),

    /**
     * Uses _ke strings for most rows but falls back to the base SIM title and the base
     * all-permissions-required pair. Its location text is shared with PH. It matches PH's progress
     * indicator at 100 but does not show the SIM permission.
     */
    KE(
        titleId = R.string.request_permissions_title_ke,
        subtitleId = R.string.request_permissions_subtitle_ke,
        callsTitleId = R.string.request_permissions_calls_title_ke,
        callsDescriptionId = R.string.request_permissions_calls_description_ke,
        smsDescriptionId = R.string.request_permissions_sms_description_ke,
        contactDescriptionId = R.string.request_permissions_contact_description_ke,
        locationDescriptionId = R.string.request_permissions_location_description_ph_ke,
        simTitleId = R.string.request_permissions_sim_title,
        footerId = R.string.request_permissions_footer_ke,
        shouldShowPrivacyCheckBox = false,
        ctaId = R.string.request_permissions_cta_ke,
        shouldShowTitle = true,
        shouldShowCallDescription = true,
        shouldShowContactDescription = true,
        shouldShowPrivacy = false,
        shouldShowToolbarView = false,
        showProgressIndicator = true,
        currentProgress = 100,
        showSimPermission = false,
        allPermissionsRequiredTitleResId = R.string.all_permissions_required_title,
        allPermissionsRequiredResId = R.string.all_permissions_required,
    ),

}
