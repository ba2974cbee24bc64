/*
 * Holds a flat table of named int identifiers, one public static final int per name, with no
 * behaviour: nothing is computed, no state changes and no call order applies. Each field is a
 * compile-time constant, so Java copies its value into any class that reads it, and those readers
 * keep the number they were compiled with until they are recompiled themselves. The fields are
 * sorted by name in character-code order, while the values follow a different sequence, so
 * neighbours by name are often far apart by value. Related names tend to share a prefix and a
 * short run of consecutive values, with exceptions noted below.
 */
package com.quavelia.shop;

/**
 * Final and holding only static members, so it cannot be subclassed and an instance carries no
 * data. Callers reach every field as R$id.name; the class is public, so code in any package can
 * read the values.
 */
public final class R$id {
  /**
   * First by name, but its value 2131361898 sits in the middle of the range, directly above
   * custom_tl at 2131361897. Name position says nothing about value position.
   */
  public static final int about_version = 2131361898;
  /**
   * The digit 0 sorts before the underscore, so action0 comes ahead of action_bar. Its value
   * 2131362316 opens a consecutive run with cancel_action 2131362317,
   * status_bar_latest_event_content 2131362318, media_actions 2131362319 and action_divider
   * 2131362320.
   */
  public static final int action0 = 2131362316;
  public static final int action_bar = 2131361882;
  /**
   * 2131361792 is the smallest value in the class. The action_bar names are spread across the low
   * range: 1792, 1793, 1850, 1851, 1877, 1881 and 1882 (last four digits), interleaved with
   * unrelated names, so a shared prefix is not a shared block.
   */
  public static final int action_bar_activity_content = 2131361792;
  public static final int action_bar_container = 2131361881;
  public static final int action_bar_root = 2131361877;
  public static final int action_bar_spinner = 2131361793;
  public static final int action_bar_subtitle = 2131361851;
  public static final int action_bar_title = 2131361850;
  public static final int action_context_bar = 2131361883;
  public static final int action_divider = 2131362320;
  public static final int action_menu_divider = 2131361794;
  public static final int action_menu_presenter = 2131361795;
  public static final int action_mode_bar = 2131361879;
  public static final int action_mode_bar_stub = 2131361878;
  public static final int action_mode_close_button = 2131361852;
  /**
   * 2131362373 is the largest value here, one above action_settings at 2131362372. It stays
   * positive and below Integer.MAX_VALUE (2147483647) by 16121274, so storing any of these in an
   * int cannot overflow.
   */
  public static final int action_order = 2131362373;
  public static final int action_settings = 2131362372;
  /**
   * The lowercase b sorts after the underscore, which puts this name after action_order. Its value
   * 2131362334 opens a run of camelCase names that continues through tv_title at 2131362355.
   */
  public static final int actionbarLayout = 2131362334;
  public static final int activity_chooser_view_content = 2131361853;
  /**
   * A clear case of name order and value order disagreeing. By name this precedes
   * address_add_address, yet its value 2131361920 is larger than address_add_address at 2131361908
   * and sits after the whole address_edit group.
   */
  public static final int address_add = 2131361920;
  public static final int address_add_address = 2131361908;
  public static final int address_add_addressmore = 2131361910;
  public static final int address_add_chose = 2131361901;
  public static final int address_add_ll1 = 2131361900;
  public static final int address_add_ll2 = 2131361903;
  public static final int address_add_ll3 = 2131361905;
  public static final int address_add_ll4 = 2131361907;
  public static final int address_add_ll5 = 2131361909;
  public static final int address_add_name = 2131361902;
  public static final int address_add_phone = 2131361904;
  public static final int address_add_postcode = 2131361906;
  /**
   * Starts the consecutive run 2131361899 through 2131361911, thirteen values. The numbered llN
   * entries alternate with the other fields: ll1 1900, chose 1901, name 1902, ll2 1903, phone
   * 1904, and so on up to ll5 1909, addressmore 1910, submit 1911.
   */
  public static final int address_add_rl = 2131361899;
  public static final int address_add_submit = 2131361911;
  /**
   * The address_edit group continues directly after address_add_submit (1911): name 1912, phone
   * 1913, postcode 1914, address 1915, addressmore 1916, submit 1917. Then come address_lstv 1918,
   * address_ll 1919 and address_add 1920.
   */
  public static final int address_edit_address = 2131361915;
  public static final int address_edit_addressmore = 2131361916;
  public static final int address_edit_name = 2131361912;
  public static final int address_edit_phone = 2131361913;
  public static final int address_edit_postcode = 2131361914;
  public static final int address_edit_submit = 2131361917;
  public static final int address_item_address = 2131362168;
  public static final int address_item_cb = 2131362169;
  public static final int address_item_delete = 2131362170;
  public static final int address_item_edit = 2131362171;
  /**
   * address_item is a separate block far above the address_add group: ll 2131362165, then name,
   * phone, address, cb, delete and edit up to 2131362171.
   */
  public static final int address_item_ll = 2131362165;
  public static final int address_item_name = 2131362166;
  public static final int address_item_phone = 2131362167;
  public static final int address_ll = 2131361919;
  public static final int address_lstv = 2131361918;
  public static final int advice_context = 2131361921;
  public static final int advice_phone = 2131361922;
  public static final int advice_submit = 2131361923;
  public static final int alertTitle = 2131361865;
  /**
   * always sits in a block of short names from 2131361803 to 2131361849, including never
   * 2131361845, withText 2131361846 and wrap_content 2131361849. Their meaning is not stated here;
   * they are ints like the rest.
   */
  public static final int always = 2131361842;
  public static final int atDescTextView = 2131362346;
  public static final int atLayout = 2131362341;
  public static final int atTextView = 2131362345;
  public static final int backImageView = 2131362349;
  public static final int beginning = 2131361840;
  public static final int bottom = 2131361820;
  /**
   * Begins the run 2131362114 to 2131362138, where names with no common prefix sit side by side:
   * btn_back 2114, commit 2115, snackbar_text 2116, snackbar_action 2117, and so on through
   * preview 2138.
   */
  public static final int btn_back = 2131362114;
  public static final int buttonPanel = 2131361860;
  public static final int cancel_action = 2131362317;
  /**
   * car_1_empty 2131362126 through car_total_price 2131362130 are consecutive. They directly
   * follow shop_car_recycler_view 2124 and shop_car_bottom 2125, even though by name those two
   * sort far away.
   */
  public static final int car_1_empty = 2131362126;
  public static final int car_all_cb = 2131362127;
  public static final int car_count = 2131362128;
  public static final int car_no_post = 2131362129;
  public static final int car_total_price = 2131362130;
  public static final int category_btn = 2131362137;
  public static final int center = 2131361821;
  public static final int center_horizontal = 2131361822;
  public static final int center_vertical = 2131361823;
  public static final int checkbox = 2131361874;
  public static final int checkedImageView = 2131362354;
  public static final int checkmark = 2131362315;
  public static final int childScrollView = 2131362159;
  public static final int chronometer = 2131362323;
  public static final int city_item_name = 2131362172;
  public static final int city_lstv = 2131361925;
  public static final int city_name = 2131361924;
  public static final int clip_horizontal = 2131361835;
  public static final int clip_vertical = 2131361836;
  public static final int closeImageView = 2131362338;
  public static final int collapseActionView = 2131361843;
  public static final int commit = 2131362115;
  /**
   * The complain group runs from reason 2131361926 to submit 2131361931. In many groups the submit
   * entry has the group's highest value: address_add_submit 1911, address_edit_submit 1917,
   * advice_submit 1923, login_submit 1944, register_submit 2015. forgot_submit 1938 breaks this,
   * since forgot_call_phone is 1939.
   */
  public static final int complain_grid_view = 2131361930;
  public static final int complain_name = 2131361927;
  public static final int complain_order_key = 2131361928;
  public static final int complain_reason = 2131361926;
  public static final int complain_remark = 2131361929;
  public static final int complain_submit = 2131361931;
  /**
   * The confirm_order group fills 2131361989 to 2131361996. The order_pay group continues it from
   * 1997 to 2002, and the order_score_pay group from 2003 to 2007, so the three form one unbroken
   * block of 19 values.
   */
  public static final int confirm_order_address_address = 2131361995;
  public static final int confirm_order_address_name = 2131361993;
  public static final int confirm_order_address_no_rl = 2131361989;
  public static final int confirm_order_address_phone = 2131361994;
  public static final int confirm_order_address_rl = 2131361990;
  public static final int confirm_order_address_title_tv = 2131361992;
  public static final int confirm_order_address_tomore = 2131361991;
  public static final int confirm_order_recycler_view = 2131361996;
  public static final int consult_call = 2131361932;
  public static final int contentPanel = 2131361866;
  public static final int cover = 2131362310;
  public static final int custom = 2131361872;
  public static final int customPanel = 2131361871;
  public static final int custom_tl = 2131361897;
  public static final int decor_content_parent = 2131361880;
  public static final int default_activity_button = 2131361856;
  public static final int design_menu_item_action_area = 2131362122;
  public static final int design_menu_item_action_area_stub = 2131362121;
  public static final int design_menu_item_text = 2131362120;
  public static final int design_navigation_view = 2131362119;
  public static final int disableHome = 2131361806;
  public static final int divider = 2131362339;
  public static final int edit_query = 2131361884;
  public static final int end = 2131361824;
  public static final int end_padder = 2131362328;
  public static final int enterAlways = 2131361813;
  public static final int enterAlwaysCollapsed = 2131361814;
  public static final int exitUntilCollapsed = 2131361815;
  public static final int expand_activities_button = 2131361854;
  public static final int expanded_menu = 2131361873;
  /**
   * fatherScrollView is 2131362071 and childScrollView is 2131362159. The two are not adjacent, so
   * no pairing can be inferred from their values.
   */
  public static final int fatherScrollView = 2131362071;
  public static final int fill = 2131361837;
  public static final int fill_horizontal = 2131361838;
  public static final int fill_vertical = 2131361825;
  public static final int fixed = 2131361847;
  public static final int footer = 2131362136;
  /**
   * footer_view_load 2131362183 and footer_view_loading 2131362184 are consecutive, and
   * progressBar1 follows at 2131362185. The plain footer entry is far lower, at 2131362136.
   */
  public static final int footer_view_load = 2131362183;
  public static final int footer_view_loading = 2131362184;
  public static final int forgot_call_phone = 2131361939;
  public static final int forgot_code = 2131361935;
  public static final int forgot_get_code = 2131361936;
  public static final int forgot_new_password = 2131361937;
  public static final int forgot_phone = 2131361934;
  public static final int forgot_submit = 2131361938;
  public static final int grid = 2131362134;
  public static final int gridView = 2131362351;
  public static final int gridview_image_item_iv = 2131362173;
  public static final int hScrollView = 2131362343;
  public static final int home = 2131361796;
  public static final int homeAsUp = 2131361807;
  public static final int home_day_recycler_view = 2131362132;
  public static final int home_hot_recycler_view = 2131362133;
  public static final int home_scroll_view = 2131362131;
  /**
   * The housing group is twelve consecutive values from name 2131362022 to submit 2131362033. The
   * names are used exactly as spelled; any reference must match them character for character.
   */
  public static final int housing_a_width = 2131362025;
  public static final int housing_b_width = 2131362026;
  public static final int housing_chuang = 2131362030;
  public static final int housing_color = 2131362028;
  public static final int housing_dianqi = 2131362031;
  public static final int housing_email = 2131362024;
  public static final int housing_kuanshi = 2131362027;
  public static final int housing_men = 2131362029;
  public static final int housing_name = 2131362022;
  public static final int housing_phone = 2131362023;
  public static final int housing_remark = 2131362032;
  public static final int housing_submit = 2131362033;
  public static final int icon = 2131361858;
  public static final int ifRoom = 2131361844;
  public static final int image = 2131361855;
  public static final int imageRemoveBtn = 2131362348;
  public static final int imageView = 2131362347;
  public static final int image_grid = 2131361933;
  public static final int image_indicator = 2131362361;
  public static final int imagesLinearLayout = 2131362344;
  public static final int indicator = 2131362311;
  public static final int info = 2131362327;
  /**
   * Uppercase P sorts before lowercase c, so Photo is listed before camera. Its value 2131362163
   * is still one above item_popupwindows_camera at 2131362162, and cancel follows at 2131362164.
   */
  public static final int item_popupwindows_Photo = 2131362163;
  public static final int item_popupwindows_camera = 2131362162;
  public static final int item_popupwindows_cancel = 2131362164;
  public static final int item_touch_helper_previous_elevation = 2131361797;
  /**
   * The spelling layout_viewager_content differs from layout_viewpager_indicator. A reference
   * using the other spelling will not compile. By value, 2131362358 and 2131362360 bracket
   * viewPager at 2131362359.
   */
  public static final int layout_viewager_content = 2131362358;
  public static final int layout_viewpager_indicator = 2131362360;
  public static final int left = 2131361826;
  public static final int line1 = 2131362321;
  public static final int line3 = 2131362325;
  public static final int listMode = 2131361803;
  public static final int list_item = 2131361857;
  public static final int ll_popup = 2131362161;
  /**
   * login runs from phone 2131361940 to submit 2131361944, directly after forgot_call_phone at
   * 1939. The forgot group in turn fills 1934 to 1939, just above image_grid at 1933.
   */
  public static final int login_forgot = 2131361942;
  public static final int login_password = 2131361941;
  public static final int login_phone = 2131361940;
  public static final int login_register = 2131361943;
  public static final int login_submit = 2131361944;
  public static final int logoImageView = 2131362352;
  public static final int love_item_iv = 2131362180;
  public static final int love_item_name = 2131362181;
  public static final int love_item_price = 2131362182;
  public static final int love_list_view = 2131361946;
  public static final int love_swipe = 2131361945;
  /**
   * Uppercase R sorts before the underscore, which puts mainRelLayout ahead of every main_ name.
   * Its value 2131362335 belongs to the camelCase run starting at actionbarLayout, not to the
   * main_ block near 2131361950.
   */
  public static final int mainRelLayout = 2131362335;
  /**
   * The main_ bottom entries come as ll, iv, tv triples where iv is ll plus 1 and tv is ll plus 2.
   * For example, main_car_ll 1960, main_car_iv 1961, main_car_tv 1962. By value the triples go
   * home 1954, shop 1957, car 1960, service 1963, unlike their name order car, home, service,
   * shop.
   */
  public static final int main_car_iv = 2131361961;
  public static final int main_car_ll = 2131361960;
  public static final int main_car_tv = 2131361962;
  public static final int main_content = 2131361953;
  public static final int main_home_day_item_intro = 2131362176;
  public static final int main_home_day_item_iv = 2131362174;
  public static final int main_home_day_item_title = 2131362175;
  public static final int main_home_hot_item_intro = 2131362179;
  public static final int main_home_hot_item_iv = 2131362177;
  public static final int main_home_hot_item_title = 2131362178;
  public static final int main_home_iv = 2131361955;
  public static final int main_home_ll = 2131361954;
  public static final int main_home_tv = 2131361956;
  public static final int main_rl = 2131361947;
  public static final int main_service_iv = 2131361964;
  public static final int main_service_ll = 2131361963;
  public static final int main_service_tv = 2131361965;
  public static final int main_shop_iv = 2131361958;
  public static final int main_shop_ll = 2131361957;
  public static final int main_shop_tv = 2131361959;
  public static final int main_sliding_menu = 2131361948;
  /**
   * The main_toolbar entries are consecutive by value: user 1949, title 1950, edit 1951, share
   * 1952. main_content follows at 1953, and main_rl 1947 and main_sliding_menu 1948 come just
   * before.
   */
  public static final int main_toolbar_edit = 2131361951;
  public static final int main_toolbar_share = 2131361952;
  public static final int main_toolbar_title = 2131361950;
  public static final int main_toolbar_user = 2131361949;
  public static final int main_viewpager = 2131362072;
  public static final int mask = 2131362314;
  public static final int media_actions = 2131362319;
  public static final int menu_recycler_view = 2131362331;
  public static final int menu_user_iv = 2131362329;
  public static final int menu_user_name = 2131362330;
  public static final int middle = 2131361841;
  public static final int mini = 2131361839;
  public static final int multiply = 2131361830;
  public static final int name = 2131362312;
  public static final int nameTextView = 2131362353;
  public static final int navigation_header_container = 2131362118;
  public static final int never = 2131361845;
  /**
   * The news names split into three separate places. news_appraise runs 2131362186 to 2131362189;
   * news_info_rl and news_info_viewstub sit low at 1966 and 1967; the remaining news_info entries
   * run 2131362362 to 2131362370.
   */
  public static final int news_appraise_content = 2131362189;
  public static final int news_appraise_iv = 2131362186;
  public static final int news_appraise_name = 2131362187;
  public static final int news_appraise_time = 2131362188;
  public static final int news_info_appraise = 2131362365;
  public static final int news_info_appraise_content = 2131362369;
  public static final int news_info_appraise_ll = 2131362362;
  public static final int news_info_appraise_submit = 2131362370;
  public static final int news_info_content = 2131362367;
  public static final int news_info_iv = 2131362366;
  public static final int news_info_recycler_view = 2131362368;
  public static final int news_info_rl = 2131361966;
  public static final int news_info_time = 2131362364;
  public static final int news_info_title = 2131362363;
  public static final int news_info_viewstub = 2131361967;
  public static final int none = 2131361808;
  public static final int normal = 2131361804;
  /**
   * By value, add (2131362225) and reduce (2131362227) flank num (2131362226), whereas by name num
   * falls between add and reduce for a different reason, alphabetical order.
   */
  public static final int number_select_add = 2131362225;
  public static final int number_select_num = 2131362226;
  public static final int number_select_reduce = 2131362227;
  public static final int okImageView = 2131362350;
  /**
   * Each order swipe and list_view pair is adjacent, with the list_view one above the swipe: 0 is
   * 2139/2140, 1 is 2141/2142, 2 is 2143/2144, all is 2145/2146. score_order_all follows the same
   * pattern at 2020/2021.
   */
  public static final int order_0_list_view = 2131362140;
  public static final int order_0_swipe = 2131362139;
  public static final int order_1_list_view = 2131362142;
  public static final int order_1_swipe = 2131362141;
  public static final int order_2_list_view = 2131362144;
  public static final int order_2_swipe = 2131362143;
  public static final int order_all_list_view = 2131362146;
  public static final int order_all_swipe = 2131362145;
  /**
   * order_info runs from address_rl 2131361970 to cancel 2131361988. Inside it, at 2131361980
   * between total_price 1979 and no 1981, sits order_item_total_price, which carries a different
   * prefix.
   */
  public static final int order_info_address_address = 2131361974;
  public static final int order_info_address_name = 2131361972;
  public static final int order_info_address_phone = 2131361973;
  public static final int order_info_address_rl = 2131361970;
  public static final int order_info_address_title_tv = 2131361971;
  public static final int order_info_cancel = 2131361988;
  public static final int order_info_copy = 2131361982;
  public static final int order_info_create_time = 2131361983;
  public static final int order_info_delivery_time = 2131361985;
  public static final int order_info_done_time = 2131361986;
  public static final int order_info_install_price = 2131361978;
  public static final int order_info_lstv = 2131361976;
  public static final int order_info_no = 2131361981;
  public static final int order_info_pay_time = 2131361984;
  public static final int order_info_post_price = 2131361977;
  public static final int order_info_status = 2131361975;
  public static final int order_info_submit = 2131361987;
  public static final int order_info_total_price = 2131361979;
  /**
   * The order_item entries other than total_price run from status 2131362190 to num 2131362200.
   * Looking up a group by prefix alone would miss order_item_total_price at 2131361980.
   */
  public static final int order_item_cancel = 2131362193;
  public static final int order_item_classify1 = 2131362196;
  public static final int order_item_classify2 = 2131362197;
  public static final int order_item_iv = 2131362194;
  public static final int order_item_lstv = 2131362191;
  public static final int order_item_num = 2131362200;
  public static final int order_item_price = 2131362199;
  public static final int order_item_status = 2131362190;
  public static final int order_item_submit = 2131362192;
  public static final int order_item_time = 2131362198;
  public static final int order_item_title = 2131362195;
  public static final int order_item_total_price = 2131361980;
  public static final int order_pay_install_price = 2131361998;
  public static final int order_pay_pay_total_price = 2131362001;
  public static final int order_pay_post_price = 2131361997;
  public static final int order_pay_remark = 2131362000;
  public static final int order_pay_submit = 2131362002;
  public static final int order_pay_total_price = 2131361999;
  /**
   * order_score_item fills 2131362201 to 2131362208, and order_shopping_item continues straight on
   * from 2131362209 to 2131362215. The two groups form one unbroken run.
   */
  public static final int order_score_item_classify1 = 2131362203;
  public static final int order_score_item_iv = 2131362201;
  public static final int order_score_item_money = 2131362207;
  public static final int order_score_item_num = 2131362208;
  public static final int order_score_item_price = 2131362204;
  public static final int order_score_item_remark = 2131362205;
  public static final int order_score_item_score = 2131362206;
  public static final int order_score_item_title = 2131362202;
  public static final int order_score_pay_pay_total_price = 2131362006;
  public static final int order_score_pay_submit = 2131362007;
  public static final int order_score_pay_total_post = 2131362004;
  public static final int order_score_pay_total_price = 2131362005;
  public static final int order_score_pay_total_score = 2131362003;
  public static final int order_shopping_item_classify1 = 2131362211;
  public static final int order_shopping_item_classify2 = 2131362212;
  public static final int order_shopping_item_iv = 2131362209;
  public static final int order_shopping_item_num = 2131362215;
  public static final int order_shopping_item_price = 2131362214;
  public static final int order_shopping_item_time = 2131362213;
  public static final int order_shopping_item_title = 2131362210;
  public static final int order_tabs = 2131361968;
  public static final int order_vp_view = 2131361969;
  public static final int parallax = 2131361818;
  public static final int parentPanel = 2131361862;
  public static final int pb_update_progress = 2131362356;
  public static final int pb_update_progress_tv = 2131362357;
  public static final int pin = 2131361819;
  public static final int preview = 2131362138;
  public static final int progress = 2131362123;
  public static final int progressBar1 = 2131362185;
  public static final int progress_circular = 2131361798;
  public static final int progress_horizontal = 2131361799;
  public static final int radio = 2131361876;
  /**
   * register runs as eight consecutive values from phone 2131362008 to submit 2131362015. agree_ll
   * 2013 comes just before agree_cb 2014.
   */
  public static final int register_agree_cb = 2131362014;
  public static final int register_agree_ll = 2131362013;
  public static final int register_code = 2131362009;
  public static final int register_get_code = 2131362010;
  public static final int register_invite = 2131362012;
  public static final int register_password = 2131362011;
  public static final int register_phone = 2131362008;
  public static final int register_submit = 2131362015;
  public static final int right = 2131361827;
  /**
   * score_item (2131362216, 2131362217) is directly followed by score_order_item from 2131362218
   * to 2131362224, so two name groups again share one unbroken run.
   */
  public static final int score_item_name = 2131362216;
  public static final int score_item_score = 2131362217;
  public static final int score_list_view = 2131362019;
  public static final int score_order_all_list_view = 2131362021;
  public static final int score_order_all_swipe = 2131362020;
  public static final int score_order_item_classify1 = 2131362220;
  public static final int score_order_item_iv = 2131362218;
  public static final int score_order_item_money = 2131362223;
  public static final int score_order_item_num = 2131362224;
  public static final int score_order_item_remark = 2131362221;
  public static final int score_order_item_score = 2131362222;
  public static final int score_order_item_title = 2131362219;
  /**
   * score_user image, name and score are 2016, 2017 and 2018. score_list_view is 2019, and the
   * score_order_all swipe and list_view pair are 2020 and 2021.
   */
  public static final int score_user_image = 2131362016;
  public static final int score_user_name = 2131362017;
  public static final int score_user_score = 2131362018;
  public static final int screen = 2131361831;
  public static final int scroll = 2131361816;
  public static final int scrollIndicatorDown = 2131361870;
  public static final int scrollIndicatorUp = 2131361867;
  public static final int scrollView = 2131361868;
  public static final int scrollable = 2131361848;
  /**
   * The search entries lie between 2131361885 and 2131361895, but submit_area at 1893 is
   * interleaved between close_btn 1892 and go_btn 1894.
   */
  public static final int search_badge = 2131361886;
  public static final int search_bar = 2131361885;
  public static final int search_button = 2131361887;
  public static final int search_close_btn = 2131361892;
  public static final int search_edit_frame = 2131361888;
  public static final int search_go_btn = 2131361894;
  public static final int search_mag_icon = 2131361889;
  public static final int search_plate = 2131361890;
  public static final int search_src_text = 2131361891;
  public static final int search_voice_btn = 2131361895;
  public static final int select_dialog_listview = 2131361896;
  public static final int service_call = 2131362150;
  public static final int service_complain = 2131362148;
  public static final int service_housing = 2131362149;
  /**
   * Each service_super_X value is one below the matching service_X: repair 2039/2040, protect
   * 2041/2042, shop 2043/2044, record 2045/2046. service_super_picture 2037 and service_super_name
   * 2038 open the run, and service_tl is 2036.
   */
  public static final int service_protect = 2131362042;
  public static final int service_record = 2131362046;
  public static final int service_record_apply = 2131362236;
  /**
   * The service_record item fields run 2131362228 to 2131362236. Each _tv entry is one below its
   * plain partner: name_tv 2231 and name 2232, remark_tv 2234 and remark 2235.
   */
  public static final int service_record_item_picture = 2131362228;
  public static final int service_record_lstv = 2131362035;
  public static final int service_record_name = 2131362232;
  public static final int service_record_name_tv = 2131362231;
  public static final int service_record_parts = 2131362230;
  public static final int service_record_remark = 2131362235;
  public static final int service_record_remark_tv = 2131362234;
  /**
   * The swipe value is one below the list (lstv at 2131362035), the same swipe-then-list order as
   * the order groups.
   */
  public static final int service_record_swipe = 2131362034;
  public static final int service_record_time = 2131362233;
  public static final int service_record_type = 2131362229;
  public static final int service_repair = 2131362040;
  public static final int service_shop = 2131362044;
  public static final int service_super = 2131362147;
  public static final int service_super_name = 2131362038;
  public static final int service_super_picture = 2131362037;
  public static final int service_super_protect = 2131362041;
  public static final int service_super_record = 2131362045;
  public static final int service_super_repair = 2131362039;
  public static final int service_super_shop = 2131362043;
  public static final int service_tl = 2131362036;
  /**
   * setting fills 14 consecutive values from password 2131362047 to logout_tv1 2131362060. Where
   * both exist, tv1 is one below tv: cache_tv1 2050 and cache_tv 2051, update_tv1 2057 and
   * update_tv 2058.
   */
  public static final int setting_about = 2131362054;
  public static final int setting_about_tv = 2131362055;
  public static final int setting_advice = 2131362052;
  public static final int setting_advice_tv = 2131362053;
  public static final int setting_cache = 2131362049;
  public static final int setting_cache_tv = 2131362051;
  public static final int setting_cache_tv1 = 2131362050;
  public static final int setting_logout = 2131362059;
  public static final int setting_logout_tv1 = 2131362060;
  public static final int setting_password = 2131362047;
  public static final int setting_password_tv = 2131362048;
  public static final int setting_update = 2131362056;
  public static final int setting_update_tv = 2131362058;
  public static final int setting_update_tv1 = 2131362057;
  /**
   * sharesdk runs 2131362254 to 2131362257, with the item fields first and the gridview and close
   * entries after them.
   */
  public static final int sharesdk_close = 2131362257;
  public static final int sharesdk_gridview = 2131362256;
  public static final int sharesdk_gridview_item_iv = 2131362254;
  public static final int sharesdk_gridview_item_name = 2131362255;
  public static final int shop_car_bottom = 2131362125;
  /**
   * shop_car_edit_item covers 2131362258 to 2131362263. shop_car_item follows at once, from cb
   * 2264 to num 2271.
   */
  public static final int shop_car_edit_item_change = 2131362258;
  public static final int shop_car_edit_item_classify1 = 2131362261;
  public static final int shop_car_edit_item_classify2 = 2131362262;
  public static final int shop_car_edit_item_delete = 2131362259;
  public static final int shop_car_edit_item_num = 2131362260;
  public static final int shop_car_edit_item_time = 2131362263;
  public static final int shop_car_item_cb = 2131362264;
  public static final int shop_car_item_classify1 = 2131362267;
  public static final int shop_car_item_classify2 = 2131362268;
  public static final int shop_car_item_iv = 2131362265;
  public static final int shop_car_item_num = 2131362271;
  public static final int shop_car_item_price = 2131362270;
  public static final int shop_car_item_time = 2131362269;
  public static final int shop_car_item_title = 2131362266;
  public static final int shop_car_recycler_view = 2131362124;
  public static final int shop_classify_item_iv = 2131362272;
  public static final int shop_classify_item_name = 2131362273;
  public static final int shop_classify_recycler_view = 2131362154;
  public static final int shop_hot_recycler_view = 2131362153;
  /**
   * shop_main fills 2131362061 to 2131362067, from close to recycler_view. shop_score_score, swipe
   * and recycler_view follow at 2068 to 2070.
   */
  public static final int shop_main_classify = 2131362063;
  public static final int shop_main_close = 2131362061;
  public static final int shop_main_hot = 2131362065;
  public static final int shop_main_price = 2131362064;
  public static final int shop_main_recycler_view = 2131362067;
  public static final int shop_main_search = 2131362062;
  public static final int shop_main_swipe = 2131362066;
  public static final int shop_score = 2131362155;
  /**
   * The shop_score_info run 2073 to 2082 is interleaved with shop_shopping_info names: price_tv at
   * 2075, recycler_view at 2080 and price1 at 2081 fall between shop_score_info fields.
   */
  public static final int shop_score_info_add_order = 2131362082;
  public static final int shop_score_info_chose = 2131362079;
  public static final int shop_score_info_limit_number = 2131362078;
  public static final int shop_score_info_money = 2131362076;
  public static final int shop_score_info_name = 2131362073;
  public static final int shop_score_info_post_price = 2131362077;
  public static final int shop_score_info_score = 2131362074;
  /**
   * shop_score_info_select spans 2131362278 to 2131362290, but shop_shopping_select_close at 2280
   * sits inside it, between select_title 2279 and select_price 2281.
   */
  public static final int shop_score_info_select_1_grid_view = 2131362285;
  public static final int shop_score_info_select_add = 2131362287;
  public static final int shop_score_info_select_iv = 2131362278;
  public static final int shop_score_info_select_limit = 2131362284;
  public static final int shop_score_info_select_money = 2131362283;
  public static final int shop_score_info_select_num = 2131362288;
  public static final int shop_score_info_select_price = 2131362281;
  public static final int shop_score_info_select_reduce = 2131362289;
  public static final int shop_score_info_select_remark = 2131362286;
  public static final int shop_score_info_select_score = 2131362282;
  public static final int shop_score_info_select_submit = 2131362290;
  public static final int shop_score_info_select_title = 2131362279;
  public static final int shop_score_intro = 2131362158;
  public static final int shop_score_item_iv = 2131362274;
  public static final int shop_score_item_money = 2131362277;
  public static final int shop_score_item_name = 2131362275;
  public static final int shop_score_item_score = 2131362276;
  public static final int shop_score_iv = 2131362156;
  public static final int shop_score_recycler_view = 2131362070;
  public static final int shop_score_score = 2131362068;
  public static final int shop_score_select_price = 2131362301;
  public static final int shop_score_shopping_item_intro = 2131362292;
  public static final int shop_score_shopping_item_name = 2131362291;
  public static final int shop_score_swipe = 2131362069;
  public static final int shop_score_title = 2131362157;
  public static final int shop_search = 2131362151;
  public static final int shop_search_keyword = 2131362083;
  public static final int shop_search_recycler_view = 2131362084;
  public static final int shop_shopping_classify_item_name = 2131362293;
  /**
   * shop_shopping_info runs as 14 consecutive values from title 2131362085 to add_order
   * 2131362098. add_car 2097 is one below add_order.
   */
  public static final int shop_shopping_info_add_car = 2131362097;
  public static final int shop_shopping_info_add_order = 2131362098;
  public static final int shop_shopping_info_classify1_grid_view = 2131362089;
  public static final int shop_shopping_info_classify2_grid_view = 2131362090;
  public static final int shop_shopping_info_color_no = 2131362088;
  public static final int shop_shopping_info_consult = 2131362095;
  public static final int shop_shopping_info_edit_classify2 = 2131362091;
  public static final int shop_shopping_info_install_price = 2131362094;
  public static final int shop_shopping_info_intro_item_iv = 2131362294;
  public static final int shop_shopping_info_love = 2131362086;
  public static final int shop_shopping_info_no = 2131362087;
  public static final int shop_shopping_info_post_price = 2131362093;
  public static final int shop_shopping_info_price = 2131362096;
  public static final int shop_shopping_info_price1 = 2131362081;
  public static final int shop_shopping_info_price_tv = 2131362075;
  public static final int shop_shopping_info_recycler_view = 2131362080;
  /**
   * The shop_shopping_info_select entries (2304, 2305, 2308, 2309) are mixed into the
   * shop_shopping_select run 2299 to 2307. shop_score_select_price also lands inside it, at 2301.
   */
  public static final int shop_shopping_info_select_1_grid_view = 2131362304;
  public static final int shop_shopping_info_select_2_grid_view = 2131362305;
  public static final int shop_shopping_info_select_add = 2131362308;
  public static final int shop_shopping_info_select_reduce = 2131362309;
  public static final int shop_shopping_info_time = 2131362092;
  public static final int shop_shopping_info_title = 2131362085;
  public static final int shop_shopping_item_iv = 2131362295;
  public static final int shop_shopping_item_number_love = 2131362298;
  public static final int shop_shopping_item_price = 2131362297;
  public static final int shop_shopping_item_title = 2131362296;
  public static final int shop_shopping_select_close = 2131362280;
  public static final int shop_shopping_select_color_no = 2131362303;
  public static final int shop_shopping_select_edit_classify2 = 2131362306;
  public static final int shop_shopping_select_iv = 2131362299;
  public static final int shop_shopping_select_no = 2131362302;
  public static final int shop_shopping_select_time = 2131362307;
  public static final int shop_shopping_select_title = 2131362300;
  public static final int shop_viewpager = 2131362152;
  public static final int shopping_intro_list_view = 2131362160;
  public static final int shortcut = 2131361875;
  public static final int showCustom = 2131361809;
  public static final int showHome = 2131361810;
  public static final int showTitle = 2131361811;
  public static final int size = 2131362313;
  public static final int sliding_menu_item_iv = 2131362332;
  public static final int sliding_menu_item_name = 2131362333;
  public static final int snackbar_action = 2131362117;
  public static final int snackbar_text = 2131362116;
  public static final int snap = 2131361817;
  public static final int spacer = 2131361861;
  public static final int split_action_bar = 2131361800;
  public static final int src_atop = 2131361832;
  public static final int src_in = 2131361833;
  public static final int src_over = 2131361834;
  public static final int start = 2131361828;
  public static final int status_bar_latest_event_content = 2131362318;
  public static final int submit_area = 2131361893;
  /**
   * super_maintain runs 2131362237 to 2131362244 and super_repair continues straight on from 2245
   * to 2253. Both end with name, order_key, time, remark, submit in the same order.
   */
  public static final int super_maintain_buqi = 2131362238;
  public static final int super_maintain_dala = 2131362237;
  public static final int super_maintain_name = 2131362240;
  public static final int super_maintain_order_key = 2131362241;
  public static final int super_maintain_qingjie = 2131362239;
  public static final int super_maintain_remark = 2131362243;
  public static final int super_maintain_submit = 2131362244;
  public static final int super_maintain_time = 2131362242;
  public static final int super_repair_guiti = 2131362246;
  public static final int super_repair_menban = 2131362247;
  public static final int super_repair_name = 2131362249;
  public static final int super_repair_order_key = 2131362250;
  public static final int super_repair_remark = 2131362252;
  public static final int super_repair_submit = 2131362253;
  public static final int super_repair_taimian = 2131362248;
  public static final int super_repair_time = 2131362251;
  public static final int super_repair_wujin = 2131362245;
  /**
   * tabMode 2131361805 sits between normal 1804 and disableHome 1806, with listMode at 1803,
   * inside the block of short names.
   */
  public static final int tabMode = 2131361805;
  public static final int text = 2131362326;
  public static final int text2 = 2131362324;
  /**
   * textCounterTextView 2131362342 comes between textEditText 2340 and atLayout 2341 on one side,
   * and hScrollView 2343 on the other. By value, the camelCase run mixes these prefixes freely.
   */
  public static final int textCounterTextView = 2131362342;
  public static final int textEditText = 2131362340;
  public static final int textSpacerNoButtons = 2131361869;
  public static final int time = 2131362322;
  public static final int timeline_area = 2131362135;
  public static final int title = 2131361859;
  public static final int titleEditText = 2131362337;
  public static final int titleLayout = 2131362336;
  public static final int title_template = 2131361864;
  public static final int top = 2131361829;
  public static final int topPanel = 2131361863;
  public static final int tv_title = 2131362355;
  public static final int up = 2131361801;
  /**
   * update_password runs from old 2100 to submit 2103, and user_info continues from name 2104 to
   * submit 2110, so the two groups form one unbroken block of 11 values.
   */
  public static final int update_password_new = 2131362101;
  public static final int update_password_old = 2131362100;
  public static final int update_password_re_new = 2131362102;
  public static final int update_password_submit = 2131362103;
  public static final int useLogo = 2131361812;
  public static final int user_info_address = 2131362109;
  public static final int user_info_email = 2131362107;
  public static final int user_info_invite = 2131362105;
  public static final int user_info_name = 2131362104;
  public static final int user_info_qq = 2131362108;
  public static final int user_info_sex = 2131362106;
  public static final int user_info_submit = 2131362110;
  public static final int viewPager = 2131362359;
  public static final int view_offset_helper = 2131361802;
  public static final int webview_webview = 2131362111;
  /**
   * The welcome names are scattered: welcome_iv is 2099, welcome_pager and welcome_viewGroup are
   * 2112 and 2113, and welcome_submit is 2371.
   */
  public static final int welcome_iv = 2131362099;
  public static final int welcome_pager = 2131362112;
  public static final int welcome_submit = 2131362371;
  public static final int welcome_viewGroup = 2131362113;
  public static final int withText = 2131361846;
  /**
   * Last by name, but its value 2131361849 belongs to the low block. action_bar_title follows it
   * at 1850.
   */
  public static final int wrap_content = 2131361849;

  /**
   * Matches the constructor Java would supply by default for a public class. Creating an instance
   * gives an object with no fields, since all data here is static.
   */
  public R$id() {
  }
}
