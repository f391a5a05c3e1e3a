package com.telrofen.welcome_sdk;

public final class R {
    private R() {}
    public static final class anim {
        public static int onboard_sdk_pop_in=0x7f010030;

        public static int onboard_sdk_pop_out=0x7f010031;

        public static int onboard_sdk_rotate=0x7f010032;

        public static int onboard_sdk_scale_in=0x7f010033;

        public static int onboard_sdk_scale_in_and_disappear=0x7f010034;

        public static int onboard_sdk_slide_in_right=0x7f010035;

        public static int onboard_sdk_slide_out_left=0x7f010036;

        public static int onboard_sdk_slide_up=0x7f010037;

        public static int onboard_sdk_slide_up_overshoot=0x7f010038;

        private anim() {}
    }

    public static final class array {
        public static int onboard_sdk_country_codes=0x7f030013;

        public static int onboard_sdk_country_names=0x7f030014;

        public static int onboard_sdk_ekyc_brazil_nationalities=0x7f030015;

        public static int onboard_sdk_ekyc_countries=0x7f030016;

        public static int onboard_sdk_genders=0x7f030017;

        public static int onboard_sdk_genders_values=0x7f030018;

        public static int onboard_sdk_mexico_states=0x7f030019;

        public static int onboard_sdk_mexico_states_values=0x7f03001a;

        private array() {}
    }

    public static final class attr {
        public static int onboard_sdk_backgroundColor=0x7f0407ba;

        public static int onboard_sdk_bar_active_color=0x7f0407bb;

        public static int onboard_sdk_bar_enabled=0x7f0407bc;

        public static int onboard_sdk_bar_error_color=0x7f0407bd;

        public static int onboard_sdk_bar_height=0x7f0407be;

        public static int onboard_sdk_bar_inactive_color=0x7f0407bf;

        public static int onboard_sdk_bar_margin=0x7f0407c0;

        public static int onboard_sdk_bar_margin_bottom=0x7f0407c1;

        public static int onboard_sdk_bar_margin_left=0x7f0407c2;

        public static int onboard_sdk_bar_margin_right=0x7f0407c3;

        public static int onboard_sdk_bar_margin_top=0x7f0407c4;

        public static int onboard_sdk_bar_success_color=0x7f0407c5;

        public static int onboard_sdk_box_margin=0x7f0407c6;

        public static int onboard_sdk_box_margin_bottom=0x7f0407c7;

        public static int onboard_sdk_box_margin_left=0x7f0407c8;

        public static int onboard_sdk_box_margin_right=0x7f0407c9;

        public static int onboard_sdk_box_margin_top=0x7f0407ca;

        public static int onboard_sdk_circleDiameter=0x7f0407cb;

        public static int onboard_sdk_circleReference=0x7f0407cc;

        public static int onboard_sdk_currentCircleDiameter=0x7f0407cd;

        public static int onboard_sdk_error_message=0x7f0407ce;

        public static int onboard_sdk_height=0x7f0407cf;

        public static int onboard_sdk_hide_otp=0x7f0407d0;

        public static int onboard_sdk_hide_otp_drawable=0x7f0407d1;

        public static int onboard_sdk_index=0x7f0407d2;

        public static int onboard_sdk_is_optional=0x7f0407d3;

        public static int onboard_sdk_length=0x7f0407d4;

        public static int onboard_sdk_mode=0x7f0407d5;

        public static int onboard_sdk_name=0x7f0407d6;

        public static int onboard_sdk_otp=0x7f0407d7;

        public static int onboard_sdk_otp_box_background=0x7f0407d8;

        public static int onboard_sdk_otp_box_background_active=0x7f0407d9;

        public static int onboard_sdk_otp_box_background_error=0x7f0407da;

        public static int onboard_sdk_otp_box_background_inactive=0x7f0407db;

        public static int onboard_sdk_otp_box_background_success=0x7f0407dc;

        public static int onboard_sdk_otp_text_size=0x7f0407dd;

        public static int onboard_sdk_piv_animationDuration=0x7f0407de;

        public static int onboard_sdk_piv_animationType=0x7f0407df;

        public static int onboard_sdk_piv_autoVisibility=0x7f0407e0;

        public static int onboard_sdk_piv_count=0x7f0407e1;

        public static int onboard_sdk_piv_dynamicCount=0x7f0407e2;

        public static int onboard_sdk_piv_fadeOnIdle=0x7f0407e3;

        public static int onboard_sdk_piv_idleDuration=0x7f0407e4;

        public static int onboard_sdk_piv_interactiveAnimation=0x7f0407e5;

        public static int onboard_sdk_piv_orientation=0x7f0407e6;

        public static int onboard_sdk_piv_padding=0x7f0407e7;

        public static int onboard_sdk_piv_radius=0x7f0407e8;

        public static int onboard_sdk_piv_rtl_mode=0x7f0407e9;

        public static int onboard_sdk_piv_scaleFactor=0x7f0407ea;

        public static int onboard_sdk_piv_select=0x7f0407eb;

        public static int onboard_sdk_piv_selectedColor=0x7f0407ec;

        public static int onboard_sdk_piv_strokeWidth=0x7f0407ed;

        public static int onboard_sdk_piv_unselectedColor=0x7f0407ee;

        public static int onboard_sdk_piv_viewPager=0x7f0407ef;

        public static int onboard_sdk_textColor=0x7f0407f0;

        public static int onboard_sdk_text_typeface=0x7f0407f1;

        public static int onboard_sdk_title_message=0x7f0407f2;

        public static int onboard_sdk_width=0x7f0407f3;

        private attr() {}
    }

    public static final class bool {
        public static int onboard_sdk_ButtonBig_TextAllCaps=0x7f050006;

        public static int onboard_sdk_ButtonMedium_TextAllCaps=0x7f050007;

        public static int onboard_sdk_ButtonSmall_TextAllCaps=0x7f050008;

        public static int onboard_sdk_LabelBig_TextAllCaps=0x7f050009;

        public static int onboard_sdk_LabelSmall_TextAllCaps=0x7f05000a;

        public static int onboard_sdk_isWideLayout=0x7f05000b;

        private bool() {}
    }

    public static final class color {
        public static int onboard_sdk_BackgroundDark=0x7f0603ad;

        public static int onboard_sdk_BackgroundLight=0x7f0603ae;

        public static int onboard_sdk_BackgroundWindow=0x7f0603af;

        public static int onboard_sdk_BackgroundWindow_Selfie=0x7f0603b0;

        public static int onboard_sdk_Background_CaptureErrorItem=0x7f0603b1;

        public static int onboard_sdk_BodyBig_TextColor=0x7f0603b2;

        public static int onboard_sdk_BodyLead_TextColor=0x7f0603b3;

        public static int onboard_sdk_BodyLongText_TextColor=0x7f0603b4;

        public static int onboard_sdk_BodyQuote_TextColor=0x7f0603b5;

        public static int onboard_sdk_ButtonPrimary_TextColor=0x7f0603b6;

        public static int onboard_sdk_ButtonSecondary_TextColor=0x7f0603b7;

        public static int onboard_sdk_ButtonText_TextColor=0x7f0603b8;

        public static int onboard_sdk_CountdownAnimation_BackgroundColor=0x7f0603b9;

        public static int onboard_sdk_CountdownAnimation_TextColor=0x7f0603ba;

        public static int onboard_sdk_ExitDialog_TextColor=0x7f0603bb;

        public static int onboard_sdk_ExitDialog_TextColor_Description=0x7f0603bc;

        public static int onboard_sdk_ExitDialog_TextColor_NegativeButton=0x7f0603bd;

        public static int onboard_sdk_ExitDialog_TextColor_PositiveButton=0x7f0603be;

        public static int onboard_sdk_ExitDialog_TextColor_Title=0x7f0603bf;

        public static int onboard_sdk_Headline1_TextColor=0x7f0603c0;

        public static int onboard_sdk_Headline2_TextColor=0x7f0603c1;

        public static int onboard_sdk_Headline3_TextColor=0x7f0603c2;

        public static int onboard_sdk_Headline4_TextColor=0x7f0603c3;

        public static int onboard_sdk_IconColorAlternate=0x7f0603c4;

        public static int onboard_sdk_IconColorDefault=0x7f0603c5;

        public static int onboard_sdk_IconColorDisabled=0x7f0603c6;

        public static int onboard_sdk_IconColorInverted=0x7f0603c7;

        public static int onboard_sdk_IncodeSnackbar_Action_TextColor=0x7f0603c8;

        public static int onboard_sdk_IncodeSnackbar_Background_Color=0x7f0603c9;

        public static int onboard_sdk_IncodeSnackbar_Content_TextColor=0x7f0603ca;

        public static int onboard_sdk_InputBig_TextColor=0x7f0603cb;

        public static int onboard_sdk_InputEditTextError_TextColor=0x7f0603cc;

        public static int onboard_sdk_InputEditText_TextColor=0x7f0603cd;

