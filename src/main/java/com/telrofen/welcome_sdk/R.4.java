package com.telrofen.welcome_sdk;

public final class R {

    public static final class string {

        private string() {
        }

        public static int onboard_sdk_video_selfie_feedback_selfie_success = 2132020980;

        public static int onboard_sdk_video_selfie_feedback_voice_consent = 2132020981;

        public static int onboard_sdk_video_selfie_final_feedback_id_scan_failed = 2132020982;

        public static int onboard_sdk_video_selfie_final_feedback_id_type_match_failed = 2132020983;

        public static int onboard_sdk_video_selfie_final_feedback_passport_name_verification_failed = 2132020984;

        public static int onboard_sdk_video_selfie_final_feedback_passport_photo_verification_failed = 2132020985;

        public static int onboard_sdk_video_selfie_final_feedback_passport_scan_failed = 2132020986;

        public static int onboard_sdk_video_selfie_final_feedback_passport_type_match_failed = 2132020987;

        public static int onboard_sdk_video_selfie_improving_resolution = 2132020988;

        public static int onboard_sdk_video_selfie_press_to_continue = 2132020989;

        public static int onboard_sdk_video_selfie_question_error_suggestion_1 = 2132020990;

        public static int onboard_sdk_video_selfie_question_error_suggestion_2 = 2132020991;

        public static int onboard_sdk_video_selfie_question_error_suggestion_3 = 2132020992;

        public static int onboard_sdk_video_selfie_question_error_title = 2132020993;

        public static int onboard_sdk_video_selfie_recording_btn_continue = 2132020994;

        public static int onboard_sdk_video_selfie_say_out_loud = 2132020995;

        public static int onboard_sdk_video_selfie_start = 2132020996;

        public static int onboard_sdk_video_selfie_switch_to_back_camera = 2132020997;

        public static int onboard_sdk_video_selfie_switch_to_front_camera = 2132020998;

        public static int onboard_sdk_video_selfie_tap_to_answer = 2132020999;

        public static int onboard_sdk_video_selfie_tap_to_speak = 2132021000;

        public static int onboard_sdk_video_selfie_tap_when_done = 2132021001;

        public static int onboard_sdk_video_selfie_upload_failed = 2132021002;

        public static int onboard_sdk_video_selfie_upload_failed_subtitle = 2132021003;

        public static int onboard_sdk_video_selfie_upload_modules_partially_complete = 2132021004;

        public static int onboard_sdk_video_selfie_upload_processing = 2132021005;

        public static int onboard_sdk_video_selfie_upload_processing_retry = 2132021006;

        public static int onboard_sdk_video_selfie_upload_success = 2132021007;

        public static int onboard_sdk_video_selfie_uploading = 2132021008;

        public static int onboard_sdk_video_selfie_voice_consent_dialog_description = 2132021009;

        public static int onboard_sdk_video_selfie_voice_consent_dialog_title = 2132021010;

        public static int onboard_sdk_video_selfie_voice_consent_success = 2132021011;

        public static int onboard_sdk_voice_consent_dialog_button_done = 2132021012;

        public static int onboard_sdk_voice_consent_dialog_button_try_again = 2132021013;

        public static int onboard_sdk_voice_over_face_scan_enter_manual_mode = 2132021014;

        public static int onboard_sdk_voice_over_face_scan_face_occlusion_detected = 2132021015;

        public static int onboard_sdk_voice_over_face_scan_get_ready = 2132021016;

        public static int onboard_sdk_voice_over_face_scan_low_image_quality = 2132021017;

        public static int onboard_sdk_voice_over_feedback_align_face = 2132021018;

        public static int onboard_sdk_voice_over_feedback_blurred_crop = 2132021019;

        public static int onboard_sdk_voice_over_feedback_camera_activated = 2132021020;

        public static int onboard_sdk_voice_over_feedback_face_mask_detected = 2132021021;

