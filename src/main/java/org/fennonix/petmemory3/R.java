package org.fennonix.petmemory3;

public final class R {
    public static final class array {
        public static final int difficulties=0x7f060000;
        public static final int difficulties_values=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int pastel_blue=0x7f070001;
        public static final int pastel_green=0x7f070002;
        public static final int pastel_red=0x7f070003;
        public static final int pastel_yellow=0x7f070000;
        public static final int red=0x7f070006;
        public static final int transparent=0x7f070004;
        public static final int transparent_yellow=0x7f070005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_horizontal_margin_small=0x7f080002;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int activity_vertical_margin_small=0x7f080003;
        public static final int card_image_height=0x7f080005;
        public static final int card_image_width=0x7f080004;
        public static final int cell_spacing=0x7f080007;
        public static final int cell_width=0x7f080006;
        public static final int menu_button_height=0x7f080009;
        public static final int menu_button_height_small=0x7f08000d;
        public static final int menu_button_height_vertical=0x7f08000b;
        public static final int menu_button_width=0x7f080008;
        public static final int menu_button_width_small=0x7f08000c;
        public static final int menu_button_width_vertical=0x7f08000a;
        public static final int space_between_menu_buttons=0x7f08000e;
        public static final int space_between_menu_buttons_small=0x7f08000f;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int buttonselector=0x7f020001;
        public static final int buttonselectorthin=0x7f020002;
        public static final int buttonshape=0x7f020003;
        public static final int buttonshapeselected=0x7f020004;
        public static final int buttonshapeselectedthin=0x7f020005;
        public static final int buttonshapethin=0x7f020006;
        public static final int c1=0x7f020007;
        public static final int c10=0x7f020008;
        public static final int c10dark=0x7f020009;
        public static final int c11=0x7f02000a;
        public static final int c11dark=0x7f02000b;
        public static final int c12=0x7f02000c;
        public static final int c12dark=0x7f02000d;
        public static final int c13=0x7f02000e;
        public static final int c13dark=0x7f02000f;
        public static final int c14=0x7f020010;
        public static final int c14dark=0x7f020011;
        public static final int c15=0x7f020012;
        public static final int c15dark=0x7f020013;
        public static final int c16=0x7f020014;
        public static final int c16dark=0x7f020015;
        public static final int c17=0x7f020016;
        public static final int c17dark=0x7f020017;
        public static final int c18=0x7f020018;
        public static final int c18dark=0x7f020019;
        public static final int c19=0x7f02001a;
        public static final int c19dark=0x7f02001b;
        public static final int c1dark=0x7f02001c;
        public static final int c2=0x7f02001d;
        public static final int c20=0x7f02001e;
        public static final int c20dark=0x7f02001f;
        public static final int c21=0x7f020020;
        public static final int c21dark=0x7f020021;
        public static final int c22=0x7f020022;
        public static final int c22dark=0x7f020023;
        public static final int c2dark=0x7f020024;
        public static final int c3=0x7f020025;
        public static final int c3dark=0x7f020026;
        public static final int c4=0x7f020027;
        public static final int c4dark=0x7f020028;
        public static final int c5=0x7f020029;
        public static final int c5dark=0x7f02002a;
        public static final int c6=0x7f02002b;
        public static final int c6dark=0x7f02002c;
        public static final int c7=0x7f02002d;
        public static final int c7dark=0x7f02002e;
        public static final int c8=0x7f02002f;
        public static final int c8dark=0x7f020030;
        public static final int c9=0x7f020031;
        public static final int c9dark=0x7f020032;
        public static final int edit_text=0x7f020033;
        public static final int ha1=0x7f020034;
        public static final int ha10=0x7f020035;
        public static final int ha2=0x7f020036;
        public static final int ha3=0x7f020037;
        public static final int ha4=0x7f020038;
        public static final int ha5=0x7f020039;
        public static final int ha6=0x7f02003a;
        public static final int ha7=0x7f02003b;
        public static final int ha8=0x7f02003c;
        public static final int ha9=0x7f02003d;
        public static final int hac1=0x7f02003e;
        public static final int hac2=0x7f02003f;
        public static final int hac3=0x7f020040;
        public static final int hac4=0x7f020041;
        public static final int hac5=0x7f020042;
        public static final int hac6=0x7f020043;
        public static final int hac7=0x7f020044;
        public static final int hac8=0x7f020045;
        public static final int hac9=0x7f020046;
        public static final int hart_animation=0x7f020047;
        public static final int hart_animation2=0x7f020048;
        public static final int hart_animation_combined=0x7f020049;
        public static final int header=0x7f02004a;
        public static final int header2=0x7f02004b;
        public static final int header3=0x7f02004c;
        public static final int header3turnscreen=0x7f02004d;
        public static final int header4=0x7f02004e;
        public static final int header4turnscreen=0x7f02004f;
        public static final int headerturnscreen=0x7f020050;
        public static final int ic_checkbox=0x7f020051;
        public static final int ic_checked=0x7f020052;
        public static final int ic_flower_empty=0x7f020053;
        public static final int ic_flower_full=0x7f020054;
        public static final int ic_hart_empty=0x7f020055;
        public static final int ic_hart_full=0x7f020056;
        public static final int ic_launcher=0x7f020057;
        public static final int ic_unchecked=0x7f020058;
        public static final int listentryshape=0x7f020059;
        public static final int menuitemselector=0x7f02005a;
        public static final int menuitemshape=0x7f02005b;
        public static final int menuitemshapeselected=0x7f02005c;
        public static final int ratingstars=0x7f02005d;
        public static final int splash=0x7f02005e;
        public static final int toastshape=0x7f02005f;
        public static final int yellow_square=0x7f020060;
    }
    public static final class id {
        public static final int back_to_main=0x7f0c0027;
        public static final int btnCancel=0x7f0c001c;
        public static final int btnOk=0x7f0c001b;
        public static final int button1=0x7f0c0019;
        public static final int buttonByScore=0x7f0c000d;
        public static final int buttonByTime=0x7f0c000c;
        public static final int buttonClearHighscore=0x7f0c0010;
        public static final int buttonCredits=0x7f0c0017;
        public static final int buttonHighscore=0x7f0c0016;
        public static final int buttonPlay=0x7f0c0014;
        public static final int buttonSettings=0x7f0c0015;
        public static final int checkBox1=0x7f0c0009;
        public static final int checkBox2=0x7f0c000b;
        public static final int checkBoxBgMusic=0x7f0c000a;
        public static final int chronometer1=0x7f0c0013;
        public static final int editText1=0x7f0c0008;
        public static final int gridView1=0x7f0c0012;
        public static final int imageView=0x7f0c0018;
        public static final int imageView1=0x7f0c0011;
        public static final int listViewHighscore=0x7f0c000f;
        public static final int preferences=0x7f0c0026;
        public static final int ratingBar1=0x7f0c0007;
        public static final int selected=0x7f0c0024;
        public static final int selected1=0x7f0c0025;
        public static final int spinner1=0x7f0c000e;
        public static final int spinnerEntry=0x7f0c001d;
        public static final int text=0x7f0c001f;
        public static final int textDifficulty=0x7f0c0021;
        public static final int textView1=0x7f0c0000;
        public static final int textView2=0x7f0c0001;
        public static final int textView3=0x7f0c0002;
        public static final int textView4=0x7f0c0003;
        public static final int textView5=0x7f0c0004;
        public static final int textView6=0x7f0c0005;
        public static final int textViewDiff=0x7f0c0006;
        public static final int textViewName=0x7f0c0020;
        public static final int textViewScore=0x7f0c0022;
        public static final int textViewTime=0x7f0c0023;
        public static final int toast_layout_root=0x7f0c001e;
        public static final int txtViewDescription=0x7f0c001a;
    }
    public static final class layout {
        public static final int activity_credits=0x7f030000;
        public static final int activity_edit_preferences_activity_custom=0x7f030001;
        public static final int activity_highscore=0x7f030002;
        public static final int activity_how_to=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int activity_menu=0x7f030005;
        public static final int activity_splash=0x7f030006;
        public static final int activity_test=0x7f030007;
        public static final int confirm_dialog=0x7f030008;
        public static final int confirm_dialog_image=0x7f030009;
        public static final int custom_spinner_dropdown_item=0x7f03000a;
        public static final int custom_spinner_item=0x7f03000b;
        public static final int custom_toast=0x7f03000c;
        public static final int highscore_list_entry=0x7f03000d;
        public static final int pref_category=0x7f03000e;
    }
    public static final class menu {
        public static final int menu=0x7f0b0000;
    }
    public static final class raw {
        public static final int bg_nicstage_pianoloop=0x7f050000;
        public static final int bg_nicstage_pianoloop_attr=0x7f050001;
        public static final int jobrotada2=0x7f050002;
        public static final int jobrotada2_attr=0x7f050003;
        public static final int tada=0x7f050004;
        public static final int tada_attr=0x7f050005;
        public static final int ziembeecard=0x7f050006;
        public static final int ziembeecard_attr=0x7f050007;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int attr_bg_music=0x7f090021;
        public static final int attr_cardflip=0x7f09001f;
        public static final int attr_tada=0x7f09001e;
        public static final int attr_tada2=0x7f090020;
        public static final int btn_highscore=0x7f090006;
        public static final int btn_how_to=0x7f090003;
        public static final int btn_play=0x7f090005;
        public static final int btn_settings=0x7f090004;
        public static final int buttonDummy=0x7f09000e;
        public static final int by_score=0x7f09000f;
        public static final int by_time=0x7f090010;
        public static final int cancel=0x7f090012;
        public static final int chronometerDummy=0x7f090014;
        public static final int clear_highscore=0x7f090011;
        public static final int difficultyListEntry=0x7f090019;
        public static final int hello_world=0x7f09000a;
        public static final int nameListEntry=0x7f09001a;
        public static final int ok=0x7f090013;
        public static final int please_turn_the_screen=0x7f09001c;
        public static final int pref_splash_summary=0x7f090008;
        public static final int pref_splash_title=0x7f090007;
        public static final int score=0x7f090016;
        public static final int scoreListEntry=0x7f090018;
        public static final int time=0x7f090015;
        public static final int timeListEntry=0x7f090017;
        public static final int title_activity_credits=0x7f09001d;
        public static final int title_activity_edit_preferences_activity_custom=0x7f09001b;
        public static final int title_activity_highscore=0x7f090009;
        public static final int title_activity_how_to=0x7f09000b;
        public static final int title_activity_menu=0x7f090002;
        public static final int title_activity_splash=0x7f09000c;
        public static final int title_activity_test=0x7f09000d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0001;
        public static final int AppTheme=0x7f0a0002;
        public static final int PreferenceScreen=0x7f0a0003;
        public static final int ratingBarStyle=0x7f0a0000;
    }
    public static final class xml {
        public static final int edit_preferences=0x7f040000;
    }
}
