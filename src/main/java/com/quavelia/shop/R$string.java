/*
 * Maps each string resource name to a fixed int constant so code can name a text resource instead
 * of a raw number. There are 124 fields, ordered alphabetically by full name, with values starting
 * at 2131492864 and rising by one each up to 2131492987. The offset of any value from that base
 * therefore equals the field's zero-based position in the list. The class has no methods or state
 * beyond these constants and its empty constructor. Its range lies above the raw ID 2131034112 and
 * below the menu IDs, so no string constant equals a layout, raw or menu constant shown here.
 */
package com.quavelia.shop;

/**
 * Like the other tables, these fields are compile-time constants that Java copies into each class
 * reading them, so a renumbered value takes effect elsewhere only after those classes are
 * recompiled.
 */
public final class R$string {
    /**
     * The 19 abc_ fields take 2131492864 through 2131492882, which is the base plus offsets 0 to
     * 18.
     */
    public static final int abc_action_bar_home_description = 2131492864;
    public static final int abc_action_bar_home_description_format = 2131492865;
    public static final int abc_action_bar_home_subtitle_description_format = 2131492866;
    public static final int abc_action_bar_up_description = 2131492867;
    public static final int abc_action_menu_overflow_description = 2131492868;
    public static final int abc_action_mode_done = 2131492869;
    public static final int abc_activity_chooser_view_see_all = 2131492870;
    public static final int abc_activitychooserview_choose_application = 2131492871;
    public static final int abc_capital_off = 2131492872;
    public static final int abc_capital_on = 2131492873;
    public static final int abc_search_hint = 2131492874;
    public static final int abc_searchview_description_clear = 2131492875;
    public static final int abc_searchview_description_query = 2131492876;
    public static final int abc_searchview_description_search = 2131492877;
    public static final int abc_searchview_description_submit = 2131492878;
    public static final int abc_searchview_description_voice = 2131492879;
    public static final int abc_shareactionprovider_share_with = 2131492880;
    public static final int abc_shareactionprovider_share_with_application = 2131492881;
    public static final int abc_toolbar_collapse_description = 2131492882;
    /**
     * action_settings at 2131492883 and app_name at 2131492884 follow directly, at offsets 19 and
     * 20.
     */
    public static final int action_settings = 2131492883;
    public static final int app_name = 2131492884;
    public static final int appbar_scrolling_view_behavior = 2131492885;
    public static final int character_counter_pattern = 2131492886;
    public static final int folder_all = 2131492887;
    public static final int hello_world = 2131492888;
    /**
     * The two msg_ fields sit at 2131492889 and 2131492890, and the four news_ fields after
     * preview's neighbours run from 2131492891 to 2131492894.
     */
    public static final int msg_amount_limit = 2131492889;
    public static final int msg_no_camera = 2131492890;
    public static final int news_appraise = 2131492891;
    public static final int news_content = 2131492892;
    public static final int news_time = 2131492893;
    public static final int news_title = 2131492894;
    public static final int preview = 2131492895;
    /**
     * The three shop_ fields take 2131492896 to 2131492898; the spelling shop_serach is the
     * identifier itself, so code must use it exactly as written to compile.
     */
    public static final int shop_classify = 2131492896;
    public static final int shop_hot = 2131492897;
    public static final int shop_serach = 2131492898;
    /**
     * The ssdk_ block starts here at 2131492899 and runs for 88 consecutive fields up to
     * ssdk_youdao at 2131492986, the largest group in the class.
     */
    public static final int ssdk_alipay = 2131492899;
    public static final int ssdk_alipay_client_inavailable = 2131492900;
    public static final int ssdk_baidutieba = 2131492901;
    public static final int ssdk_baidutieba_client_inavailable = 2131492902;
    public static final int ssdk_bluetooth = 2131492903;
    public static final int ssdk_douban = 2131492904;
    public static final int ssdk_dropbox = 2131492905;
    public static final int ssdk_email = 2131492906;
    public static final int ssdk_evernote = 2131492907;
    public static final int ssdk_facebook = 2131492908;
    public static final int ssdk_facebookmessenger = 2131492909;
    public static final int ssdk_flickr = 2131492910;
    public static final int ssdk_foursquare = 2131492911;
    /**
     * Sorting uses the full name, so ssdk_google_plus_client_inavailable at 2131492912 comes
     * before ssdk_googleplus at 2131492913, because the underscore character sorts before the
     * letter p.
     */
    public static final int ssdk_google_plus_client_inavailable = 2131492912;
    public static final int ssdk_googleplus = 2131492913;
    public static final int ssdk_instagram = 2131492914;
    public static final int ssdk_instagram_client_inavailable = 2131492915;
    /**
     * The same rule puts the ssdk_instapager_ entries at 2131492916 and 2131492917 ahead of
     * ssdk_instapaper at 2131492918, since g sorts before p.
     */
    public static final int ssdk_instapager_email_or_password_incorrect = 2131492916;
    public static final int ssdk_instapager_login_html = 2131492917;
    public static final int ssdk_instapaper = 2131492918;
    public static final int ssdk_instapaper_email = 2131492919;
    public static final int ssdk_instapaper_login = 2131492920;
    public static final int ssdk_instapaper_logining = 2131492921;
    public static final int ssdk_instapaper_pwd = 2131492922;
    public static final int ssdk_kaixin = 2131492923;
    public static final int ssdk_kakaostory = 2131492924;
    public static final int ssdk_kakaostory_client_inavailable = 2131492925;
    public static final int ssdk_kakaotalk = 2131492926;
    public static final int ssdk_kakaotalk_client_inavailable = 2131492927;
    public static final int ssdk_laiwang = 2131492928;
    public static final int ssdk_laiwang_client_inavailable = 2131492929;
    public static final int ssdk_laiwangmoments = 2131492930;
    public static final int ssdk_line = 2131492931;
    public static final int ssdk_line_client_inavailable = 2131492932;
    public static final int ssdk_linkedin = 2131492933;
    public static final int ssdk_mingdao = 2131492934;
    public static final int ssdk_mingdao_share_content = 2131492935;
    public static final int ssdk_neteasemicroblog = 2131492936;
    /**
     * The 16 ssdk_oks_ fields occupy 2131492937 to 2131492952; within them ssdk_oks_shake2share
     * precedes ssdk_oks_share because k sorts before r.
     */
    public static final int ssdk_oks_cancel = 2131492937;
    public static final int ssdk_oks_finish = 2131492938;
    public static final int ssdk_oks_list_friends = 2131492939;
    public static final int ssdk_oks_multi_share = 2131492940;
    public static final int ssdk_oks_pull_to_refresh = 2131492941;
    public static final int ssdk_oks_refreshing = 2131492942;
    public static final int ssdk_oks_release_to_refresh = 2131492943;
    public static final int ssdk_oks_select_a_friend = 2131492944;
    public static final int ssdk_oks_select_one_plat_at_least = 2131492945;
    public static final int ssdk_oks_shake2share = 2131492946;
    public static final int ssdk_oks_share = 2131492947;
    public static final int ssdk_oks_share_canceled = 2131492948;
    public static final int ssdk_oks_share_completed = 2131492949;
    public static final int ssdk_oks_share_failed = 2131492950;
    public static final int ssdk_oks_share_to = 2131492951;
    public static final int ssdk_oks_sharing = 2131492952;
    public static final int ssdk_pinterest = 2131492953;
    public static final int ssdk_pinterest_client_inavailable = 2131492954;
    public static final int ssdk_pocket = 2131492955;
    public static final int ssdk_qq = 2131492956;
    public static final int ssdk_qq_client_inavailable = 2131492957;
    public static final int ssdk_qzone = 2131492958;
    public static final int ssdk_renren = 2131492959;
    /**
     * The five ssdk_share_to_ fields take 2131492960 to 2131492964, placed after ssdk_renren and
     * before ssdk_shortmessage by the same full-name order.
     */
    public static final int ssdk_share_to_baidutieba = 2131492960;
    public static final int ssdk_share_to_mingdao = 2131492961;
    public static final int ssdk_share_to_qq = 2131492962;
    public static final int ssdk_share_to_qzone = 2131492963;
    public static final int ssdk_share_to_qzone_default = 2131492964;
    public static final int ssdk_shortmessage = 2131492965;
    public static final int ssdk_sinaweibo = 2131492966;
    public static final int ssdk_sohumicroblog = 2131492967;
    public static final int ssdk_sohusuishenkan = 2131492968;
    public static final int ssdk_tencentweibo = 2131492969;
    public static final int ssdk_tumblr = 2131492970;
    public static final int ssdk_twitter = 2131492971;
    public static final int ssdk_use_login_button = 2131492972;
    public static final int ssdk_vkontakte = 2131492973;
    public static final int ssdk_website = 2131492974;
    public static final int ssdk_wechat = 2131492975;
    public static final int ssdk_wechat_client_inavailable = 2131492976;
    public static final int ssdk_wechatfavorite = 2131492977;
    public static final int ssdk_wechatmoments = 2131492978;
    public static final int ssdk_weibo_oauth_regiseter = 2131492979;
    public static final int ssdk_weibo_upload_content = 2131492980;
    public static final int ssdk_whatsapp = 2131492981;
    public static final int ssdk_whatsapp_client_inavailable = 2131492982;
    public static final int ssdk_yixin = 2131492983;
    public static final int ssdk_yixin_client_inavailable = 2131492984;
    public static final int ssdk_yixinmoments = 2131492985;
    public static final int ssdk_youdao = 2131492986;
    /**
     * This last field sits at offset 123 as the 124th entry, so an appended string constant would
     * take 2131492988 to keep the run unbroken.
     */
    public static final int status_bar_notification_info_overflow = 2131492987;

    /**
     * The lone public constructor creates an empty object; every constant is static and is read
     * through the class name.
     */
    public R$string() {
    }
}