        public static int onboard_sdk_InputEditText_TextColorHint=0x7f0603ce;

        public static int onboard_sdk_InputSmall_TextColor=0x7f0603cf;

        public static int onboard_sdk_InputSpecial_TextColor=0x7f0603d0;

        public static int onboard_sdk_LabelBig_TextColor=0x7f0603d1;

        public static int onboard_sdk_LabelSmall_TextColor=0x7f0603d2;

        public static int onboard_sdk_SelfieCircleCameraOutline=0x7f0603d3;

        public static int onboard_sdk_SignatureInk=0x7f0603d4;

        public static int onboard_sdk_TextColorDefault=0x7f0603d5;

        public static int onboard_sdk_TextColorDisabled=0x7f0603d6;

        public static int onboard_sdk_TextColorInverted=0x7f0603d7;

        public static int onboard_sdk_TextColorLabel=0x7f0603d8;

        public static int onboard_sdk_TextColorPlaceholder=0x7f0603d9;

        public static int onboard_sdk_Waveform=0x7f0603da;

        public static int onboard_sdk_black=0x7f0603db;

        public static int onboard_sdk_brand_accentPrimary=0x7f0603dc;

        public static int onboard_sdk_brand_accentSecondary=0x7f0603dd;

        public static int onboard_sdk_brand_complementary=0x7f0603de;

        public static int onboard_sdk_brand_complementaryAlt=0x7f0603df;

        public static int onboard_sdk_btn_primary_alt_background_color=0x7f0603e0;

        public static int onboard_sdk_btn_primary_alt_background_color_disabled=0x7f0603e1;

        public static int onboard_sdk_btn_primary_alt_background_color_pressed=0x7f0603e2;

        public static int onboard_sdk_btn_primary_alt_border_color=0x7f0603e3;

        public static int onboard_sdk_btn_primary_alt_border_color_disabled=0x7f0603e4;

        public static int onboard_sdk_btn_primary_alt_border_color_pressed=0x7f0603e5;

        public static int onboard_sdk_btn_primary_background_color=0x7f0603e6;

        public static int onboard_sdk_btn_primary_background_color_disabled=0x7f0603e7;

        public static int onboard_sdk_btn_primary_background_color_pressed=0x7f0603e8;

        public static int onboard_sdk_btn_primary_border_color=0x7f0603e9;

        public static int onboard_sdk_btn_primary_border_color_disabled=0x7f0603ea;

        public static int onboard_sdk_btn_primary_border_color_pressed=0x7f0603eb;

        public static int onboard_sdk_btn_secondary_background_color=0x7f0603ec;

        public static int onboard_sdk_btn_secondary_background_color_disabled=0x7f0603ed;

        public static int onboard_sdk_btn_secondary_background_color_pressed=0x7f0603ee;

        public static int onboard_sdk_btn_secondary_border_color=0x7f0603ef;

        public static int onboard_sdk_btn_secondary_border_color_disabled=0x7f0603f0;

        public static int onboard_sdk_btn_secondary_border_color_pressed=0x7f0603f1;

        public static int onboard_sdk_colorAccent=0x7f0603f2;

        public static int onboard_sdk_colorPrimary=0x7f0603f3;

        public static int onboard_sdk_colorPrimaryDark=0x7f0603f4;

        public static int onboard_sdk_dark=0x7f0603f5;

        public static int onboard_sdk_darkGray=0x7f0603f6;

        public static int onboard_sdk_darkIndigo=0x7f0603f7;

        public static int onboard_sdk_darkest=0x7f0603f8;

        public static int onboard_sdk_face_match_fail=0x7f0603f9;

        public static int onboard_sdk_face_match_success=0x7f0603fa;

        public static int onboard_sdk_gray=0x7f0603fb;

        public static int onboard_sdk_id_capture_feedback_background_color=0x7f0603fc;

        public static int onboard_sdk_id_scan_manual_capture_bubble=0x7f0603fd;

        public static int onboard_sdk_id_scan_vignette=0x7f0603fe;

        public static int onboard_sdk_indigo=0x7f0603ff;

        public static int onboard_sdk_lightGray=0x7f060400;

        public static int onboard_sdk_offWhite=0x7f060401;

        public static int onboard_sdk_qr_scan_vignette=0x7f060402;

        public static int onboard_sdk_state_destructive=0x7f060403;

        public static int onboard_sdk_state_success=0x7f060404;

        public static int onboard_sdk_state_unknown=0x7f060405;

        public static int onboard_sdk_state_warn=0x7f060406;

        public static int onboard_sdk_text_colors_button_primary=0x7f060407;

        public static int onboard_sdk_text_colors_button_primary_v2=0x7f060408;

        public static int onboard_sdk_text_colors_button_secondary=0x7f060409;

        public static int onboard_sdk_text_colors_button_text=0x7f06040a;

        public static int onboard_sdk_video_selfie_camera_overlay=0x7f06040b;

        public static int onboard_sdk_white=0x7f06040c;

        public static int onboard_sdk_white_alpha50=0x7f06040d;

        private color() {}
    }

    public static final class dimen {
        public static int onboard_sdk_BodyBig_LineSpacingExtra=0x7f0703cc;

        public static int onboard_sdk_BodyBig_TextSize=0x7f0703cd;

        public static int onboard_sdk_BodyLead_LineSpacingExtra=0x7f0703ce;

        public static int onboard_sdk_BodyLead_TextSize=0x7f0703cf;

        public static int onboard_sdk_BodyLongText_LineSpacingExtra=0x7f0703d0;

        public static int onboard_sdk_BodyLongText_TextSize=0x7f0703d1;

        public static int onboard_sdk_BodyQuote_LineSpacingExtra=0x7f0703d2;

        public static int onboard_sdk_BodyQuote_TextSize=0x7f0703d3;

        public static int onboard_sdk_ButtonAlt_PaddingBottom=0x7f0703d4;

        public static int onboard_sdk_ButtonAlt_PaddingEnd=0x7f0703d5;

        public static int onboard_sdk_ButtonAlt_PaddingStart=0x7f0703d6;

        public static int onboard_sdk_ButtonAlt_PaddingTop=0x7f0703d7;

        public static int onboard_sdk_ButtonAlt_TextSize=0x7f0703d8;

        public static int onboard_sdk_ButtonBig_PaddingBottom=0x7f0703d9;

        public static int onboard_sdk_ButtonBig_PaddingEnd=0x7f0703da;

        public static int onboard_sdk_ButtonBig_PaddingStart=0x7f0703db;

        public static int onboard_sdk_ButtonBig_PaddingTop=0x7f0703dc;

        public static int onboard_sdk_ButtonBig_TextSize=0x7f0703dd;

        public static int onboard_sdk_ButtonMedium_PaddingBottom=0x7f0703de;

        public static int onboard_sdk_ButtonMedium_PaddingEnd=0x7f0703df;

        public static int onboard_sdk_ButtonMedium_PaddingStart=0x7f0703e0;

        public static int onboard_sdk_ButtonMedium_PaddingTop=0x7f0703e1;

        public static int onboard_sdk_ButtonMedium_TextSize=0x7f0703e2;

        public static int onboard_sdk_ButtonPrimary_BorderWidth=0x7f0703e3;

        public static int onboard_sdk_ButtonSecondary_BorderWidth=0x7f0703e4;

        public static int onboard_sdk_ButtonSmall_PaddingBottom=0x7f0703e5;

        public static int onboard_sdk_ButtonSmall_PaddingEnd=0x7f0703e6;

        public static int onboard_sdk_ButtonSmall_PaddingStart=0x7f0703e7;

        public static int onboard_sdk_ButtonSmall_PaddingTop=0x7f0703e8;

        public static int onboard_sdk_ButtonSmall_TextSize=0x7f0703e9;

        public static int onboard_sdk_CountdownAnimation_TextSize=0x7f0703ea;

        public static int onboard_sdk_FaceMatchProgressTextBig_LetterSpacing=0x7f0703eb;

        public static int onboard_sdk_FaceMatchProgressTextBig_TextSize=0x7f0703ec;

        public static int onboard_sdk_FaceMatchProgressTextMedium_LetterSpacing=0x7f0703ed;

        public static int onboard_sdk_FaceMatchProgressTextMedium_TextSize=0x7f0703ee;

        public static int onboard_sdk_Headline1_LineSpacingExtra=0x7f0703ef;

        public static int onboard_sdk_Headline1_TextSize=0x7f0703f0;

        public static int onboard_sdk_Headline2_LineSpacingExtra=0x7f0703f1;

        public static int onboard_sdk_Headline2_TextSize=0x7f0703f2;

        public static int onboard_sdk_Headline3_LineSpacingExtra=0x7f0703f3;

        public static int onboard_sdk_Headline3_TextSize=0x7f0703f4;

        public static int onboard_sdk_Headline4_LineSpacingExtra=0x7f0703f5;

        public static int onboard_sdk_Headline4_TextSize=0x7f0703f6;