        public static int onboard_sdk_voice_over_feedback_face_rotated_left = 2132021022;

        public static int onboard_sdk_voice_over_feedback_face_rotated_right = 2132021023;

        public static int onboard_sdk_voice_over_feedback_face_scan_not_operational = 2132021024;

        public static int onboard_sdk_voice_over_feedback_face_tilted = 2132021025;

        public static int onboard_sdk_voice_over_feedback_face_too_close = 2132021026;

        public static int onboard_sdk_voice_over_feedback_face_too_far = 2132021027;

        public static int onboard_sdk_voice_over_feedback_multiple_faces_detected = 2132021028;

        public static int onboard_sdk_voice_over_feedback_open_eyes = 2132021029;

        public static int onboard_sdk_voice_over_feedback_remove_head_cover = 2132021030;

        public static int onboard_sdk_voice_over_feedback_remove_lenses = 2132021031;

        public static int onboard_sdk_voice_over_feedback_too_dark = 2132021032;

        public static int onboard_sdk_voice_over_shutter_button = 2132021033;

        public static int onboard_sdk_vs_custom_message = 2132021034;

        public static int onboard_sdk_vs_improving_resolution = 2132021035;

        public static int onboard_sdk_vs_switch_to_back_camera = 2132021036;

        public static int onboard_sdk_vs_switch_to_front_camera = 2132021037;

        public static int onboard_sdk_you_are_offline = 2132021038;

    }

    public static final class style {

        private style() {
        }

        public static int onboard_sdk_BaseBodyBig = 2132084828;

        public static int onboard_sdk_BaseBodyLead = 2132084829;

        public static int onboard_sdk_BaseBodyLongText = 2132084830;

        public static int onboard_sdk_BaseBodyQuote = 2132084831;

        public static int onboard_sdk_BaseBottomSheetItem = 2132084832;

        public static int onboard_sdk_BaseButtonNeedHelp = 2132084833;

        public static int onboard_sdk_BaseButtonNeedHelpManualCapture = 2132084834;

        public static int onboard_sdk_BaseButtonPrimary = 2132084835;

        public static int onboard_sdk_BaseButtonPrimaryBig = 2132084836;

        public static int onboard_sdk_BaseButtonPrimaryBigAlt = 2132084837;

        public static int onboard_sdk_BaseButtonPrimaryBigV2 = 2132084838;

        public static int onboard_sdk_BaseButtonPrimaryMedium = 2132084839;

        public static int onboard_sdk_BaseButtonPrimaryMediumV2 = 2132084840;

        public static int onboard_sdk_BaseButtonPrimarySmall = 2132084841;

        public static int onboard_sdk_BaseButtonPrimaryV2 = 2132084842;

        public static int onboard_sdk_BaseButtonSecondary = 2132084843;

        public static int onboard_sdk_BaseButtonSecondaryBig = 2132084844;

        public static int onboard_sdk_BaseButtonSecondaryMedium = 2132084845;

        public static int onboard_sdk_BaseButtonSecondarySmall = 2132084846;

        public static int onboard_sdk_BaseButtonText = 2132084847;

        public static int onboard_sdk_BaseButtonTextBig = 2132084848;

        public static int onboard_sdk_BaseButtonTextMedium = 2132084849;

        public static int onboard_sdk_BaseButtonTextSmall = 2132084850;

        public static int onboard_sdk_BaseCountdownAnimationBackground = 2132084851;

        public static int onboard_sdk_BaseCountdownAnimationText = 2132084852;

        public static int onboard_sdk_BaseDivider = 2132084853;

        public static int onboard_sdk_BaseExitDialog = 2132084854;

        public static int onboard_sdk_BaseExitDialog_NegativeButton = 2132084855;

        public static int onboard_sdk_BaseExitDialog_PositiveButton = 2132084856;

        public static int onboard_sdk_BaseFaceMatchProgressTextBig = 2132084857;

