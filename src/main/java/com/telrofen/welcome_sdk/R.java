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

}
