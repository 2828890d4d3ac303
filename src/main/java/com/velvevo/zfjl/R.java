package com.velvevo.zfjl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int color_0=0x7f050000;
        public static final int color_1=0x7f050001;
        public static final int color_2=0x7f050002;
        public static final int color_3=0x7f050003;
        public static final int color_4=0x7f050004;
        public static final int gray=0x7f050005;
        public static final int white=0x7f050006;
    }
    public static final class drawable {
        public static final int bg_title_bar=0x7f020000;
        public static final int bitmap_book_read_chapterlist_repeat=0x7f020001;
        public static final int bitmap_page_category_bg=0x7f020002;
        public static final int default_selector=0x7f020003;
        public static final int ic_arrow_back_white_48=0x7f020004;
        public static final int ic_category_about=0x7f020005;
        public static final int ic_category_mark=0x7f020006;
        public static final int ic_item_normal_bg=0x7f020007;
        public static final int ic_item_selected_bg=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int ic_shelf_category_divider=0x7f02000a;
        public static final int ic_top_bar_category=0x7f02000b;
        public static final int ic_top_divider=0x7f02000c;
        public static final int img_qcode=0x7f02000d;
        public static final int selector_back=0x7f02000e;
        public static final int selector_back_nor=0x7f02000f;
        public static final int selector_back_select=0x7f020010;
        public static final int selector_category_item=0x7f020011;
        public static final int shape_heart=0x7f020012;
        public static final int shape_no_pic=0x7f020013;
        public static final int shape_out=0x7f020014;
        public static final int shape_round=0x7f020015;
        public static final int shape_weixin=0x7f020016;
    }
    public static final class id {
        public static final int icMenu=0x7f080001;
        public static final int ivBack=0x7f08000b;
        public static final int ivImg=0x7f08000a;
        public static final int ivOut=0x7f08000c;
        public static final int ivWeixin=0x7f080013;
        public static final int llContent=0x7f080007;
        public static final int llMenu=0x7f080011;
        public static final int llQCode=0x7f080004;
        public static final int llTitle=0x7f080002;
        public static final int lvPictext=0x7f080003;
        public static final int slide_menu=0x7f080000;
        public static final int title_bar_name=0x7f080012;
        public static final int tvAbout=0x7f08000e;
        public static final int tvAuthor=0x7f080009;
        public static final int tvCopy=0x7f08000f;
        public static final int tvExp=0x7f080010;
        public static final int tvHome=0x7f08000d;
        public static final int tvTitle=0x7f080008;
        public static final int tvZF=0x7f080005;
        public static final int wvContent=0x7f080006;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int aty_about=0x7f030001;
        public static final int aty_pictext=0x7f030002;
        public static final int item_pictext=0x7f030003;
        public static final int layout_content_title=0x7f030004;
        public static final int layout_menu=0x7f030005;
        public static final int layout_title_bar=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