        public static int onboard_sdk_BaseFaceMatchProgressTextMedium = 2132084858;

        public static int onboard_sdk_BaseHeadline1 = 2132084859;

        public static int onboard_sdk_BaseHeadline2 = 2132084860;

        public static int onboard_sdk_BaseHeadline3 = 2132084861;

        public static int onboard_sdk_BaseHeadline4 = 2132084862;

        public static int onboard_sdk_BaseInputBig = 2132084863;

        public static int onboard_sdk_BaseInputEditText = 2132084864;

        public static int onboard_sdk_BaseInputEditTextError = 2132084865;

        public static int onboard_sdk_BaseInputSmall = 2132084866;

        public static int onboard_sdk_BaseInputSpecial = 2132084867;

        public static int onboard_sdk_BaseInputSpinner = 2132084868;

        public static int onboard_sdk_BaseLabelBig = 2132084869;

        public static int onboard_sdk_BaseLabelSmall = 2132084870;

        public static int onboard_sdk_BaseManualCaptureInstructionsText = 2132084871;

        public static int onboard_sdk_BaseProgressBar = 2132084872;

        public static int onboard_sdk_BaseProgressBarIndeterminate = 2132084873;

        public static int onboard_sdk_BaseScanFeedbackTextBig = 2132084874;

        public static int onboard_sdk_BaseScanFeedbackTextMedium = 2132084875;

        public static int onboard_sdk_BaseScanFeedbackTextSmall = 2132084876;

        public static int onboard_sdk_BodyBig = 2132084877;

        public static int onboard_sdk_BodyLead = 2132084878;

        public static int onboard_sdk_BodyLongText = 2132084879;

        public static int onboard_sdk_BodyQuote = 2132084880;

        public static int onboard_sdk_BottomSheetItem = 2132084881;

        public static int onboard_sdk_ButtonNeedHelp = 2132084882;

        public static int onboard_sdk_ButtonNeedHelpManualCapture = 2132084883;

        public static int onboard_sdk_ButtonPrimary = 2132084884;

        public static int onboard_sdk_ButtonPrimaryBig = 2132084885;

        public static int onboard_sdk_ButtonPrimaryBigAlt = 2132084886;

        public static int onboard_sdk_ButtonPrimaryBigV2 = 2132084887;

        public static int onboard_sdk_ButtonPrimaryMedium = 2132084888;

        public static int onboard_sdk_ButtonPrimaryMediumV2 = 2132084889;

        public static int onboard_sdk_ButtonPrimarySmall = 2132084890;

        public static int onboard_sdk_ButtonPrimaryV2 = 2132084891;

        public static int onboard_sdk_ButtonSecondary = 2132084892;

        public static int onboard_sdk_ButtonSecondaryBig = 2132084893;

        public static int onboard_sdk_ButtonSecondaryMedium = 2132084894;

        public static int onboard_sdk_ButtonSecondarySmall = 2132084895;

        public static int onboard_sdk_ButtonText = 2132084896;

        public static int onboard_sdk_ButtonTextBig = 2132084897;

        public static int onboard_sdk_ButtonTextMedium = 2132084898;

        public static int onboard_sdk_ButtonTextSmall = 2132084899;

        public static int onboard_sdk_CircleImageViewShape = 2132084900;

        public static int onboard_sdk_ComposeThemeDark = 2132084901;

        public static int onboard_sdk_ComposeThemeLight = 2132084902;

        public static int onboard_sdk_CountdownAnimationBackground = 2132084903;

        public static int onboard_sdk_CountdownAnimationText = 2132084904;

        public static int onboard_sdk_DefaultTheme = 2132084905;

        public static int onboard_sdk_Divider = 2132084906;

        public static int onboard_sdk_ExitDialog = 2132084907;

        public static int onboard_sdk_ExitDialog_NegativeButton = 2132084908;

        public static int onboard_sdk_ExitDialog_PositiveButton = 2132084909;

