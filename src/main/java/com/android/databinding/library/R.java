package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968869;
        public static final int fontProviderAuthority = 2130968871;
        public static final int fontProviderCerts = 2130968872;
        public static final int fontProviderFetchStrategy = 2130968873;
        public static final int fontProviderFetchTimeout = 2130968874;
        public static final int fontProviderPackage = 2130968875;
        public static final int fontProviderQuery = 2130968876;
        public static final int fontStyle = 2130968877;
        public static final int fontWeight = 2130968879;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099921;
        public static final int notification_icon_bg_color = 2131099922;
        public static final int ripple_material_light = 2131099951;
        public static final int secondary_text_default_material_light = 2131099980;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165284;
        public static final int compat_button_inset_vertical_material = 2131165285;
        public static final int compat_button_padding_horizontal_material = 2131165286;
        public static final int compat_button_padding_vertical_material = 2131165287;
        public static final int compat_control_corner_material = 2131165288;
        public static final int notification_action_icon_size = 2131166414;
        public static final int notification_action_text_size = 2131166415;
        public static final int notification_big_circle_margin = 2131166416;
        public static final int notification_content_margin_start = 2131166417;
        public static final int notification_large_icon_height = 2131166418;
        public static final int notification_large_icon_width = 2131166419;
        public static final int notification_main_column_padding_top = 2131166420;
        public static final int notification_media_narrow_margin = 2131166421;
        public static final int notification_right_icon_size = 2131166422;
        public static final int notification_right_side_padding_top = 2131166423;
        public static final int notification_small_icon_background_padding = 2131166424;
        public static final int notification_small_icon_size_as_large = 2131166425;
        public static final int notification_subtext_size = 2131166426;
        public static final int notification_top_pad = 2131166427;
        public static final int notification_top_pad_large_text = 2131166428;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231684;
        public static final int notification_bg = 2131231685;
        public static final int notification_bg_low = 2131231686;
        public static final int notification_bg_low_normal = 2131231687;
        public static final int notification_bg_low_pressed = 2131231688;
        public static final int notification_bg_normal = 2131231689;
        public static final int notification_bg_normal_pressed = 2131231690;
        public static final int notification_icon_background = 2131231691;
        public static final int notification_template_icon_bg = 2131231692;
        public static final int notification_template_icon_low_bg = 2131231693;
        public static final int notification_tile_bg = 2131231694;
        public static final int notify_panel_notification_icon_bg = 2131231695;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296322;
        public static final int action_divider = 2131296324;
        public static final int action_image = 2131296325;
        public static final int action_text = 2131296332;
        public static final int actions = 2131296333;
        public static final int async = 2131296413;
        public static final int blocking = 2131296485;
        public static final int chronometer = 2131296627;
        public static final int dataBinding = 2131296761;
        public static final int forever = 2131297065;
        public static final int icon = 2131297189;
        public static final int icon_group = 2131297190;
        public static final int info = 2131297232;
        public static final int italic = 2131297264;
        public static final int line1 = 2131297549;
        public static final int line3 = 2131297550;
        public static final int normal = 2131297793;
        public static final int notification_background = 2131297795;
        public static final int notification_main_column = 2131297800;
        public static final int notification_main_column_container = 2131297801;
        public static final int right_icon = 2131298121;
        public static final int right_side = 2131298125;
        public static final int text = 2131298419;
        public static final int text2 = 2131298421;
        public static final int time = 2131298447;
        public static final int title = 2131298456;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361806;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493283;
        public static final int notification_action_tombstone = 2131493284;
        public static final int notification_template_custom_big = 2131493285;
        public static final int notification_template_icon_group = 2131493286;
        public static final int notification_template_part_chronometer = 2131493287;
        public static final int notification_template_part_time = 2131493288;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755663;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820920;
        public static final int TextAppearance_Compat_Notification_Info = 2131820921;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820922;
        public static final int TextAppearance_Compat_Notification_Time = 2131820923;
        public static final int TextAppearance_Compat_Notification_Title = 2131820924;
        public static final int Widget_Compat_NotificationActionContainer = 2131821101;
        public static final int Widget_Compat_NotificationActionText = 2131821102;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144,
                2130968869, 2130968877, 2130968878, 2130968879, 2130969508
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
