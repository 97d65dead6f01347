package norromex.bedroom.photo.frames;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int purple_200 = 0x7f0502e6;
        public static int purple_500 = 0x7f0502e7;
        public static int purple_700 = 0x7f0502e8;
        public static int teal_200 = 0x7f0502f6;
        public static int teal_700 = 0x7f0502f7;
        public static int white = 0x7f0502fa;
        public static int black = 0x7f050021;

        public static int semiTransparent = 0x7f0502ef;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 0x7f0700af;
        public static int ic_launcher_foreground = 0x7f0700b0;
        public static int home = 0x7f0700a5;
        public static int how_to_use = 0x7f0700a6;
        public static int border_stroke = 0x7f07007e;
        public static int edit_stkr = 0x7f0700a0;
        public static int outer_frames = 0x7f070108;
        public static int icon_help_outline=0x7f0700ba;
        public static int icon_policy=0x7f0700be;

        public static int privacy_policy = 0x7f070109;
        public static int back_screen_btn = 0x7f07007c;
        public static int border_open_btn = 0x7f07007d;
        public static int brightness_contrast_open_btn = 0x7f07007f;
        public static int flip_btn = 0x7f0700a1;
        public static int frame_open_btn = 0x7f0700a2;
        public static int more = 0x7f0700d4;
        public static int next_screen_btn = 0x7f0700fb;
        public static int retake_image = 0x7f07010a;
        public static int save_img_btn = 0x7f07010b;
        public static int share_img_btn = 0x7f07010c;
        public static int start_btn = 0x7f07010d;
        public static int sticker_open_btn = 0x7f07010e;
        public static int txt_stkr = 0x7f070112;
        public static int ic_check_circle = 0x7f0700a9;
        public static int ic_color_lens = 0x7f0700ac;
        public static int ic_list = 0x7f0700b1;
        public static int ic_cancel = 0x7f0700a8;
        public static int ic_launcher = 0x7f0700ae;
        public static int icon_photo_camera=0x7f0700bb;
        public static int icon_photo_library=0x7f0700bc;
        public static int icon_play_circle_outline=0x7f0700bd;
    }

    public static final class id {
        private id() {
        }
        public static int rv_img_id = 0x7f08019b;
        public static int frame = 0x7f0800f3;
        public static int constraint_layout_frame = 0x7f0800a4;
        public static int frame_layout_container = 0x7f0800f4;
        public static int user_image = 0x7f080225;
        public static int gallery_icon = 0x7f0800f8;
        public static int app_name_text = 0x7f080056;
        public static int camera_icon = 0x7f080087;
        public static int help_icon = 0x7f080106;

        public static int image_editor = 0x7f080113;
        public static int border_rv = 0x7f080075;
        public static int border_editor = 0x7f080074;
        public static int sticker_rv = 0x7f0801e7;
        public static int privacy_policy_icon=0x7f08018e;

        public static int start_btn = 0x7f0801e2;
        public static int image_take_con = 0x7f080115;


        public static int card = 0x7f080089;
        public static int card_close_button = 0x7f08008a;
        public static int card_description = 0x7f08008b;
        public static int card_title = 0x7f08008c;

        public static int bottom_bar = 0x7f080078;
        public static int ad_view_top = 0x7f080049;
        public static int bb_home_button = 0x7f080066;
        public static int bb_frame_button = 0x7f080065;
        public static int border = 0x7f080072;
        public static int bb_flip_button = 0x7f080064;
        public static int brightness_txt = 0x7f08007e;
        public static int saturation_txt = 0x7f08019d;
        public static int bb_edit_button = 0x7f080063;
        public static int contrast_txt = 0x7f0800ab;
        public static int sticker_item_scroll = 0x7f0801e5;
        public static int brightness_bar = 0x7f08007d;
        public static int saturation_bar = 0x7f08019c;
        public static int bb_border_button=0x7f080061;
        public static int bb_custom_border_button=0x7f080062;
        public static int contrast_bar = 0x7f0800aa;
        public static int custom_border = 0x7f0800b3;

        public static int text_sticker_rv = 0x7f080208;
        public static int touchView = 0x7f080216;

        public static int bb_sticker_button = 0x7f08006c;
        public static int sticker_item_scroll_linear_layout=0x7f0801e6;
        public static int bb_text_sticker_button = 0x7f08006d;
        public static int bb_next_button = 0x7f080068;
        public static int ad_view_bottom = 0x7f080048;

        public static int bb_back_button = 0x7f080060;
        public static int bb_retake_button = 0x7f080069;
        public static int bb_save_button = 0x7f08006a;
        public static int bb_share_button = 0x7f08006b;

        public static int delete_sticker_btn = 0x7f0800bb;
        public static int fix_sticker_btn = 0x7f0800ed;
        public static int frame_rv = 0x7f0800f5;
        public static int sticker_rv_img_id=0x7f0801e8;

        public static int bb_list_sticker_btn=0x7f080067;
        public static int take_text = 0x7f0801fc;

        public static int take_text_underline = 0x7f0801fd;

        public static int border_color_btn=0x7f080073;
        public static int border_width_bar=0x7f080076;
    }

    public static final class mipmap {
        private mipmap() {
        }
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_background = 0x7f0d0001;
        public static int ic_launcher_foreground = 0x7f0d0002;
        public static int ic_launcher_round = 0x7f0d0003;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_border=0x7f0b001c;
        public static int border_rv_img = 0x7f0b0022;
        public static int sticker_rv_img = 0x7f0b007a;

        public static int activity_frame = 0x7f0b001d;
        public static int activity_main = 0x7f0b001e;
        public static int activity_sticker=0x7f0b0020;
        public static int activity_save = 0x7f0b001f;
        public static int frame_rv_img = 0x7f0b003a;
    }

    public static final class string {
        private string() {
        }

        public static int border_count=0x7f0f0027;
        public static int border_folder=0x7f0f0028;

        public static int exit_yes=0x7f0f0051;
        public static int banner_id2=0x7f0f0024;
        public static int banner_id3=0x7f0f0025;

        public static int brightness = 0x7f0f0030;
        public static int SaveFolderName = 0x7f0f0002;
        public static int banner_id = 0x7f0f0023;
        public static int text_sticker_folder = 0x7f0f00f6;

        public static int text_sticker_count = 0x7f0f00f5;
        public static int BackHomeDescription = 0x7f0f0000;
        public static int BackHomeTitle = 0x7f0f0001;
        public static int contrast = 0x7f0f0047;
        public static int exit = 0x7f0f004d;
        public static int exit_no=0x7f0f0050;
        public static int exit_message=0x7f0f004f;
        public static int exit_app_text = 0x7f0f004e;
        public static int flip_dialogue_no=0x7f0f0059;
        public static int border_prefix=0x7f0f0029;
        public static int frame_prefix=0x7f0f005d;

        public static int frame_folder = 0x7f0f005c;
        public static int interstitial_id = 0x7f0f0063;
        public static int interstitial_id2=0x7f0f0064;
        public static int interstitial_id3=0x7f0f0065;
        public static int next_icon=0x7f0f00ce;
        public static int more_apps_text = 0x7f0f008c;
        public static int saturation = 0x7f0f00ea;
        public static int helpDescription=0x7f0f005e;
        public static int helpTitle =0x7f0f005f;

        public static int errorRateApp=0x7f0f004a;
        public static int errorMoreApps=0x7f0f0049;
        public static int rate_app_text = 0x7f0f00e2;

        public static int sticker_count = 0x7f0f00f2;
        public static int sticker_folder = 0x7f0f00f3;
        public static int sticker_prefix = 0x7f0f00f4;
        public static int text_sticker_prefix = 0x7f0f00f7;

        public static int frame_count = 0x7f0f005b;
        public static int app_name = 0x7f0f0021;


        public static int policyDescription = 0x7f0f00df;
        public static int policyTitle = 0x7f0f00e0;
        public static int help_icon=0x7f0f0060;

        public static int app_id=0x7f0f0020;
        public static int policy_icon=0x7f0f00e1;
        public static int not_saved = 0x7f0f00cf;
        public static int flip_dialogue_horizontal=0x7f0f0058;
        public static int flip_dialogue_vertical=0x7f0f005a;
        public static int acc_name = 0x7f0f001e;
        public static int banner_id4 = 0x7f0f0026;
    }

    public static final class style {
        private style() {
        }
        public static int Theme_FrameApp = 0x7f100220;
    }

    public static final class xml {
        private xml() {
        }
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        public static int file_paths = 0x7f120002;
    }
}