        public static int onboard_sdk_IncodeSnackbar_Action_TextSize=0x7f0703f7;

        public static int onboard_sdk_IncodeSnackbar_Content_TextSize=0x7f0703f8;

        public static int onboard_sdk_InputBig_TextSize=0x7f0703f9;

        public static int onboard_sdk_InputEditText_Height=0x7f0703fa;

        public static int onboard_sdk_InputEditText_TextSize=0x7f0703fb;

        public static int onboard_sdk_InputSmall_TextSize=0x7f0703fc;

        public static int onboard_sdk_InputSpecial_TextSize=0x7f0703fd;

        public static int onboard_sdk_LabelBig_TextSize=0x7f0703fe;

        public static int onboard_sdk_LabelSmall_LineSpacingExtra=0x7f0703ff;

        public static int onboard_sdk_LabelSmall_TextSize=0x7f070400;

        public static int onboard_sdk_ProgressBarIndeterminate_VideoSelfieProcessing_Size=0x7f070401;

        public static int onboard_sdk_ProgressBar_Height=0x7f070402;

        public static int onboard_sdk_ScanFeedbackTextBig_LetterSpacing=0x7f070403;

        public static int onboard_sdk_ScanFeedbackTextBig_LineSpacingExtra=0x7f070404;

        public static int onboard_sdk_ScanFeedbackTextBig_LineSpacingMultiplier=0x7f070405;

        public static int onboard_sdk_ScanFeedbackTextBig_TextSize=0x7f070406;

        public static int onboard_sdk_ScanFeedbackTextSmall_LetterSpacing=0x7f070407;

        public static int onboard_sdk_ScanFeedbackTextSmall_LineSpacingMultiplier=0x7f070408;

        public static int onboard_sdk_ScanFeedbackTextSmall_TextSize=0x7f070409;

        public static int onboard_sdk_bg_rounded_radius_big=0x7f07040a;

        public static int onboard_sdk_bg_rounded_radius_small=0x7f07040b;

        public static int onboard_sdk_btn_margins=0x7f07040c;

        public static int onboard_sdk_btn_rounded_alt_radius=0x7f07040d;

        public static int onboard_sdk_btn_rounded_alt_side_margin=0x7f07040e;

        public static int onboard_sdk_btn_rounded_radius=0x7f07040f;

        public static int onboard_sdk_circle_camera_diameter=0x7f070410;

        public static int onboard_sdk_circle_camera_diameter_max=0x7f070411;

        public static int onboard_sdk_circle_camera_outline_base_size=0x7f070412;

        public static int onboard_sdk_circle_camera_outline_size=0x7f070413;

        public static int onboard_sdk_circle_camera_outline_stroke_width=0x7f070414;

        public static int onboard_sdk_circle_camera_progress_outline_size=0x7f070415;

        public static int onboard_sdk_ekyc_form_text_padding=0x7f070416;

        public static int onboard_sdk_face_match_container_horizontal_padding=0x7f070417;

        public static int onboard_sdk_id_corners_rounding_radius=0x7f070418;

        public static int onboard_sdk_internal_header_logo_max_height=0x7f070419;

        public static int onboard_sdk_logo_top_margins=0x7f07041a;

        public static int onboard_sdk_photo_preview_frame_thickness=0x7f07041b;

        public static int onboard_sdk_photo_preview_margin_horizontal=0x7f07041c;

        public static int onboard_sdk_results_activity_app_bar_height=0x7f07041d;

        public static int onboard_sdk_rounded_rectangle_inner_radius=0x7f07041e;

        public static int onboard_sdk_rounded_rectangle_outer_radius=0x7f07041f;

        public static int onboard_sdk_standard_margins=0x7f070420;

        public static int onboard_sdk_top_margin=0x7f070421;

        public static int onboard_sdk_user_consent_list_bottom_padding=0x7f070422;

        public static int onboard_sdk_user_consent_list_item_top_padding=0x7f070423;

        public static int onboard_sdk_video_selfie_btn_continue_bottom_margin=0x7f070424;

        public static int onboard_sdk_video_selfie_circle_camera_diameter=0x7f070425;

        public static int onboard_sdk_video_selfie_circle_camera_outline_size=0x7f070426;

        public static int onboard_sdk_video_selfie_circle_camera_outline_stroke_width=0x7f070427;

        public static int onboard_sdk_video_selfie_id_border_corners_rounding_radius=0x7f070428;

        public static int onboard_sdk_video_selfie_id_vignette_corners_rounding_radius=0x7f070429;

        public static int onboard_sdk_video_selfie_progress_item_height=0x7f07042a;

        public static int onboard_sdk_video_selfie_progress_item_margin=0x7f07042b;

        public static int onboard_sdk_video_selfie_progress_margin=0x7f07042c;

        public static int onboard_sdk_video_selfie_progress_recycler_view_height=0x7f07042d;

        public static int onboard_sdk_video_selfie_tap_to_answer_layout_stroke=0x7f07042e;

        public static int onboard_sdk_video_selfie_waveform_height=0x7f07042f;

        public static int onboard_sdk_video_selfie_waveform_width=0x7f070430;

        private dimen() {}
    }

