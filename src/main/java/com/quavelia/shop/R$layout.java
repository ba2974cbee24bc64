/*
 * Maps each layout name to a fixed int, one public static final constant per layout, so other code
 * can refer to a layout by a checked Java name instead of a bare number. The class holds no state
 * and no logic and works purely as a table of constants. Values start at 2130903040 and rise by
 * exactly one per field in declaration order, ending at 2130903188 for the last of 149 entries, so
 * no two fields share a value. The whole range lies below the values in the sibling raw, string
 * and menu tables, so a layout constant never equals one of those.
 */
package com.quavelia.shop;

/**
 * Each initializer is a constant expression, so Java copies the number into every class that reads
 * one of these fields at compile time; a value changed here reaches those classes only when they
 * are recompiled as well.
 */
public final class R$layout {
    /**
     * The first 25 fields, all with the abc_ prefix, occupy 2130903040 through 2130903064, that is
     * the base plus offsets 0 to 24.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * Names appear in alphabetical order and the values follow that order, so a name slotted
     * between two existing ones has no free value there unless every later number is shifted up by
     * one; activity_about, the 26th field, sits at offset 25 as 2130903065.
     */
    public static final int activity_about = 2130903065;
    public static final int activity_address_add = 2130903066;
    public static final int activity_address_edit = 2130903067;
    public static final int activity_address_manager = 2130903068;
    public static final int activity_advice = 2130903069;
    public static final int activity_city = 2130903070;
    public static final int activity_complain = 2130903071;
    public static final int activity_consult = 2130903072;
    public static final int activity_default = 2130903073;
    public static final int activity_forgot = 2130903074;
    public static final int activity_login = 2130903075;
    public static final int activity_love = 2130903076;
    /**
     * Worked check of the offset rule: activity_main is the 38th field and its value 2130903077 is
     * 2130903040 plus 37.
     */
    public static final int activity_main = 2130903077;
    public static final int activity_news_info = 2130903078;
    public static final int activity_order = 2130903079;
    public static final int activity_order_info = 2130903080;
    public static final int activity_order_pay = 2130903081;
    public static final int activity_order_score_pay = 2130903082;
    public static final int activity_register = 2130903083;
    public static final int activity_score = 2130903084;
    public static final int activity_score_order = 2130903085;
    public static final int activity_service_housing = 2130903086;
    public static final int activity_service_record = 2130903087;
    public static final int activity_service_super = 2130903088;
    public static final int activity_setting = 2130903089;
    public static final int activity_shop_main = 2130903090;
    public static final int activity_shop_score = 2130903091;
    public static final int activity_shop_score_info = 2130903092;
    public static final int activity_shop_search = 2130903093;
    public static final int activity_shop_shopping_info = 2130903094;
    public static final int activity_startup = 2130903095;
    public static final int activity_update_password = 2130903096;
    public static final int activity_user_info = 2130903097;
    public static final int activity_webview = 2130903098;
    public static final int activity_welcome = 2130903099;
    /**
     * The 35 activity_ entries span 2130903065 to 2130903099, so this single cmp_ entry takes the
     * next value, 2130903100.
     */
    public static final int cmp_customer_actionbar = 2130903100;
    /**
     * The eleven design_ fields take 2130903101 through 2130903111 in alphabetical order of their
     * suffixes.
     */
    public static final int design_layout_snackbar = 2130903101;
    public static final int design_layout_snackbar_include = 2130903102;
    public static final int design_layout_tab_icon = 2130903103;
    public static final int design_layout_tab_text = 2130903104;
    public static final int design_menu_item_action_area = 2130903105;
    public static final int design_navigation_item = 2130903106;
    public static final int design_navigation_item_header = 2130903107;
    public static final int design_navigation_item_separator = 2130903108;
    public static final int design_navigation_item_subheader = 2130903109;
    public static final int design_navigation_menu = 2130903110;
    public static final int design_navigation_menu_item = 2130903111;
    /**
     * dialog has no prefix and lands at 2130903112 only because of where its name sorts, between
     * the design_ and fragment_ groups.
     */
    public static final int dialog = 2130903112;
    /**
     * The ten fragment_ constants fill 2130903113 to 2130903122; fragment_order_0,
     * fragment_order_1 and fragment_order_2 differ only in their last digit and map to the
     * consecutive values 2130903116 to 2130903118.
     */
    public static final int fragment_car = 2130903113;
    public static final int fragment_home = 2130903114;
    public static final int fragment_multi_image = 2130903115;
    public static final int fragment_order_0 = 2130903116;
    public static final int fragment_order_1 = 2130903117;
    public static final int fragment_order_2 = 2130903118;
    public static final int fragment_order_all = 2130903119;
    public static final int fragment_service = 2130903120;
    public static final int fragment_shop = 2130903121;
    public static final int fragment_shop_shopping_intro = 2130903122;
    public static final int item_popupwindows_image = 2130903123;
    /**
     * The 32 layout_ fields run from 2130903124 to 2130903155; because no value repeats anywhere
     * in this class, any set of these constants can serve as case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final int layout_address_item = 2130903124;
    public static final int layout_car_empty = 2130903125;
    public static final int layout_city_item = 2130903126;
    public static final int layout_gridview_image_item = 2130903127;
    public static final int layout_home_day_item = 2130903128;
    public static final int layout_home_hot_item = 2130903129;
    public static final int layout_love_item = 2130903130;
    public static final int layout_lstv_footer = 2130903131;
    public static final int layout_news_appraise_item = 2130903132;
    public static final int layout_order_item = 2130903133;
    public static final int layout_order_item_item = 2130903134;
    public static final int layout_order_score_item = 2130903135;
    public static final int layout_order_shopping_item = 2130903136;
    public static final int layout_score_item = 2130903137;
    public static final int layout_score_order_item = 2130903138;
    public static final int layout_score_order_item_item = 2130903139;
    public static final int layout_select_number = 2130903140;
    public static final int layout_service_record_item = 2130903141;
    public static final int layout_service_super_maintain = 2130903142;
    public static final int layout_service_super_repair = 2130903143;
    public static final int layout_sharesdk_item = 2130903144;
    public static final int layout_sharesdk_ui = 2130903145;
    public static final int layout_shop_car_edit_item = 2130903146;
    public static final int layout_shop_car_item = 2130903147;
    public static final int layout_shop_classify_item = 2130903148;
    public static final int layout_shop_score_item = 2130903149;
    public static final int layout_shop_score_select = 2130903150;
    public static final int layout_shop_score_shopping_item = 2130903151;
    public static final int layout_shop_shopping_classify_item = 2130903152;
    public static final int layout_shop_shopping_intro_item = 2130903153;
    public static final int layout_shop_shopping_item = 2130903154;
    public static final int layout_shop_shopping_select = 2130903155;
    /**
     * The three list_item_ entries take 2130903156 to 2130903158.
     */
    public static final int list_item_camera = 2130903156;
    public static final int list_item_folder = 2130903157;
    public static final int list_item_image = 2130903158;
    /**
     * The eight notification_ entries take 2130903159 to 2130903166.
     */
    public static final int notification_media_action = 2130903159;
    public static final int notification_media_cancel_action = 2130903160;
    public static final int notification_template_big_media = 2130903161;
    public static final int notification_template_big_media_narrow = 2130903162;
    public static final int notification_template_lines = 2130903163;
    public static final int notification_template_media = 2130903164;
    public static final int notification_template_part_chronometer = 2130903165;
    public static final int notification_template_part_time = 2130903166;
    /**
     * The three select_dialog_ entries take 2130903167 to 2130903169, just before the two sliding_
     * entries at 2130903170 and 2130903171.
     */
    public static final int select_dialog_item_material = 2130903167;
    public static final int select_dialog_multichoice_material = 2130903168;
    public static final int select_dialog_singlechoice_material = 2130903169;
    public static final int sliding_left_menu = 2130903170;
    public static final int sliding_left_menu_item = 2130903171;
    /**
     * The six ssdk_oks_skyblue_ entries occupy 2130903172 to 2130903177; their shared prefix keeps
     * them together in the sorted order.
     */
    public static final int ssdk_oks_skyblue_editpage = 2130903172;
    public static final int ssdk_oks_skyblue_editpage_at_layout = 2130903173;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 2130903174;
    public static final int ssdk_oks_skyblue_share_actionbar = 2130903175;
    public static final int ssdk_oks_skyblue_share_platform_list = 2130903176;
    public static final int ssdk_oks_skyblue_share_platform_list_item = 2130903177;
    public static final int support_simple_spinner_dropdown_item = 2130903178;
    public static final int tab_title_layout = 2130903179;
    public static final int update_progress = 2130903180;
    public static final int view_banner = 2130903181;
    public static final int view_cycle_viewpager_contet = 2130903182;
    public static final int view_cycle_viewpager_indicator = 2130903183;
    public static final int viewstub_news_info = 2130903184;
    /**
     * The four welcome_item entries close the table at 2130903185 to 2130903188; a field appended
     * after them would take 2130903189 to keep the run unbroken, far below Integer.MAX_VALUE.
     */
    public static final int welcome_item01 = 2130903185;
    public static final int welcome_item02 = 2130903186;
    public static final int welcome_item03 = 2130903187;
    public static final int welcome_item04 = 2130903188;

    /**
     * This is the only constructor, yet an instance adds nothing because every field is static, so
     * a read such as R$layout.activity_main needs no object.
     */
    public R$layout() {
    }
}