        public static int onboard_sdk_FaceMatchHeader = 2132084910;

        public static int onboard_sdk_FaceMatchProgressTextBig = 2132084911;

        public static int onboard_sdk_FaceMatchProgressTextMedium = 2132084912;

        public static int onboard_sdk_FullScreenDialog = 2132084913;

        public static int onboard_sdk_Headline1 = 2132084914;

        public static int onboard_sdk_Headline2 = 2132084915;

        public static int onboard_sdk_Headline3 = 2132084916;

        public static int onboard_sdk_Headline4 = 2132084917;

        public static int onboard_sdk_ImageViewDefault = 2132084918;

        public static int onboard_sdk_IncodeSnackbar_Action = 2132084919;

        public static int onboard_sdk_IncodeSnackbar_Background = 2132084920;

        public static int onboard_sdk_IncodeSnackbar_BaseAction = 2132084921;

        public static int onboard_sdk_IncodeSnackbar_BaseBackground = 2132084922;

        public static int onboard_sdk_IncodeSnackbar_BaseContent = 2132084923;

        public static int onboard_sdk_IncodeSnackbar_Content = 2132084924;

        public static int onboard_sdk_InputBig = 2132084925;

        public static int onboard_sdk_InputEditText = 2132084926;

        public static int onboard_sdk_InputEditTextError = 2132084927;

        public static int onboard_sdk_InputEditTextStart = 2132084928;

        public static int onboard_sdk_InputSmall = 2132084929;

        public static int onboard_sdk_InputSpecial = 2132084930;

        public static int onboard_sdk_InputSpinner = 2132084931;

        public static int onboard_sdk_Label = 2132084932;

        public static int onboard_sdk_LabelBig = 2132084933;

        public static int onboard_sdk_LabelSmall = 2132084934;

        public static int onboard_sdk_ManualCaptureInstructionsText = 2132084935;

        public static int onboard_sdk_ProgressBar = 2132084936;

        public static int onboard_sdk_ProgressBarIndeterminate = 2132084937;

        public static int onboard_sdk_ProgressBarIndeterminate_VideoSelfieProcessing = 2132084938;

        public static int onboard_sdk_ScanFeedbackText = 2132084939;

        public static int onboard_sdk_ScanFeedbackTextBig = 2132084940;

        public static int onboard_sdk_ScanFeedbackTextMedium = 2132084941;

        public static int onboard_sdk_ScanFeedbackTextSmall = 2132084942;

        public static int onboard_sdk_Spinner = 2132084943;

        public static int onboard_sdk_SquareRoundedImageViewShape = 2132084944;

    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] onboard_sdk_IncodeButton = {android.R.attr.gravity};

        public static int onboard_sdk_IncodeButton_android_gravity = 0;

        public static int[] onboard_sdk_IncodeEditText = {android.R.attr.gravity, android.R.attr.inputType};

        public static int onboard_sdk_IncodeEditText_android_gravity = 0;

        public static int onboard_sdk_IncodeEditText_android_inputType = 1;

        public static int[] onboard_sdk_IncodeFormItem = {16843087, 16843088, 2130970574, 2130970579, 2130970610};

        public static int onboard_sdk_IncodeFormItem_android_hint = 1;

        public static int onboard_sdk_IncodeFormItem_android_text = 0;

        public static int onboard_sdk_IncodeFormItem_onboard_sdk_error_message = 2;

        public static int onboard_sdk_IncodeFormItem_onboard_sdk_is_optional = 3;

        public static int onboard_sdk_IncodeFormItem_onboard_sdk_title_message = 4;

        public static int[] onboard_sdk_IncodeTextView = {16842904, 16842927, 16843091, 2130970608};

        public static int onboard_sdk_IncodeTextView_android_gravity = 1;

        public static int onboard_sdk_IncodeTextView_android_maxLines = 2;