    public static final class drawable {
        public static int onboard_sdk_ButtonPrimaryAlt_Background = 0x7f0805e4;
        public static int onboard_sdk_ButtonPrimary_Background = 0x7f0805e5;
        public static int onboard_sdk_ButtonSecondary_Background = 0x7f0805e6;
        public static int onboard_sdk_ButtonText_Background = 0x7f0805e7;
        public static int onboard_sdk_InputEditTextError_Background = 0x7f0805e8;
        public static int onboard_sdk_InputEditText_Background = 0x7f0805e9;
        public static int onboard_sdk_ProgressBar_ProgressDrawable = 0x7f0805ea;
        public static int onboard_sdk_aes_ic_fail = 0x7f0805eb;
        public static int onboard_sdk_aes_ic_files = 0x7f0805ec;
        public static int onboard_sdk_aes_ic_success = 0x7f0805ed;
        public static int onboard_sdk_age = 0x7f0805ee;
        public static int onboard_sdk_animation_dot = 0x7f0805ef;
        public static int onboard_sdk_arrow_right = 0x7f0805f0;
        public static int onboard_sdk_avatar_status_failed = 0x7f0805f1;
        public static int onboard_sdk_avatar_status_passed = 0x7f0805f2;
        public static int onboard_sdk_back = 0x7f0805f3;
        public static int onboard_sdk_back_id_transparent = 0x7f0805f4;
        public static int onboard_sdk_background_capture_error_item = 0x7f0805f5;
        public static int onboard_sdk_background_face_match_face_header_dark = 0x7f0805f6;
        public static int onboard_sdk_background_face_match_face_header_light = 0x7f0805f7;
        public static int onboard_sdk_balloon_user_already_exists = 0x7f0805f8;
        public static int onboard_sdk_bank_card_badge = 0x7f0805f9;
        public static int onboard_sdk_base_gray_circle = 0x7f0805fa;
        public static int onboard_sdk_bg_border_blue = 0x7f0805fb;
        public static int onboard_sdk_bg_border_fail = 0x7f0805fc;
        public static int onboard_sdk_bg_border_item_number = 0x7f0805fd;
        public static int onboard_sdk_bg_border_light = 0x7f0805fe;
        public static int onboard_sdk_bg_border_referred = 0x7f0805ff;
        public static int onboard_sdk_bg_border_success = 0x7f080600;
        public static int onboard_sdk_bg_circle_hang_up = 0x7f080601;
        public static int onboard_sdk_bg_circle_hang_up_default = 0x7f080602;
        public static int onboard_sdk_bg_circle_hang_up_pressed = 0x7f080603;
        public static int onboard_sdk_bg_circle_light = 0x7f080604;
        public static int onboard_sdk_bg_circle_mute = 0x7f080605;
        public static int onboard_sdk_bg_circle_mute_default = 0x7f080606;
        public static int onboard_sdk_bg_circle_mute_muted = 0x7f080607;
        public static int onboard_sdk_bg_circle_mute_pressed = 0x7f080608;
        public static int onboard_sdk_bg_edit_text_default = 0x7f080609;
        public static int onboard_sdk_bg_edit_text_error = 0x7f08060a;
        public static int onboard_sdk_bg_new_chat_message_indicator = 0x7f08060b;
        public static int onboard_sdk_bg_otp = 0x7f08060c;
        public static int onboard_sdk_bg_rounded_black_transparent = 0x7f08060d;
        public static int onboard_sdk_bg_rounded_dark = 0x7f08060e;
        public static int onboard_sdk_bg_rounded_light = 0x7f08060f;
        public static int onboard_sdk_bg_rounded_light_gray = 0x7f080610;
        public static int onboard_sdk_bg_rounded_shape_big = 0x7f080611;
        public static int onboard_sdk_bg_tap_to_answer_layout = 0x7f080612;
        public static int onboard_sdk_black_circle = 0x7f080613;
        public static int onboard_sdk_border_eky_form = 0x7f080614;
        public static int onboard_sdk_border_signature = 0x7f080615;
        public static int onboard_sdk_btn_mute = 0x7f080616;
        public static int onboard_sdk_btn_primary = 0x7f080617;
        public static int onboard_sdk_btn_primary_alt = 0x7f080618;
        public static int onboard_sdk_btn_primary_alt_default = 0x7f080619;
        public static int onboard_sdk_btn_primary_alt_disabled = 0x7f08061a;
        public static int onboard_sdk_btn_primary_alt_pressed = 0x7f08061b;
        public static int onboard_sdk_btn_primary_default = 0x7f08061c;
        public static int onboard_sdk_btn_primary_default_v2 = 0x7f08061d;
        public static int onboard_sdk_btn_primary_disabled = 0x7f08061e;
        public static int onboard_sdk_btn_primary_disabled_v2 = 0x7f08061f;
        public static int onboard_sdk_btn_primary_pressed = 0x7f080620;
        public static int onboard_sdk_btn_primary_pressed_v2 = 0x7f080621;
        public static int onboard_sdk_btn_primary_v2 = 0x7f080622;
        public static int onboard_sdk_btn_secondary = 0x7f080623;
        public static int onboard_sdk_btn_secondary_default = 0x7f080624;
        public static int onboard_sdk_btn_secondary_disabled = 0x7f080625;
        public static int onboard_sdk_btn_secondary_pressed = 0x7f080626;
        public static int onboard_sdk_btn_shutter = 0x7f080627;
        public static int onboard_sdk_btn_shutter_default = 0x7f080628;
        public static int onboard_sdk_btn_shutter_pressed = 0x7f080629;
        public static int onboard_sdk_btn_shutter_selfie = 0x7f08062a;
        public static int onboard_sdk_btn_shutter_selfie_default = 0x7f08062b;
        public static int onboard_sdk_btn_shutter_selfie_pressed = 0x7f08062c;
        public static int onboard_sdk_camera = 0x7f08062d;
        public static int onboard_sdk_camera_badge = 0x7f08062e;
        public static int onboard_sdk_camera_device = 0x7f08062f;
        public static int onboard_sdk_camera_permission_image = 0x7f080630;
        public static int onboard_sdk_cancel_red = 0x7f080631;
        public static int onboard_sdk_capture_borders = 0x7f080632;
        public static int onboard_sdk_capture_face = 0x7f080633;
        public static int onboard_sdk_chat_btn = 0x7f080634;
        public static int onboard_sdk_chat_online_indicator = 0x7f080635;
        public static int onboard_sdk_check = 0x7f080636;
        public static int onboard_sdk_check_badge = 0x7f080637;
        public static int onboard_sdk_check_white = 0x7f080638;
        public static int onboard_sdk_checkbox2_empty = 0x7f080639;
        public static int onboard_sdk_checkbox2_selected = 0x7f08063a;
        public static int onboard_sdk_checkbox2_selector = 0x7f08063b;
        public static int onboard_sdk_checkbox_empty = 0x7f08063c;
        public static int onboard_sdk_checkbox_selected = 0x7f08063d;
        public static int onboard_sdk_checkbox_selector = 0x7f08063e;
        public static int onboard_sdk_checkmark_green = 0x7f08063f;
        public static int onboard_sdk_checkmark_transparent = 0x7f080640;
        public static int onboard_sdk_close_button = 0x7f080641;
        public static int onboard_sdk_close_button_inverted = 0x7f080642;
        public static int onboard_sdk_cloud_checkmark = 0x7f080643;
        public static int onboard_sdk_countdown = 0x7f080644;
        public static int onboard_sdk_default_border = 0x7f080645;
        public static int onboard_sdk_denied = 0x7f080646;
        public static int onboard_sdk_detect_borders = 0x7f080647;
        public static int onboard_sdk_document_address_statement = 0x7f080648;
        public static int onboard_sdk_document_generic = 0x7f080649;
        public static int onboard_sdk_document_medical = 0x7f08064a;
        public static int onboard_sdk_document_other_1 = 0x7f08064b;
        public static int onboard_sdk_document_other_2 = 0x7f08064c;
        public static int onboard_sdk_document_other_3 = 0x7f08064d;
        public static int onboard_sdk_document_payment_proof = 0x7f08064e;
        public static int onboard_sdk_document_preview_generic = 0x7f08064f;
        public static int onboard_sdk_document_scan_help_common_issue_1 = 0x7f080650;
        public static int onboard_sdk_document_scan_help_common_issue_2 = 0x7f080651;
        public static int onboard_sdk_document_scan_help_common_issue_3 = 0x7f080652;
        public static int onboard_sdk_document_scan_help_common_issue_4 = 0x7f080653;
        public static int onboard_sdk_document_scan_overlay = 0x7f080654;
        public static int onboard_sdk_documents_digital_id = 0x7f080655;
        public static int onboard_sdk_documents_identity_card = 0x7f080656;
        public static int onboard_sdk_documents_passport = 0x7f080657;
        public static int onboard_sdk_fail_borders = 0x7f080658;
        public static int onboard_sdk_frame = 0x7f080659;
        public static int onboard_sdk_get_ready_borders = 0x7f08065a;
        public static int onboard_sdk_glasses = 0x7f08065b;
        public static int onboard_sdk_help_button = 0x7f08065c;
        public static int onboard_sdk_ic_accepted_documents_drivers_licence = 0x7f08065d;
        public static int onboard_sdk_ic_accepted_documents_id = 0x7f08065e;
        public static int onboard_sdk_ic_accepted_documents_passport = 0x7f08065f;
        public static int onboard_sdk_ic_accepted_documents_residence_document = 0x7f080660;
        public static int onboard_sdk_ic_audio_disabled = 0x7f080661;
        public static int onboard_sdk_ic_audio_enabled = 0x7f080662;
        public static int onboard_sdk_ic_back_id = 0x7f080663;
        public static int onboard_sdk_ic_browse_file = 0x7f080664;
        public static int onboard_sdk_ic_calendar = 0x7f080665;
        public static int onboard_sdk_ic_camera_rotate = 0x7f080666;
        public static int onboard_sdk_ic_capture_error = 0x7f080667;
        public static int onboard_sdk_ic_capture_success = 0x7f080668;
        public static int onboard_sdk_ic_chevron_down = 0x7f080669;
        public static int onboard_sdk_ic_chevron_up = 0x7f08066a;
        public static int onboard_sdk_ic_conference_interviewer_connected = 0x7f08066b;
        public static int onboard_sdk_ic_drop_down = 0x7f08066c;
        public static int onboard_sdk_ic_drop_down_expanded = 0x7f08066d;
        public static int onboard_sdk_ic_encrypted = 0x7f08066e;
        public static int onboard_sdk_ic_face_capture = 0x7f08066f;
        public static int onboard_sdk_ic_fail = 0x7f080670;
        public static int onboard_sdk_ic_failure = 0x7f080671;
        public static int onboard_sdk_ic_front_id = 0x7f080672;
        public static int onboard_sdk_ic_front_id_transparent = 0x7f080673;
        public static int onboard_sdk_ic_geolocation = 0x7f080674;
        public static int onboard_sdk_ic_geolocation_success = 0x7f080675;
        public static int onboard_sdk_ic_hang_up = 0x7f080676;
        public static int onboard_sdk_ic_help = 0x7f080677;
        public static int onboard_sdk_ic_location_disabled = 0x7f080678;
        public static int onboard_sdk_ic_location_enabled = 0x7f080679;
        public static int onboard_sdk_ic_message = 0x7f08067a;
        public static int onboard_sdk_ic_message_transparent = 0x7f08067b;
        public static int onboard_sdk_ic_no_internet = 0x7f08067c;
        public static int onboard_sdk_ic_no_internet_grey = 0x7f08067d;
        public static int onboard_sdk_ic_no_internet_red = 0x7f08067e;
        public static int onboard_sdk_ic_photo_library = 0x7f08067f;
        public static int onboard_sdk_ic_progress = 0x7f080680;
        public static int onboard_sdk_ic_question_no_border = 0x7f080681;
        public static int onboard_sdk_ic_question_no_border_white = 0x7f080682;
        public static int onboard_sdk_ic_questions = 0x7f080683;
        public static int onboard_sdk_ic_questions_transparent = 0x7f080684;
        public static int onboard_sdk_ic_search = 0x7f080685;
        public static int onboard_sdk_ic_selfie_scan = 0x7f080686;
        public static int onboard_sdk_ic_success = 0x7f080687;
        public static int onboard_sdk_ic_success_rounded = 0x7f080688;
        public static int onboard_sdk_ic_take_photo = 0x7f080689;
        public static int onboard_sdk_ic_tap_to_speak = 0x7f08068a;
        public static int onboard_sdk_ic_user_already_exists = 0x7f08068b;
        public static int onboard_sdk_ic_user_permission_checkmark = 0x7f08068c;
        public static int onboard_sdk_ic_user_permission_checkmark_transparent = 0x7f08068d;
        public static int onboard_sdk_ic_x = 0x7f08068e;
        public static int onboard_sdk_id_age_assurance_id_1 = 0x7f08068f;
        public static int onboard_sdk_id_age_assurance_id_2 = 0x7f080690;
        public static int onboard_sdk_id_age_assurance_id_3 = 0x7f080691;
        public static int onboard_sdk_id_age_assurance_number_1 = 0x7f080692;
        public static int onboard_sdk_id_age_assurance_number_2 = 0x7f080693;
        public static int onboard_sdk_id_age_assurance_number_3 = 0x7f080694;
        public static int onboard_sdk_id_capture_common_issues_blur = 0x7f080695;
        public static int onboard_sdk_id_capture_common_issues_glare = 0x7f080696;
        public static int onboard_sdk_id_capture_common_issues_info_not_readable = 0x7f080697;
        public static int onboard_sdk_id_capture_fail_neutral = 0x7f080698;
        public static int onboard_sdk_id_capture_help_align = 0x7f080699;
        public static int onboard_sdk_id_capture_help_blur = 0x7f08069a;
        public static int onboard_sdk_id_capture_help_dark = 0x7f08069b;
        public static int onboard_sdk_id_capture_help_glare = 0x7f08069c;
        public static int onboard_sdk_id_capture_hint_id = 0x7f08069d;
        public static int onboard_sdk_id_capture_hint_id_back = 0x7f08069e;
        public static int onboard_sdk_id_capture_hint_id_back_vertical = 0x7f08069f;
        public static int onboard_sdk_id_capture_hint_id_vertical = 0x7f0806a0;
        public static int onboard_sdk_id_capture_hint_passport = 0x7f0806a1;
        public static int onboard_sdk_id_capture_hint_passport_vertical = 0x7f0806a2;
        public static int onboard_sdk_id_capture_pdf_upload = 0x7f0806a3;
        public static int onboard_sdk_id_capture_tutorial_digital_id = 0x7f0806a4;
        public static int onboard_sdk_id_front_overlay = 0x7f0806a5;
        public static int onboard_sdk_id_scan_failed = 0x7f0806a6;
        public static int onboard_sdk_id_scan_help_common_issue_1 = 0x7f0806a7;
        public static int onboard_sdk_id_scan_help_common_issue_2 = 0x7f0806a8;
        public static int onboard_sdk_id_scan_help_common_issue_3 = 0x7f0806a9;
        public static int onboard_sdk_id_scan_ic_id = 0x7f0806aa;
        public static int onboard_sdk_id_scan_ic_passport = 0x7f0806ab;
        public static int onboard_sdk_id_v2_age_assurance_id_1 = 0x7f0806ac;
        public static int onboard_sdk_id_v2_age_assurance_id_2 = 0x7f0806ad;
        public static int onboard_sdk_id_v2_age_assurance_id_3 = 0x7f0806ae;
        public static int onboard_sdk_id_verification_referred = 0x7f0806af;
        public static int onboard_sdk_ine_error = 0x7f0806b0;
        public static int onboard_sdk_ine_error_small = 0x7f0806b1;
        public static int onboard_sdk_info_error = 0x7f0806b2;
        public static int onboard_sdk_info_fill_rectangle_with_id = 0x7f0806b3;
        public static int onboard_sdk_info_fill_rectangle_with_passport = 0x7f0806b4;
        public static int onboard_sdk_info_hold_still = 0x7f0806b5;
        public static int onboard_sdk_info_show_back = 0x7f0806b6;
        public static int onboard_sdk_info_show_front = 0x7f0806b7;
        public static int onboard_sdk_info_show_passport = 0x7f0806b8;
        public static int onboard_sdk_info_success = 0x7f0806b9;
        public static int onboard_sdk_interviewer_avatar = 0x7f0806ba;
        public static int onboard_sdk_intro_data_protection = 0x7f0806bb;
        public static int onboard_sdk_is_success_oval = 0x7f0806bc;
        public static int onboard_sdk_key_badge = 0x7f0806bd;
        public static int onboard_sdk_location_permission_image = 0x7f0806be;
        public static int onboard_sdk_logo_footer = 0x7f0806bf;
        public static int onboard_sdk_logo_footer_dark = 0x7f0806c0;
        public static int onboard_sdk_logo_government_plus_incode = 0x7f0806c1;
        public static int onboard_sdk_logo_header = 0x7f0806c2;
        public static int onboard_sdk_logo_top = 0x7f0806c3;
        public static int onboard_sdk_mask = 0x7f0806c4;
        public static int onboard_sdk_microphone_permission_image = 0x7f0806c5;
        public static int onboard_sdk_passport_overlay = 0x7f0806c6;
        public static int onboard_sdk_placeholder_face = 0x7f0806c7;
        public static int onboard_sdk_placeholder_id_back = 0x7f0806c8;
        public static int onboard_sdk_placeholder_id_front = 0x7f0806c9;
        public static int onboard_sdk_placeholder_ine = 0x7f0806ca;
        public static int onboard_sdk_progress_bar_black = 0x7f0806cb;
        public static int onboard_sdk_progress_bar_indeterminate_video_selfie_processing = 0x7f0806cc;
        public static int onboard_sdk_progress_bar_indeterminate_video_selfie_processing_drawable = 0x7f0806cd;
        public static int onboard_sdk_progress_bar_round = 0x7f0806ce;
        public static int onboard_sdk_qr_code_overlay_black = 0x7f0806cf;
        public static int onboard_sdk_qr_code_overlay_white = 0x7f0806d0;
        public static int onboard_sdk_qr_scan_help_common_issue_1 = 0x7f0806d1;
        public static int onboard_sdk_qr_scan_help_common_issue_2 = 0x7f0806d2;
        public static int onboard_sdk_qr_scan_help_common_issue_3 = 0x7f0806d3;
        public static int onboard_sdk_qr_scan_help_common_issue_4 = 0x7f0806d4;
        public static int onboard_sdk_results_status_fail = 0x7f0806d5;
        public static int onboard_sdk_results_status_ok = 0x7f0806d6;
        public static int onboard_sdk_results_status_unknown = 0x7f0806d7;
        public static int onboard_sdk_results_status_warn = 0x7f0806d8;
        public static int onboard_sdk_results_status_warn_neutral = 0x7f0806d9;
        public static int onboard_sdk_round_rect_id_scan_manual_capture_bubble = 0x7f0806da;
        public static int onboard_sdk_round_rect_light = 0x7f0806db;
        public static int onboard_sdk_round_rect_light_dark_border = 0x7f0806dc;
        public static int onboard_sdk_selfie_btn_shutter_background = 0x7f0806dd;
        public static int onboard_sdk_selfie_btn_shutter_icon = 0x7f0806de;
        public static int onboard_sdk_selfie_logo_top = 0x7f0806df;
        public static int onboard_sdk_selfie_result_balloon = 0x7f0806e0;
        public static int onboard_sdk_selfie_scan_camera_outline_default = 0x7f0806e1;
        public static int onboard_sdk_selfie_scan_failed = 0x7f0806e2;
        public static int onboard_sdk_selfie_scan_failed_total = 0x7f0806e3;
        public static int onboard_sdk_selfie_scan_transparent = 0x7f0806e4;
        public static int onboard_sdk_selfie_silhouette = 0x7f0806e5;
        public static int onboard_sdk_selfie_silhouette_narrow = 0x7f0806e6;
        public static int onboard_sdk_selfie_silhouette_normal = 0x7f0806e7;
        public static int onboard_sdk_selfie_silhouette_overlay_narrow = 0x7f0806e8;
        public static int onboard_sdk_selfie_silhouette_overlay_normal = 0x7f0806e9;
        public static int onboard_sdk_selfie_v2_scan_failed = 0x7f0806ea;
        public static int onboard_sdk_selfie_v2_scan_failed_total = 0x7f0806eb;
        public static int onboard_sdk_settings_icon = 0x7f0806ec;
        public static int onboard_sdk_shadow_bottom = 0x7f0806ed;
        public static int onboard_sdk_shadow_top = 0x7f0806ee;
        public static int onboard_sdk_snackbar_icon_warn = 0x7f0806ef;
        public static int onboard_sdk_spinner = 0x7f0806f0;
        public static int onboard_sdk_static_switch_toggle = 0x7f0806f1;
        public static int onboard_sdk_success_borders = 0x7f0806f2;
        public static int onboard_sdk_tab_facial_recognition = 0x7f0806f3;
        public static int onboard_sdk_tab_id_verification = 0x7f0806f4;
        public static int onboard_sdk_tab_ine_validation = 0x7f0806f5;
        public static int onboard_sdk_tab_liveness_check = 0x7f0806f6;
        public static int onboard_sdk_tutorial_document_scan = 0x7f0806f7;
        public static int onboard_sdk_tutorial_front_2 = 0x7f0806f8;
        public static int onboard_sdk_tutorial_front_3 = 0x7f0806f9;
        public static int onboard_sdk_tutorial_front_4 = 0x7f0806fa;
        public static int onboard_sdk_tutorial_passport_2 = 0x7f0806fb;
        public static int onboard_sdk_tutorial_passport_3 = 0x7f0806fc;
        public static int onboard_sdk_tutorial_passport_4 = 0x7f0806fd;
        public static int onboard_sdk_video_selfie_b_audio_permission_dialog = 0x7f0806fe;
        public static int onboard_sdk_video_selfie_b_camera_outline_default = 0x7f0806ff;
        public static int onboard_sdk_video_selfie_b_camera_outline_fail = 0x7f080700;
        public static int onboard_sdk_video_selfie_b_camera_outline_fail_continue = 0x7f080701;
        public static int onboard_sdk_video_selfie_b_screen_recording_permission_dialog = 0x7f080702;
        public static int onboard_sdk_video_selfie_b_success_borders = 0x7f080703;
        public static int onboard_sdk_video_selfie_id_placeholder = 0x7f080704;
        public static int onboard_sdk_video_selfie_id_placeholder_error = 0x7f080705;
        public static int onboard_sdk_video_selfie_id_placeholder_processing = 0x7f080706;
        public static int onboard_sdk_video_selfie_id_placeholder_processing_dashed_line = 0x7f080707;
        public static int onboard_sdk_video_selfie_id_placeholder_success = 0x7f080708;
        public static int onboard_sdk_video_selfie_logo_top = 0x7f080709;
        public static int onboard_sdk_video_selfie_progress_bar = 0x7f08070a;
        public static int onboard_sdk_video_selfie_progress_bar_green = 0x7f08070b;
        public static int onboard_sdk_video_selfie_progress_bar_red = 0x7f08070c;
        public static int onboard_sdk_voice_consent_face_match = 0x7f08070d;
        public static int onboard_sdk_warn = 0x7f08070e;
        public static int onboard_sdk_warn_dark = 0x7f08070f;
        public static int onboard_sdk_warn_glare = 0x7f080710;
        public static int onboard_sdk_warn_out_of_focus = 0x7f080711;
        public static int onboard_sdk_warn_show_back = 0x7f080712;
        public static int onboard_sdk_warn_show_front = 0x7f080713;
        public static int onboard_sdk_white_circle = 0x7f080714;
        public static int onboard_sdk_x_white = 0x7f080715;
        public static int onboardk_sdk_oval_frame_dashed_outline = 0x7f080716;

