package com.zendesk.sdk.providers;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130969544;
        public static int font = 2130970091;
        public static int fontProviderAuthority = 2130970093;
        public static int fontProviderCerts = 2130970094;
        public static int fontProviderFetchStrategy = 2130970096;
        public static int fontProviderFetchTimeout = 2130970097;
        public static int fontProviderPackage = 2130970098;
        public static int fontProviderQuery = 2130970099;
        public static int fontStyle = 2130970101;
        public static int fontVariationSettings = 2130970102;
        public static int fontWeight = 2130970103;
        public static int ttcIndex = 2130971055;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100586;
        public static int notification_icon_bg_color = 2131100587;
        public static int ripple_material_light = 2131100726;
        public static int secondary_text_default_material_light = 2131100728;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165347;
        public static int compat_button_inset_vertical_material = 2131165348;
        public static int compat_button_padding_horizontal_material = 2131165349;
        public static int compat_button_padding_vertical_material = 2131165350;
        public static int compat_control_corner_material = 2131165351;
        public static int compat_notification_large_icon_max_height = 2131165352;
        public static int compat_notification_large_icon_max_width = 2131165353;
        public static int notification_action_icon_size = 2131166141;
        public static int notification_action_text_size = 2131166142;
        public static int notification_big_circle_margin = 2131166143;
        public static int notification_content_margin_start = 2131166144;
        public static int notification_large_icon_height = 2131166145;
        public static int notification_large_icon_width = 2131166146;
        public static int notification_main_column_padding_top = 2131166147;
        public static int notification_media_narrow_margin = 2131166148;
        public static int notification_right_icon_size = 2131166149;
        public static int notification_right_side_padding_top = 2131166150;
        public static int notification_small_icon_background_padding = 2131166151;
        public static int notification_small_icon_size_as_large = 2131166152;
        public static int notification_subtext_size = 2131166153;
        public static int notification_top_pad = 2131166154;
        public static int notification_top_pad_large_text = 2131166155;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131232211;
        public static int notification_bg = 2131232213;
        public static int notification_bg_low = 2131232214;
        public static int notification_bg_low_normal = 2131232215;
        public static int notification_bg_low_pressed = 2131232216;
        public static int notification_bg_normal = 2131232217;
        public static int notification_bg_normal_pressed = 2131232218;
        public static int notification_icon_background = 2131232219;
        public static int notification_template_icon_bg = 2131232223;
        public static int notification_template_icon_low_bg = 2131232224;
        public static int notification_tile_bg = 2131232225;
        public static int notify_panel_notification_icon_bg = 2131232226;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131361882;
        public static int action_divider = 2131361884;
        public static int action_image = 2131361887;
        public static int action_text = 2131361897;
        public static int actions = 2131361905;
        public static int async = 2131362014;
        public static int blocking = 2131362063;
        public static int chronometer = 2131362261;
        public static int forever = 2131362807;
        public static int icon = 2131362950;
        public static int icon_group = 2131362953;
        public static int info = 2131363023;
        public static int italic = 2131363069;
        public static int line1 = 2131363199;
        public static int line3 = 2131363200;
        public static int normal = 2131363375;
        public static int notification_background = 2131363385;
        public static int notification_main_column = 2131363387;
        public static int notification_main_column_container = 2131363388;
        public static int right_icon = 2131363790;
        public static int right_side = 2131363793;
        public static int tag_transition_group = 2131364041;
        public static int tag_unhandled_key_event_manager = 2131364042;
        public static int tag_unhandled_key_listeners = 2131364043;
        public static int text = 2131364060;
        public static int text2 = 2131364062;
        public static int time = 2131364161;
        public static int title = 2131364167;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427417;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131558786;
        public static int notification_action_tombstone = 2131558787;
        public static int notification_template_custom_big = 2131558795;
        public static int notification_template_icon_group = 2131558796;
        public static int notification_template_part_chronometer = 2131558800;
        public static int notification_template_part_time = 2131558801;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132022104;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132084023;
        public static int TextAppearance_Compat_Notification_Info = 2132084024;
        public static int TextAppearance_Compat_Notification_Line2 = 2132084026;
        public static int TextAppearance_Compat_Notification_Time = 2132084029;
        public static int TextAppearance_Compat_Notification_Title = 2132084031;
        public static int Widget_Compat_NotificationActionContainer = 2132084441;
        public static int Widget_Compat_NotificationActionText = 2132084442;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130969544, 2130970244 };
        public static int[] FontFamily = { 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098,
                2130970099, 2130970100 };
        public static int[] FontFamilyFont = new int[0];
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = new int[0];
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        private styleable() {}
    }

    public static final class xml {
        public static int zendesk_user_attachments = 2132279303;

        private xml() {}
    }
}
