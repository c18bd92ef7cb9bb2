package com.fenlera.untanglegame1;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int mobvista_bg_color=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int app_name=0x7f020000;
        public static final int base_hdpi=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int blue_1=0x7f020003;
        public static final int blue_2=0x7f020004;
        public static final int blue_bg=0x7f020005;
        public static final int brown_1=0x7f020006;
        public static final int brown_2=0x7f020007;
        public static final int brown_bg=0x7f020008;
        public static final int btn=0x7f020009;
        public static final int btn_assistive=0x7f02000a;
        public static final int btn_assistivetouch=0x7f02000b;
        public static final int btn_assistivetouch_pressed=0x7f02000c;
        public static final int btn_n=0x7f02000d;
        public static final int btn_p=0x7f02000e;
        public static final int close=0x7f02000f;
        public static final int close_grey=0x7f020010;
        public static final int close_w=0x7f020011;
        public static final int croos_selector=0x7f020012;
        public static final int cros_pressed=0x7f020013;
        public static final int cross=0x7f020014;
        public static final int green_1=0x7f020015;
        public static final int green_2=0x7f020016;
        public static final int green_bg=0x7f020017;
        public static final int help=0x7f020018;
        public static final int help_pressed=0x7f020019;
        public static final int help_screen=0x7f02001a;
        public static final int help_selector=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int icon=0x7f02001d;
        public static final int iconpng=0x7f02001e;
        public static final int levels=0x7f02001f;
        public static final int locked=0x7f020020;
        public static final int mobvista_bg_dialog=0x7f020021;
        public static final int more_app=0x7f020022;
        public static final int more_app_pressed=0x7f020023;
        public static final int moreapp_selector=0x7f020024;
        public static final int play=0x7f020025;
        public static final int play_pressed=0x7f020026;
        public static final int play_selector=0x7f020027;
        public static final int red_1=0x7f020028;
        public static final int red_2=0x7f020029;
        public static final int red_bg=0x7f02002a;
        public static final int splash1=0x7f02002b;
        public static final int unlocked=0x7f02002c;
        public static final int yellow_1=0x7f02002d;
        public static final int yellow_2=0x7f02002e;
        public static final int yellow_bg=0x7f02002f;
    }
    public static final class id {
        public static final int action_settings=0x7f060028;
        public static final int adview=0x7f060026;
        public static final int app=0x7f060023;
        public static final int gallery_flow=0x7f060027;
        public static final int help=0x7f060025;
        public static final int imageView1=0x7f060006;
        public static final int img=0x7f060007;
        public static final int level1=0x7f06000a;
        public static final int level10=0x7f060013;
        public static final int level11=0x7f060014;
        public static final int level12=0x7f060015;
        public static final int level13=0x7f060016;
        public static final int level14=0x7f060017;
        public static final int level15=0x7f060018;
        public static final int level16=0x7f060019;
        public static final int level17=0x7f06001a;
        public static final int level18=0x7f06001b;
        public static final int level19=0x7f06001c;
        public static final int level2=0x7f06000b;
        public static final int level20=0x7f06001d;
        public static final int level21=0x7f06001e;
        public static final int level22=0x7f06001f;
        public static final int level23=0x7f060020;
        public static final int level24=0x7f060021;
        public static final int level25=0x7f060022;
        public static final int level3=0x7f06000c;
        public static final int level4=0x7f06000d;
        public static final int level5=0x7f06000e;
        public static final int level6=0x7f06000f;
        public static final int level7=0x7f060010;
        public static final int level8=0x7f060011;
        public static final int level9=0x7f060012;
        public static final int levels=0x7f060009;
        public static final int mobvista_btn=0x7f060002;
        public static final int mobvista_img=0x7f060003;
        public static final int mobvista_progressbar=0x7f060001;
        public static final int mobvista_text1=0x7f060004;
        public static final int mobvista_text2=0x7f060005;
        public static final int mobvista_webview=0x7f060000;
        public static final int play=0x7f060024;
        public static final int txt=0x7f060008;
    }
    public static final class layout {
        public static final int dialog_box=0x7f030000;
        public static final int gameview=0x7f030001;
        public static final int lock_unlock=0x7f030002;
        public static final int main_menu=0x7f030003;
        public static final int mobvista_addialog=0x7f030004;
        public static final int mobvista_banner=0x7f030005;
        public static final int mobvista_floatadview=0x7f030006;
        public static final int mobvista_fullscreen=0x7f030007;
        public static final int mobvista_install_view=0x7f030008;
        public static final int mobvista_rmadview=0x7f030009;
        public static final int splash_screen=0x7f03000a;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int bg=0x7f040000;
        public static final int click=0x7f040001;
        public static final int clock=0x7f040002;
        public static final int level_up=0x7f040003;
        public static final int slider_1=0x7f040004;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int hello_world=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070001;
        public static final int AppTheme=0x7f070002;
        public static final int FullHeightDialog=0x7f070003;
        public static final int mobvista_custom_dialog=0x7f070000;
    }
}