        private drawable() {}
    }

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

        public static int onboard_sdk_id_capture_accepted_documents_drivers_license=0x7f140cbe;
        public static int onboard_sdk_id_capture_accepted_documents_federal_id=0x7f140cbf;
        public static int onboard_sdk_id_capture_accepted_documents_for_country=0x7f140cc0;
        public static int onboard_sdk_id_capture_accepted_documents_identification_card=0x7f140cc1;
        public static int onboard_sdk_id_capture_accepted_documents_medical_card=0x7f140cc2;
        public static int onboard_sdk_id_capture_accepted_documents_military=0x7f140cc3;
        public static int onboard_sdk_id_capture_accepted_documents_other=0x7f140cc4;
        public static int onboard_sdk_id_capture_accepted_documents_passport=0x7f140cc5;
        public static int onboard_sdk_id_capture_accepted_documents_permit=0x7f140cc6;
        public static int onboard_sdk_id_capture_accepted_documents_residence_document=0x7f140cc7;
        public static int onboard_sdk_id_capture_accepted_documents_tax_identification=0x7f140cc8;
        public static int onboard_sdk_id_capture_accepted_documents_travel_document=0x7f140cc9;
        public static int onboard_sdk_id_capture_accepted_documents_tribal_identification=0x7f140cca;
        public static int onboard_sdk_id_capture_accepted_documents_unknown=0x7f140ccb;
        public static int onboard_sdk_id_capture_accepted_documents_vehicle_registration=0x7f140ccc;
        public static int onboard_sdk_id_capture_accepted_documents_visa=0x7f140ccd;
        public static int onboard_sdk_id_capture_accepted_documents_voter_identification=0x7f140cce;
        public static int onboard_sdk_id_capture_accepted_documents_weapon_license=0x7f140ccf;
        public static int onboard_sdk_id_capture_analyzing=0x7f140cd0;
        public static int onboard_sdk_id_capture_back_side_tutorial_title=0x7f140cd1;
        public static int onboard_sdk_id_capture_barcode_tutorial_title=0x7f140cd2;
        public static int onboard_sdk_id_capture_box_hint_id_blurry=0x7f140cd3;
        public static int onboard_sdk_id_capture_box_hint_id_blurry_subtitle=0x7f140cd4;
        public static int onboard_sdk_id_capture_box_hint_id_glare=0x7f140cd5;
        public static int onboard_sdk_id_capture_box_hint_id_glare_subtitle=0x7f140cd6;
        public static int onboard_sdk_id_capture_box_hint_id_not_aligned=0x7f140cd7;
        public static int onboard_sdk_id_capture_box_hint_id_not_aligned_subtitle=0x7f140cd8;
        public static int onboard_sdk_id_capture_box_hint_id_too_dark=0x7f140cd9;
        public static int onboard_sdk_id_capture_box_hint_id_too_dark_subtitle=0x7f140cda;
        public static int onboard_sdk_id_capture_box_hint_wrong_id_side_back=0x7f140cdb;
        public static int onboard_sdk_id_capture_box_hint_wrong_id_side_back_subtitle=0x7f140cdc;
        public static int onboard_sdk_id_capture_box_hint_wrong_id_side_front=0x7f140cdd;
        public static int onboard_sdk_id_capture_box_hint_wrong_id_side_front_subtitle=0x7f140cde;
        public static int onboard_sdk_id_capture_common_issues_blur_subtitle=0x7f140cdf;
        public static int onboard_sdk_id_capture_common_issues_blur_title=0x7f140ce0;
        public static int onboard_sdk_id_capture_common_issues_glare_subtitle=0x7f140ce1;
        public static int onboard_sdk_id_capture_common_issues_glare_title=0x7f140ce2;
        public static int onboard_sdk_id_capture_common_issues_info_not_readable_subtitle=0x7f140ce3;
        public static int onboard_sdk_id_capture_common_issues_info_not_readable_title=0x7f140ce4;
        public static int onboard_sdk_id_capture_common_issues_title=0x7f140ce5;
        public static int onboard_sdk_id_capture_common_issues_try_again_button=0x7f140ce6;
        public static int onboard_sdk_id_capture_encrypted_photos_disclaimer=0x7f140ce7;
        public static int onboard_sdk_id_capture_error_blur=0x7f140ce8;
        public static int onboard_sdk_id_capture_error_blur_title=0x7f140ce9;
        public static int onboard_sdk_id_capture_error_glare=0x7f140cea;
        public static int onboard_sdk_id_capture_error_glare_title=0x7f140ceb;
        public static int onboard_sdk_id_capture_error_missing_document=0x7f140cec;
        public static int onboard_sdk_id_capture_error_readability=0x7f140ced;
        public static int onboard_sdk_id_capture_error_readability_title=0x7f140cee;
        public static int onboard_sdk_id_capture_error_shadow=0x7f140cef;
        public static int onboard_sdk_id_capture_error_side_back=0x7f140cf0;
        public static int onboard_sdk_id_capture_error_side_front=0x7f140cf1;
        public static int onboard_sdk_id_capture_error_side_title=0x7f140cf2;
        public static int onboard_sdk_id_capture_error_title=0x7f140cf3;
        public static int onboard_sdk_id_capture_error_unacceptable=0x7f140cf4;
        public static int onboard_sdk_id_capture_error_unacceptable_empty_list_title=0x7f140cf5;
        public static int onboard_sdk_id_capture_error_unacceptable_title=0x7f140cf6;
        public static int onboard_sdk_id_capture_fill_the_frame_back_id=0x7f140cf7;
        public static int onboard_sdk_id_capture_fill_the_frame_id=0x7f140cf8;
        public static int onboard_sdk_id_capture_fill_the_frame_passport=0x7f140cf9;
        public static int onboard_sdk_id_capture_help_align_subtitle=0x7f140cfa;
        public static int onboard_sdk_id_capture_help_align_title=0x7f140cfb;
        public static int onboard_sdk_id_capture_help_blur_subtitle=0x7f140cfc;
        public static int onboard_sdk_id_capture_help_blur_title=0x7f140cfd;
        public static int onboard_sdk_id_capture_help_darkness_subtitle=0x7f140cfe;
        public static int onboard_sdk_id_capture_help_darkness_title=0x7f140cff;
        public static int onboard_sdk_id_capture_help_glare_subtitle=0x7f140d00;
        public static int onboard_sdk_id_capture_help_glare_title=0x7f140d01;
        public static int onboard_sdk_id_capture_help_manual_photo_button_text=0x7f140d02;
        public static int onboard_sdk_id_capture_help_subtitle=0x7f140d03;
        public static int onboard_sdk_id_capture_help_title=0x7f140d04;
        public static int onboard_sdk_id_capture_hint_do_not_move=0x7f140d05;
        public static int onboard_sdk_id_capture_hint_photo_will_be_taken=0x7f140d06;
        public static int onboard_sdk_id_capture_hint_taking_photo=0x7f140d07;
        public static int onboard_sdk_id_capture_intro_subtitle_digital_id=0x7f140d08;
        public static int onboard_sdk_id_capture_intro_subtitle_passport=0x7f140d09;
        public static int onboard_sdk_id_capture_intro_title_digital_id=0x7f140d0a;
        public static int onboard_sdk_id_capture_intro_title_passport=0x7f140d0b;
        public static int onboard_sdk_id_capture_lets_scan=0x7f140d0c;
        public static int onboard_sdk_id_capture_manual_capture_instructions=0x7f140d0d;
        public static int onboard_sdk_id_capture_manual_capture_voice_over=0x7f140d0e;
        public static int onboard_sdk_id_capture_now_capture_back=0x7f140d0f;
        public static int onboard_sdk_id_capture_now_capture_continue=0x7f140d10;
        public static int onboard_sdk_id_capture_now_capture_front=0x7f140d11;
        public static int onboard_sdk_id_capture_pane_title=0x7f140d12;
        public static int onboard_sdk_id_capture_processing=0x7f140d13;
        public static int onboard_sdk_id_capture_processing_your_id_description=0x7f140d14;
        public static int onboard_sdk_id_capture_retake_scan=0x7f140d15;
        public static int onboard_sdk_id_capture_retry=0x7f140d16;
        public static int onboard_sdk_id_capture_review_photo_btn_continue=0x7f140d17;
        public static int onboard_sdk_id_capture_review_photo_btn_retake=0x7f140d18;
        public static int onboard_sdk_id_capture_review_photo_subtitle=0x7f140d19;
        public static int onboard_sdk_id_capture_review_photo_title=0x7f140d1a;
        public static int onboard_sdk_id_capture_scan_the_back=0x7f140d1b;
        public static int onboard_sdk_id_capture_scan_the_front=0x7f140d1c;
        public static int onboard_sdk_id_capture_show_the_back=0x7f140d1d;
        public static int onboard_sdk_id_capture_successfully_captured=0x7f140d1e;
        public static int onboard_sdk_id_capture_successfully_processed=0x7f140d1f;
        public static int onboard_sdk_id_capture_title=0x7f140d20;
        public static int onboard_sdk_id_capture_tutorial_hint=0x7f140d21;
        public static int onboard_sdk_id_capture_tutorial_pane_title=0x7f140d22;
        public static int onboard_sdk_id_capture_tutorial_subtitle=0x7f140d23;
        public static int onboard_sdk_id_capture_tutorial_title=0x7f140d24;
        public static int onboard_sdk_id_capture_upload_pdf=0x7f140d25;
        public static int onboard_sdk_id_capture_uploading=0x7f140d26;
        public static int onboard_sdk_id_document_selection_digital_id=0x7f140d27;
        public static int onboard_sdk_id_document_selection_footer=0x7f140d28;
        public static int onboard_sdk_id_document_selection_identity_card=0x7f140d29;
        public static int onboard_sdk_id_document_selection_identity_card_subtitle=0x7f140d2a;
        public static int onboard_sdk_id_document_selection_passport=0x7f140d2b;
        public static int onboard_sdk_id_document_selection_passport_subtitle=0x7f140d2c;
        public static int onboard_sdk_id_document_selection_title_compact=0x7f140d2d;
        public static int onboard_sdk_id_info_address=0x7f140d2e;
        public static int onboard_sdk_id_info_date_of_birth=0x7f140d2f;
        public static int onboard_sdk_id_info_document_number=0x7f140d30;
        public static int onboard_sdk_id_info_error_message=0x7f140d31;
        public static int onboard_sdk_id_info_expiry_date=0x7f140d32;
        public static int onboard_sdk_id_info_female=0x7f140d33;
        public static int onboard_sdk_id_info_full_name=0x7f140d34;
        public static int onboard_sdk_id_info_male=0x7f140d35;
        public static int onboard_sdk_id_info_retake=0x7f140d36;
        public static int onboard_sdk_id_info_sex=0x7f140d37;
        public static int onboard_sdk_id_info_title=0x7f140d38;
        public static int onboard_sdk_id_scan_close_btn=0x7f140d39;
        public static int onboard_sdk_id_scan_failed_common_issue_1=0x7f140d3a;
        public static int onboard_sdk_id_scan_failed_common_issue_2=0x7f140d3b;
        public static int onboard_sdk_id_scan_failed_common_issue_3=0x7f140d3c;
        public static int onboard_sdk_id_scan_failed_common_issues=0x7f140d3d;
        public static int onboard_sdk_id_scan_help_blur_present_hint=0x7f140d3e;
        public static int onboard_sdk_id_scan_help_blur_present_title=0x7f140d3f;
        public static int onboard_sdk_id_scan_help_btn=0x7f140d40;
        public static int onboard_sdk_id_scan_help_btn_manual_capture=0x7f140d41;
        public static int onboard_sdk_id_scan_help_btn_ok=0x7f140d42;
        public static int onboard_sdk_id_scan_help_common_issue_1=0x7f140d43;
        public static int onboard_sdk_id_scan_help_common_issue_2=0x7f140d44;
        public static int onboard_sdk_id_scan_help_common_issue_3=0x7f140d45;
        public static int onboard_sdk_id_scan_help_common_issue_subtext_1=0x7f140d46;
        public static int onboard_sdk_id_scan_help_common_issue_subtext_2=0x7f140d47;
        public static int onboard_sdk_id_scan_help_common_issue_subtext_3=0x7f140d48;
        public static int onboard_sdk_id_scan_help_glare_present_hint=0x7f140d49;
        public static int onboard_sdk_id_scan_help_glare_present_title=0x7f140d4a;
        public static int onboard_sdk_id_scan_help_info_not_readable_hint=0x7f140d4b;
        public static int onboard_sdk_id_scan_help_info_not_readable_title=0x7f140d4c;
        public static int onboard_sdk_id_scan_v1_camera_loading_feedback=0x7f140d4d;
        public static int onboard_sdk_id_type_chooser_title=0x7f140d4e;
        public static int onboard_sdk_id_verification_manual_check_needed=0x7f140d4f;
        public static int onboard_sdk_ine_validation_async=0x7f140d50;
        public static int onboard_sdk_ine_validation_connection_error=0x7f140d51;
        public static int onboard_sdk_ine_validation_failure=0x7f140d52;
        public static int onboard_sdk_ine_validation_in_progress=0x7f140d53;
        public static int onboard_sdk_ine_validation_ine_infrastructure_error=0x7f140d54;
        public static int onboard_sdk_ine_validation_insufficient_lookup_data=0x7f140d55;
        public static int onboard_sdk_ine_validation_missing_document_identifier_error=0x7f140d56;
        public static int onboard_sdk_ine_validation_missing_selfie_error=0x7f140d57;
        public static int onboard_sdk_ine_validation_module_not_supported_error=0x7f140d58;
        public static int onboard_sdk_ine_validation_success=0x7f140d59;
        public static int onboard_sdk_ine_validation_user_not_found_error=0x7f140d5a;
        public static int onboard_sdk_ine_validation_user_not_in_database=0x7f140d5b;
        public static int onboard_sdk_input_field_clear_selection_voice_over=0x7f140d5c;
        public static int onboard_sdk_input_field_required_state_voice_over=0x7f140d5d;
        public static int onboard_sdk_intro_btn_continue=0x7f140d5e;
        public static int onboard_sdk_intro_check_address=0x7f140d5f;
        public static int onboard_sdk_intro_check_id=0x7f140d60;
        public static int onboard_sdk_intro_check_id_or_passport=0x7f140d61;
        public static int onboard_sdk_intro_check_medical_doc=0x7f140d62;
        public static int onboard_sdk_intro_check_other_doc=0x7f140d63;
        public static int onboard_sdk_intro_check_passport=0x7f140d64;
        public static int onboard_sdk_intro_check_selfie=0x7f140d65;
        public static int onboard_sdk_intro_confirm_btn=0x7f140d66;
        public static int onboard_sdk_intro_data_protected_highlighted_text=0x7f140d67;
        public static int onboard_sdk_intro_data_protected_label=0x7f140d68;
        public static int onboard_sdk_intro_title=0x7f140d69;
        public static int onboard_sdk_loader_preparing_camera=0x7f140d6a;
        public static int onboard_sdk_location_unavailable=0x7f140d6b;
        public static int onboard_sdk_login_failed=0x7f140d6c;
        public static int onboard_sdk_login_success=0x7f140d6d;
        public static int onboard_sdk_lorem_ipsum=0x7f140d6e;
        public static int onboard_sdk_manual_capture_btn=0x7f140d6f;
        public static int onboard_sdk_mask_check_failed=0x7f140d70;
        public static int onboard_sdk_mask_check_info=0x7f140d71;
        public static int onboard_sdk_mask_check_success=0x7f140d72;
        public static int onboard_sdk_ml_consent_checkbox=0x7f140d73;
        public static int onboard_sdk_ml_consent_title=0x7f140d74;
        public static int onboard_sdk_no_connection=0x7f140d75;
        public static int onboard_sdk_no_curp=0x7f140d76;
        public static int onboard_sdk_no_internet_connection=0x7f140d77;
        public static int onboard_sdk_no_internet_title=0x7f140d78;
        public static int onboard_sdk_no_network_snackbar_action_text=0x7f140d79;
        public static int onboard_sdk_no_network_snackbar_content_text=0x7f140d7a;
        public static int onboard_sdk_no_network_snackbar_warning_icon_content_description=0x7f140d7b;
        public static int onboard_sdk_offline_onboarding_description=0x7f140d7c;
        public static int onboard_sdk_ok=0x7f140d7d;
        public static int onboard_sdk_onboard_git_commit_hash=0x7f140d7e;
        public static int onboard_sdk_onboard_version=0x7f140d7f;
        public static int onboard_sdk_permission_allow=0x7f140d80;
        public static int onboard_sdk_permission_allow_permission_action=0x7f140d81;
        public static int onboard_sdk_permission_camera_rationale_title=0x7f140d82;
        public static int onboard_sdk_permission_intro_subtitle=0x7f140d83;
        public static int onboard_sdk_permission_intro_title=0x7f140d84;
        public static int onboard_sdk_permission_not_granted_generic_title=0x7f140d85;
        public static int onboard_sdk_permission_open_setting_action=0x7f140d86;
        public static int onboard_sdk_permission_open_setting_camera_subtitle=0x7f140d87;
        public static int onboard_sdk_permission_open_setting_camera_title=0x7f140d88;
        public static int onboard_sdk_permission_quit=0x7f140d89;
        public static int onboard_sdk_permission_rationale_p1=0x7f140d8a;
        public static int onboard_sdk_permission_rationale_p2=0x7f140d8b;
        public static int onboard_sdk_permission_rationale_p3=0x7f140d8c;
        public static int onboard_sdk_permission_rationale_p4=0x7f140d8d;
        public static int onboard_sdk_phone_number_btn_continue=0x7f140d8e;
        public static int onboard_sdk_phone_number_check_box_description=0x7f140d8f;
        public static int onboard_sdk_process_id_loading_subtitle=0x7f140d90;
        public static int onboard_sdk_process_id_loading_title=0x7f140d91;
        public static int onboard_sdk_processing=0x7f140d92;
        public static int onboard_sdk_property_2DBarcodeRead=0x7f140d93;
        public static int onboard_sdk_property_alignment=0x7f140d94;
        public static int onboard_sdk_property_balancedLightBack=0x7f140d95;
        public static int onboard_sdk_property_balancedLightFront=0x7f140d96;
        public static int onboard_sdk_property_birthDateCheckDigit=0x7f140d97;
        public static int onboard_sdk_property_birthDateCrosscheck=0x7f140d98;
        public static int onboard_sdk_property_birthDateValidity=0x7f140d99;
        public static int onboard_sdk_property_compositeCheckDigit=0x7f140d9a;
        public static int onboard_sdk_property_documentClassification=0x7f140d9b;
        public static int onboard_sdk_property_documentCrosscheckAggregation=0x7f140d9c;
        public static int onboard_sdk_property_documentExpired=0x7f140d9d;
        public static int onboard_sdk_property_documentIdCheck=0x7f140d9e;
        public static int onboard_sdk_property_documentNumberCheckDigit=0x7f140d9f;
        public static int onboard_sdk_property_documentNumberCrosscheck=0x7f140da0;
        public static int onboard_sdk_property_documentSeriesExpired=0x7f140da1;
        public static int onboard_sdk_property_documentTypeSideCrosscheck=0x7f140da2;
        public static int onboard_sdk_property_electorsKey=0x7f140da3;
        public static int onboard_sdk_property_emissionNumber=0x7f140da4;
        public static int onboard_sdk_property_emissionNumberCrosscheck=0x7f140da5;
        public static int onboard_sdk_property_expirationDateCheckDigit=0x7f140da6;
        public static int onboard_sdk_property_expirationDateCrosscheck=0x7f140da7;
        public static int onboard_sdk_property_expirationDateValidity=0x7f140da8;
        public static int onboard_sdk_property_fakeCheck=0x7f140da9;
        public static int onboard_sdk_property_firstName=0x7f140daa;
        public static int onboard_sdk_property_fullNameCrosscheck=0x7f140dab;
        public static int onboard_sdk_property_idLiveness=0x7f140dac;
        public static int onboard_sdk_property_imageTamperingCheck=0x7f140dad;
        public static int onboard_sdk_property_incodeCrossCheck=0x7f140dae;
        public static int onboard_sdk_property_incodeFakeCheck=0x7f140daf;
        public static int onboard_sdk_property_incodeIdLiveness=0x7f140db0;
        public static int onboard_sdk_property_incodeTamperCheck=0x7f140db1;
        public static int onboard_sdk_property_issueDate=0x7f140db2;
        public static int onboard_sdk_property_issueDateCheck=0x7f140db3;
        public static int onboard_sdk_property_issueDateValidity=0x7f140db4;
        public static int onboard_sdk_property_issuingStateValidity=0x7f140db5;
        public static int onboard_sdk_property_liveness_score=0x7f140db6;
        public static int onboard_sdk_property_maternalLastName=0x7f140db7;
        public static int onboard_sdk_property_ocr=0x7f140db8;
        public static int onboard_sdk_property_paperIdLiveness=0x7f140db9;
        public static int onboard_sdk_property_paternalLastName=0x7f140dba;
        public static int onboard_sdk_property_personalId=0x7f140dbb;
        public static int onboard_sdk_property_personalNumberCrosscheck=0x7f140dbc;
        public static int onboard_sdk_property_photoPrinting=0x7f140dbd;
        public static int onboard_sdk_property_photo_comparison=0x7f140dbe;
        public static int onboard_sdk_property_photo_quality=0x7f140dbf;
        public static int onboard_sdk_property_postitCheck=0x7f140dc0;
        public static int onboard_sdk_property_qrCheck=0x7f140dc1;
        public static int onboard_sdk_property_qrScan=0x7f140dc2;
        public static int onboard_sdk_property_readabilityCheck=0x7f140dc3;
        public static int onboard_sdk_property_registrationDate=0x7f140dc4;
        public static int onboard_sdk_property_screenIdLiveness=0x7f140dc5;
        public static int onboard_sdk_property_sexCrosscheck=0x7f140dc6;
        public static int onboard_sdk_property_sharpnessBack=0x7f140dc7;
        public static int onboard_sdk_property_sharpnessFront=0x7f140dc8;
        public static int onboard_sdk_property_tamperCheck=0x7f140dc9;
        public static int onboard_sdk_property_underageCheck=0x7f140dca;
        public static int onboard_sdk_property_user_already_in_database=0x7f140dcb;
        public static int onboard_sdk_property_visibleColorResponse=0x7f140dcc;
        public static int onboard_sdk_property_visiblePattern=0x7f140dcd;
        public static int onboard_sdk_property_visiblePhotoFeatures=0x7f140dce;
        public static int onboard_sdk_provider_incode=0x7f140dcf;
        public static int onboard_sdk_provider_nom151=0x7f140dd0;
        public static int onboard_sdk_qes_btn_continue=0x7f140dd1;
        public static int onboard_sdk_qes_btn_continue_and_finish=0x7f140dd2;
        public static int onboard_sdk_qes_checkbox_generate_certificate=0x7f140dd3;
        public static int onboard_sdk_qes_checkbox_terms_and_conditions=0x7f140dd4;
        public static int onboard_sdk_qes_confirmed_signature_documents_list_title=0x7f140dd5;
        public static int onboard_sdk_qes_confirmed_signature_title=0x7f140dd6;
        public static int onboard_sdk_qes_documents_list_item_title=0x7f140dd7;
        public static int onboard_sdk_qes_documents_list_item_view_doc=0x7f140dd8;
        public static int onboard_sdk_qes_documents_list_title=0x7f140dd9;
        public static int onboard_sdk_qes_download_document_btn_title=0x7f140dda;
        public static int onboard_sdk_qes_download_document_description=0x7f140ddb;
        public static int onboard_sdk_qes_download_document_title=0x7f140ddc;
        public static int onboard_sdk_qes_open_pdf_error=0x7f140ddd;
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