        public static int onboard_sdk_IncodeTextView_android_textColor = 0;

        public static int onboard_sdk_IncodeTextView_onboard_sdk_textColor = 3;

        public static int[] onboard_sdk_OtpTextView = {16842904, 2130970555, 2130970556, 2130970557, 2130970558,
                2130970559, 2130970560, 2130970561, 2130970562, 2130970563, 2130970564, 2130970565, 2130970566,
                2130970567, 2130970568, 2130970569, 2130970570, 2130970575, 2130970576, 2130970577, 2130970580,
                2130970583, 2130970584, 2130970585, 2130970586, 2130970587, 2130970588, 2130970589, 2130970609,
                2130970611};

        public static int onboard_sdk_OtpTextView_android_textColor = 0;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_active_color = 1;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_enabled = 2;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_error_color = 3;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_height = 4;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color = 5;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin = 6;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom = 7;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left = 8;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right = 9;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top = 10;

        public static int onboard_sdk_OtpTextView_onboard_sdk_bar_success_color = 11;

        public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin = 12;

        public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom = 13;

        public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_left = 14;

        public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_right = 15;

        public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_top = 16;

        public static int onboard_sdk_OtpTextView_onboard_sdk_height = 17;

        public static int onboard_sdk_OtpTextView_onboard_sdk_hide_otp = 18;

        public static int onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable = 19;

        public static int onboard_sdk_OtpTextView_onboard_sdk_length = 20;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp = 21;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background = 22;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active = 23;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error = 24;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive = 25;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success = 26;

        public static int onboard_sdk_OtpTextView_onboard_sdk_otp_text_size = 27;

        public static int onboard_sdk_OtpTextView_onboard_sdk_text_typeface = 28;

        public static int onboard_sdk_OtpTextView_onboard_sdk_width = 29;

        public static int[] onboard_sdk_OverlayWithHoleImageView = {2130970554, 2130970571, 2130970572, 2130970573,
                2130970581};

        public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_backgroundColor = 0;

        public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleDiameter = 1;

        public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleReference = 2;

        public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_currentCircleDiameter = 3;

        public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_mode = 4;

        public static int[] onboard_sdk_PageIndicatorView = {2130970590, 2130970591, 2130970592, 2130970593, 2130970594,
                2130970595, 2130970596, 2130970597, 2130970598, 2130970599, 2130970600, 2130970601, 2130970602,
                2130970603, 2130970604, 2130970605, 2130970606, 2130970607};

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationDuration = 0;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationType = 1;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_autoVisibility = 2;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_count = 3;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_dynamicCount = 4;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_fadeOnIdle = 5;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_idleDuration = 6;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_interactiveAnimation = 7;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_orientation = 8;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_padding = 9;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_radius = 10;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_rtl_mode = 11;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_scaleFactor = 12;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_select = 13;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_selectedColor = 14;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_strokeWidth = 15;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_unselectedColor = 16;

        public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_viewPager = 17;

        public static int[] onboard_sdk_PropertyView = {2130970578, 2130970582};

        public static int onboard_sdk_PropertyViewBold_onboard_sdk_name = 0;

        public static int[] onboard_sdk_PropertyViewBold = {2130970582};

        public static int onboard_sdk_PropertyViewIcon_onboard_sdk_index = 0;

        public static int onboard_sdk_PropertyViewIcon_onboard_sdk_name = 1;

        public static int[] onboard_sdk_PropertyViewIcon = {2130970578, 2130970582};

        public static int onboard_sdk_PropertyView_onboard_sdk_index = 0;

        public static int onboard_sdk_PropertyView_onboard_sdk_name = 1;

    }

    public static final class transition {

        private transition() {
        }

        public static int onboard_sdk_feedback_appear_transition = 2132213760;

    }

    public static final class xml {

        private xml() {
        }

        public static int onboard_sdk_file_provider_paths = 2132279300;

    }
}
