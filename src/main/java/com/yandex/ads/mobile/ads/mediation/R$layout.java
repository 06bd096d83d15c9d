/*
 * Holds one public static int per layout resource, giving the integer id that Android calls such
 * as LayoutInflater.inflate, Activity.setContentView or Resources.getLayout take in place of a
 * layout name. The class has no methods. Code reads a field by name as R$layout.name, and the
 * runtime looks that id up in the resource table packaged with the app. Every value lies between
 * 0x7f0d0000 and 0x7f0d061b and shares the upper half 0x7f0d, so only the low 16 bits tell the
 * entries apart. The fields are not final, so Java does not fold them into callers as constants,
 * and each read fetches the value stored here at run time.
 */
package com.yandex.ads.mobile.ads.mediation;

/**
 * Only static fields are declared, so the class is used through its name and needs no instance.
 * Being final, it cannot be extended to add or shadow ids. Each value follows the usual Android
 * resource id layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index. The lookup
 * at run time matches all three parts against the packaged table, so a field and the table it was
 * built with must stay in step.
 */
public final class R$layout {
    /**
     * The first entry has entry index 0, so its id is just the shared prefix: 0x7f0d0000, which is
     * 2130706432 + 851968 = 2131558400 in decimal. Each later id is that base plus its low 16
     * bits. None of the values in this class is 0, which Android reserves to mean no resource, so
     * any field here can be passed where a real layout is required.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Worked number: 0x7f0d001c is 2131558400 + 28 = 2131558428, the decimal form that shows up
     * when an id is printed or logged. Resources.getResourceEntryName on that id gives back the
     * text after the last slash of the resource name, here activity_debug, which is a quick way to
     * see which layout a logged number refers to.
     */
    public static int activity_debug = 0x7f0d001c;
    public static int ad_mob_native_banner_template_basic_layout = 0x7f0d001d;
    public static int ad_mob_native_banner_template_icon_text_layout = 0x7f0d001e;
    public static int ad_mob_native_banner_template_rect_layout = 0x7f0d001f;
    public static int ad_mob_native_banner_template_text_cta_layout = 0x7f0d0020;
    public static int admob_empty_layout = 0x7f0d0021;
    /**
     * A typical use passes the id to LayoutInflater.inflate(id, parent, false). The inflater reads
     * the compiled XML for that id and builds the view tree, and the false argument leaves
     * attaching the tree to the caller. If the id does not match an entry in the packaged table,
     * Resources throws Resources.NotFoundException instead of returning a view, so a stale value
     * fails at the point of inflation.
     */
    public static int apnxt_banner = 0x7f0d0023;
    public static int apnxt_banner_1 = 0x7f0d0024;
    public static int apnxt_full_screen = 0x7f0d0025;
    public static int apnxt_large_banner = 0x7f0d0026;
    public static int apnxt_large_banner_1 = 0x7f0d0027;
    public static int apnxt_medium_rectangle = 0x7f0d0028;
    public static int apnxt_medium_rectangle_1 = 0x7f0d0029;
    public static int apnxt_s1t1 = 0x7f0d002a;
    public static int apnxt_s1t1_item = 0x7f0d002b;
    public static int apnxt_s1t2 = 0x7f0d002c;
    public static int apnxt_s1t2_item = 0x7f0d002d;
    public static int apnxt_s1t3 = 0x7f0d002e;
    public static int apnxt_s1t3_item = 0x7f0d002f;
    public static int apnxt_s2t1 = 0x7f0d0030;
    public static int apnxt_s3t1 = 0x7f0d0031;
    public static int apnxt_s3t2 = 0x7f0d0032;
    public static int apnxt_s3t2_item = 0x7f0d0033;
    public static int apnxt_video_activity = 0x7f0d0034;
    public static int applovin_debugger_list_item_detail = 0x7f0d0035;
    public static int applovin_native_ad_media_view = 0x7f0d0036;
    public static int bigo_ad_activity_form = 0x7f0d0037;
    public static int bigo_ad_activity_interstitial = 0x7f0d0038;
    public static int bigo_ad_activity_interstitial_banner = 0x7f0d0039;
    public static int bigo_ad_activity_interstitial_bottom_card = 0x7f0d003a;
    public static int bigo_ad_activity_interstitial_landingpage = 0x7f0d003b;
    public static int bigo_ad_activity_interstitial_landingpage_7_8 = 0x7f0d003c;
    public static int bigo_ad_activity_interstitial_native_center = 0x7f0d003d;
    public static int bigo_ad_activity_interstitial_native_top = 0x7f0d003e;
    public static int bigo_ad_activity_interstitial_percent_warning = 0x7f0d003f;
    public static int bigo_ad_activity_interstitial_percent_warning_landscape = 0x7f0d0040;
    public static int bigo_ad_activity_interstitial_rich_video = 0x7f0d0041;
    public static int bigo_ad_activity_interstitial_rich_video_19_29 = 0x7f0d0042;
    public static int bigo_ad_activity_interstitial_rich_video_2 = 0x7f0d0043;
    public static int bigo_ad_activity_interstitial_rich_video_3 = 0x7f0d0044;
    public static int bigo_ad_activity_interstitial_rich_video_4 = 0x7f0d0045;
    public static int bigo_ad_activity_interstitial_rich_video_5 = 0x7f0d0046;
    public static int bigo_ad_activity_interstitial_rich_video_component_19 = 0x7f0d0047;
    public static int bigo_ad_activity_interstitial_rich_video_component_20 = 0x7f0d0048;
    public static int bigo_ad_activity_interstitial_rich_video_component_21 = 0x7f0d0049;
    public static int bigo_ad_activity_interstitial_rich_video_component_22 = 0x7f0d004a;
    public static int bigo_ad_activity_interstitial_rich_video_component_23 = 0x7f0d004b;
    public static int bigo_ad_activity_interstitial_rich_video_component_24 = 0x7f0d004c;
    public static int bigo_ad_activity_interstitial_rich_video_component_25 = 0x7f0d004d;
    public static int bigo_ad_activity_interstitial_rich_video_component_26 = 0x7f0d004e;
    /**
     * The fields, and their values, follow the sort order of the names as strings, not as numbers.
     * Here the suffix _10 sorts before _6 because the character 1 comes before 6. So download_10
     * holds entry 0x4f (79) while download_6 holds 0x52 (82). Read the trailing digits as plain
     * text when working out where a field falls in the list.
     */
    public static int bigo_ad_activity_interstitial_rich_video_download_10 = 0x7f0d004f;
    public static int bigo_ad_activity_interstitial_rich_video_download_11 = 0x7f0d0050;
    public static int bigo_ad_activity_interstitial_rich_video_download_12 = 0x7f0d0051;
    public static int bigo_ad_activity_interstitial_rich_video_download_6 = 0x7f0d0052;
    public static int bigo_ad_activity_interstitial_rich_video_download_7 = 0x7f0d0053;
    public static int bigo_ad_activity_interstitial_rich_video_download_8 = 0x7f0d0054;
    public static int bigo_ad_activity_interstitial_rich_video_download_9 = 0x7f0d0055;
    public static int bigo_ad_activity_interstitial_rich_video_empty_end = 0x7f0d0056;
    public static int bigo_ad_activity_interstitial_rich_video_end = 0x7f0d0057;
    public static int bigo_ad_activity_interstitial_rich_video_end_14_15 = 0x7f0d0058;
    public static int bigo_ad_activity_interstitial_rich_video_end_16_17 = 0x7f0d0059;
    public static int bigo_ad_activity_interstitial_rich_video_end_18 = 0x7f0d005a;
    public static int bigo_ad_activity_interstitial_rich_video_end_19 = 0x7f0d005b;
    public static int bigo_ad_activity_interstitial_rich_video_end_2 = 0x7f0d005c;
    public static int bigo_ad_activity_interstitial_rich_video_end_3 = 0x7f0d005d;
    public static int bigo_ad_activity_interstitial_rich_video_end_4 = 0x7f0d005e;
    /**
     * The same string ordering runs through this group: end_2, end_3, end_4 and then end_6 to
     * end_9 hold rising entries 0x5c to 0x62. The longer names with landscape come after them
     * because the letter l sorts after every digit. Entry values carry no meaning beyond this
     * order, so code should compare ids only for equality, never for size.
     */
    public static int bigo_ad_activity_interstitial_rich_video_end_6 = 0x7f0d005f;
    public static int bigo_ad_activity_interstitial_rich_video_end_7 = 0x7f0d0060;
    public static int bigo_ad_activity_interstitial_rich_video_end_8 = 0x7f0d0061;
    public static int bigo_ad_activity_interstitial_rich_video_end_9 = 0x7f0d0062;
    public static int bigo_ad_activity_interstitial_rich_video_end_landscape = 0x7f0d0063;
    public static int bigo_ad_activity_interstitial_rich_video_end_landscape_2 = 0x7f0d0064;
    public static int bigo_ad_activity_interstitial_rich_video_land_material_31_32 = 0x7f0d0065;
    public static int bigo_ad_activity_interstitial_rich_video_left_material_31 = 0x7f0d0066;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_13 = 0x7f0d0067;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_14 = 0x7f0d0068;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_15 = 0x7f0d0069;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_16 = 0x7f0d006a;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_17 = 0x7f0d006b;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_item_layout = 0x7f0d006c;
    public static int bigo_ad_activity_interstitial_rich_video_multi_img_media_layout = 0x7f0d006d;
    public static int bigo_ad_activity_interstitial_rich_video_right_material_32 = 0x7f0d006e;
    public static int bigo_ad_activity_interstitial_sab = 0x7f0d006f;
    public static int bigo_ad_activity_interstitial_style_landscape_1 = 0x7f0d0070;
    public static int bigo_ad_activity_interstitial_style_landscape_1_full_media = 0x7f0d0071;
    public static int bigo_ad_activity_interstitial_style_landscape_2 = 0x7f0d0072;
    public static int bigo_ad_activity_interstitial_style_landscape_2_full_media = 0x7f0d0073;
    public static int bigo_ad_activity_interstitial_style_landscape_3 = 0x7f0d0074;
    public static int bigo_ad_activity_interstitial_style_landscape_3_no_gp_element = 0x7f0d0075;
    public static int bigo_ad_activity_interstitial_style_landscape_4 = 0x7f0d0076;
    public static int bigo_ad_activity_interstitial_style_landscape_4_full_media = 0x7f0d0077;
    public static int bigo_ad_activity_interstitial_vpaid = 0x7f0d0078;
    public static int bigo_ad_activity_pop_up_style_1 = 0x7f0d0079;
    public static int bigo_ad_activity_pop_up_style_2 = 0x7f0d007a;
    public static int bigo_ad_activity_pop_up_style_3 = 0x7f0d007b;
    public static int bigo_ad_activity_pop_up_style_4 = 0x7f0d007c;
    public static int bigo_ad_activity_pop_up_style_5 = 0x7f0d007d;
    public static int bigo_ad_activity_pop_up_style_6 = 0x7f0d007e;
    public static int bigo_ad_activity_popup = 0x7f0d007f;
    public static int bigo_ad_activity_popup_banner = 0x7f0d0080;
    public static int bigo_ad_activity_popup_vpaid = 0x7f0d0081;
    public static int bigo_ad_activity_reward = 0x7f0d0082;
    public static int bigo_ad_activity_webview = 0x7f0d0083;
    /**
     * Since each id is a plain int, the layout can be chosen at run time by storing one of these
     * fields in a variable or a switch. Because the fields are not compile-time constants, a Java
     * switch cannot use them as case labels. Code that branches on layout ids has to use if and
     * else comparisons instead.
     */
    public static int bigo_ad_banner_placeholder_img = 0x7f0d0084;
    public static int bigo_ad_default_loading_layout = 0x7f0d0085;
    public static int bigo_ad_dialog_reward_retain = 0x7f0d0086;
    public static int bigo_ad_download_msg = 0x7f0d0087;
    public static int bigo_ad_download_msg_white = 0x7f0d0088;
    public static int bigo_ad_form_content = 0x7f0d0089;
    public static int bigo_ad_form_content_dark = 0x7f0d008a;
    public static int bigo_ad_form_fill_question = 0x7f0d008b;
    public static int bigo_ad_form_fill_question_dark = 0x7f0d008c;
    public static int bigo_ad_form_layout = 0x7f0d008d;
    public static int bigo_ad_form_layout_dark = 0x7f0d008e;
    public static int bigo_ad_form_notice_privacy = 0x7f0d008f;
    public static int bigo_ad_form_notice_privacy_dark = 0x7f0d0090;
    public static int bigo_ad_form_question = 0x7f0d0091;
    public static int bigo_ad_form_question_dark = 0x7f0d0092;
    public static int bigo_ad_form_select_question = 0x7f0d0093;
    public static int bigo_ad_form_select_question_dark = 0x7f0d0094;
    public static int bigo_ad_item_inter_countdown_bg = 0x7f0d0095;
    public static int bigo_ad_item_interaction_horizontal = 0x7f0d0096;
    public static int bigo_ad_item_interaction_vertical = 0x7f0d0097;
    public static int bigo_ad_item_splash_countdown_bg = 0x7f0d0098;
    public static int bigo_ad_label_layout = 0x7f0d0099;
    public static int bigo_ad_layout_gesture_slide = 0x7f0d009a;
    public static int bigo_ad_layout_gesture_zoom = 0x7f0d009b;
    public static int bigo_ad_layout_ic_item = 0x7f0d009c;
    public static int bigo_ad_layout_interstitial_ad_mark_top_left = 0x7f0d009d;
    public static int bigo_ad_layout_interstitial_ad_warning_bottom = 0x7f0d009e;
    public static int bigo_ad_layout_interstitial_icon_item_cta_des_style1 = 0x7f0d009f;
    public static int bigo_ad_layout_interstitial_icon_item_cta_des_style2 = 0x7f0d00a0;
    public static int bigo_ad_layout_interstitial_icon_item_cta_style1 = 0x7f0d00a1;
    public static int bigo_ad_layout_interstitial_icon_item_cta_style2 = 0x7f0d00a2;
    public static int bigo_ad_layout_interstitial_icon_item_style = 0x7f0d00a3;
    public static int bigo_ad_layout_interstitial_icon_view_flow = 0x7f0d00a4;
    public static int bigo_ad_layout_interstitial_mid_page_loading_view = 0x7f0d00a5;
    public static int bigo_ad_layout_interstitial_mid_page_loading_view_landscape = 0x7f0d00a6;
    public static int bigo_ad_layout_interstitial_mid_page_native_fallback_view_download_info_landscape = 0x7f0d00a7;
    public static int bigo_ad_layout_interstitial_mid_page_native_fallback_view_landscape = 0x7f0d00a8;
    /**
     * The shared part of a name does not make ids interchangeable. Fields with the same prefix and
     * different suffixes, such as the portrait and landscape pairs here, each point at their own
     * entry, and inflating one never returns the other. Picking by screen orientation is left to
     * the caller, which reads Configuration.orientation and passes the matching field.
     */
    public static int bigo_ad_layout_interstitial_mid_page_native_view = 0x7f0d00a9;
    public static int bigo_ad_layout_interstitial_mid_page_native_view_landscape = 0x7f0d00aa;
    public static int bigo_ad_layout_interstitial_rich_video_multi_img_bottom = 0x7f0d00ab;
    public static int bigo_ad_layout_more = 0x7f0d00ac;
    public static int bigo_ad_layout_space = 0x7f0d00ad;
    public static int bigo_ad_layout_space_black = 0x7f0d00ae;
    public static int bigo_ad_layout_word_icon = 0x7f0d00af;
    public static int bigo_ad_layout_word_icon_first_page = 0x7f0d00b0;
    public static int bigo_ad_native_banner_medium = 0x7f0d00b1;
    public static int bigo_ad_native_banner_small = 0x7f0d00b2;
    public static int bigo_ad_optionview_feedback = 0x7f0d00b3;
    public static int bigo_ad_pop_up_ad_msg = 0x7f0d00b4;
    public static int bigo_ad_popup_close_btn = 0x7f0d00b5;
    public static int bigo_ad_splash_ad_label = 0x7f0d00b6;
    public static int bigo_ad_splash_endpage1 = 0x7f0d00b7;
    public static int bigo_ad_splash_endpage1_slide = 0x7f0d00b8;
    public static int bigo_ad_splash_endpage_item_click_guide = 0x7f0d00b9;
    public static int bigo_ad_splash_endpage_item_cta = 0x7f0d00ba;
    public static int bigo_ad_splash_endpage_item_flash = 0x7f0d00bb;
    public static int bigo_ad_splash_endpage_item_slide = 0x7f0d00bc;
    public static int bigo_ad_splash_item_arrow = 0x7f0d00bd;
    public static int bigo_ad_splash_item_click_guide = 0x7f0d00be;
    public static int bigo_ad_splash_item_cta = 0x7f0d00bf;
    public static int bigo_ad_splash_item_cta_bg = 0x7f0d00c0;
    public static int bigo_ad_splash_item_flash = 0x7f0d00c1;
    public static int bigo_ad_splash_item_ripple = 0x7f0d00c2;
    public static int bigo_ad_splash_item_slide = 0x7f0d00c3;
    public static int bigo_ad_splash_style_3_item_cta = 0x7f0d00c4;
    public static int bigo_ad_splash_style_3_multi_img = 0x7f0d00c5;
    public static int bigo_ad_splash_style_4_cta_widget = 0x7f0d00c6;
    public static int bigo_ad_splash_style_5_card_widget = 0x7f0d00c7;
    public static int bigo_ad_splash_style_fullscreen = 0x7f0d00c8;
    public static int bigo_ad_splash_style_fullscreen_immersive = 0x7f0d00c9;
    public static int bigo_ad_splash_style_fullscreen_interaction = 0x7f0d00ca;
    public static int bigo_ad_splash_style_fullscreen_interaction_immersive = 0x7f0d00cb;
    public static int bigo_ad_splash_style_fullscreen_vpaid = 0x7f0d00cc;
    public static int bigo_ad_splash_style_halfscreen = 0x7f0d00cd;
    public static int bigo_ad_splash_style_halfscreen_interaction = 0x7f0d00ce;
    public static int bigo_ad_splash_style_halfscreen_vpaid = 0x7f0d00cf;
    public static int bigo_ad_splash_style_root = 0x7f0d00d0;
    public static int bigo_ad_success_submit = 0x7f0d00d1;
    public static int bigo_ad_success_submit_dark = 0x7f0d00d2;
    public static int bigo_ad_view_click_guide = 0x7f0d00d3;
    public static int bigo_ad_view_click_guide_1 = 0x7f0d00d4;
    public static int bigo_ad_view_click_guide_2 = 0x7f0d00d5;
    public static int bigo_ad_view_click_guide_3 = 0x7f0d00d6;
    public static int bigo_ad_view_click_guide_landscape_1 = 0x7f0d00d7;
    public static int bigo_ad_view_click_guide_landscape_2 = 0x7f0d00d8;
    public static int bigo_ad_view_click_guide_landscape_3 = 0x7f0d00d9;
    public static int bigo_ad_view_slide_gesture = 0x7f0d00da;
    public static int bigo_ad_webview_loading = 0x7f0d00db;
    /**
     * The values are not contiguous across the whole list. This entry is 0x1a4 while the field
     * just above holds 0xdb, and similar jumps appear further down. An id must therefore never be
     * worked out by adding an offset to a neighbouring field. Always read the named field, since
     * arithmetic on ids can land on an entry that does not exist.
     */
    public static int browser_actions_context_menu_page = 0x7f0d01a4;
    public static int browser_actions_context_menu_row = 0x7f0d01a5;
    /**
     * Layouts for activities are normally passed once to setContentView(id) in onCreate. After
     * that call, findViewById resolves the child views of this layout. Views looked up before
     * setContentView return null, because the view hierarchy has not been built yet.
     */
    public static int creative_debugger_displayed_ad_detail_activity = 0x7f0d0202;
    public static int custom_dialog = 0x7f0d0207;
    public static int debug_panel_item_action_button = 0x7f0d020d;
    public static int debug_panel_item_ad_unit = 0x7f0d020e;
    public static int debug_panel_item_ad_units = 0x7f0d020f;
    public static int debug_panel_item_divider = 0x7f0d0210;
    public static int debug_panel_item_mediation_adapter = 0x7f0d0211;
    public static int debug_panel_item_switch = 0x7f0d0212;
    public static int debug_panel_toolbar = 0x7f0d0213;
    public static int design_native_ads_layout = 0x7f0d0214;
    /**
     * Within the prefix d, names with e, then s, sort before names with e, then u, so
     * design_native_ads_layout (0x214) comes before the two fields here (0x215 and 0x216). Java
     * resolves fields by their exact spelling, so code must use these names as written. Renaming a
     * field here without updating every reference stops those references from compiling.
     */
    public static int deubg_panel_item_header = 0x7f0d0215;
    public static int deubg_panel_item_key_value = 0x7f0d0216;
    public static int dt_store_promo_layout = 0x7f0d0217;
    public static int expand_button = 0x7f0d0218;
    public static int ia_endcard_container = 0x7f0d0345;
    public static int ia_layout_activity_internal_store_webpage = 0x7f0d0346;
    public static int ia_layout_buffering_overlay = 0x7f0d0347;
    public static int ia_layout_click_overlay = 0x7f0d0348;
    public static int ia_layout_default_video_end_card = 0x7f0d0349;
    public static int ia_layout_fullscreen_activity = 0x7f0d034a;
    public static int ia_layout_fyber_ad_identifier = 0x7f0d034b;
    public static int ia_layout_fyber_ad_identifier_relative = 0x7f0d034c;
    public static int ia_layout_rich_media_video = 0x7f0d034d;
    public static int ia_layout_skip_rewarded_dialog = 0x7f0d034e;
    public static int ia_layout_video_view = 0x7f0d034f;
    public static int ia_video_view_remote_ui = 0x7f0d0350;
    public static int image_frame = 0x7f0d0351;
    public static int ime_base_split_test_activity = 0x7f0d0352;
    public static int ime_secondary_split_test_activity = 0x7f0d0353;
    public static int loading_alert = 0x7f0d0355;
    /**
     * 0x7f0d0356 is entry 854 (3*256 + 5*16 + 6). The entry index alone does not identify a
     * layout, because resources of other types use the same low 16 bits with a different type
     * byte. A layout id must be passed only to layout APIs, since handing it to a drawable or
     * string lookup resolves against the wrong type.
     */
    public static int mainlayout = 0x7f0d0356;
    public static int max_hybrid_native_ad_view = 0x7f0d0357;
    public static int max_native_ad_banner_icon_and_text_layout = 0x7f0d0358;
    public static int max_native_ad_banner_view = 0x7f0d0359;
    public static int max_native_ad_leader_view = 0x7f0d035a;
    public static int max_native_ad_media_banner_view = 0x7f0d035b;
    public static int max_native_ad_medium_template_1 = 0x7f0d035c;
    public static int max_native_ad_mrec_view = 0x7f0d035d;
    public static int max_native_ad_recycler_view_item = 0x7f0d035e;
    public static int max_native_ad_small_template_1 = 0x7f0d035f;
    public static int max_native_ad_vertical_banner_view = 0x7f0d0360;
    public static int max_native_ad_vertical_leader_view = 0x7f0d0361;
    public static int max_native_ad_vertical_media_banner_view = 0x7f0d0362;
    public static int mbridge_activity = 0x7f0d0363;
    public static int mbridge_alertview_layout = 0x7f0d0364;
    public static int mbridge_bt_container = 0x7f0d0365;
    public static int mbridge_cm_alertview = 0x7f0d0366;
    public static int mbridge_cm_feedback_notice_layout = 0x7f0d0367;
    public static int mbridge_cm_feedbackview = 0x7f0d0368;
    public static int mbridge_cm_loading_layout = 0x7f0d0369;
    public static int mbridge_interstitial_activity = 0x7f0d036a;
    public static int mbridge_more_offer_activity = 0x7f0d036b;
    public static int mbridge_nativex_fullbasescreen = 0x7f0d036c;
    public static int mbridge_nativex_fullscreen_top = 0x7f0d036d;
    public static int mbridge_nativex_mbmediaview = 0x7f0d036e;
    public static int mbridge_nativex_playerview = 0x7f0d036f;
    public static int mbridge_order_layout_item = 0x7f0d0370;
    public static int mbridge_order_layout_list_landscape = 0x7f0d0371;
    public static int mbridge_order_layout_list_portrait = 0x7f0d0372;
    public static int mbridge_playercommon_player_view = 0x7f0d0373;
    public static int mbridge_reward_activity_video_templete = 0x7f0d0374;
    public static int mbridge_reward_activity_video_templete_transparent = 0x7f0d0375;
    public static int mbridge_reward_clickable_cta = 0x7f0d0376;
    public static int mbridge_reward_end_card_layout_landscape = 0x7f0d0377;
    /**
     * A trailing number in a field name is part of the name and sorts as text. So _landscape_1302
     * comes right after _landscape (0x377 then 0x378) and before _portrait. Look for a field by
     * its full name rather than by counting from a sibling entry.
     */
    public static int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d0378;
    public static int mbridge_reward_end_card_layout_portrait = 0x7f0d0379;
    public static int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d037a;
    public static int mbridge_reward_end_card_more_offer_item = 0x7f0d037b;
    public static int mbridge_reward_endcard_h5 = 0x7f0d037c;
    public static int mbridge_reward_endcard_native_half_landscape = 0x7f0d037d;
    public static int mbridge_reward_endcard_native_half_portrait = 0x7f0d037e;
    public static int mbridge_reward_endcard_native_hor = 0x7f0d037f;
    public static int mbridge_reward_endcard_native_land = 0x7f0d0380;
    public static int mbridge_reward_endcard_vast = 0x7f0d0381;
    public static int mbridge_reward_layer_floor = 0x7f0d0382;
    public static int mbridge_reward_layer_floor_302 = 0x7f0d0383;
    public static int mbridge_reward_layer_floor_5002010 = 0x7f0d0384;
    public static int mbridge_reward_layer_floor_802 = 0x7f0d0385;
    public static int mbridge_reward_layer_floor_902 = 0x7f0d0386;
    public static int mbridge_reward_layer_floor_904 = 0x7f0d0387;
    public static int mbridge_reward_layer_floor_bottom = 0x7f0d0388;
    public static int mbridge_reward_layer_floor_half_portrait = 0x7f0d0389;
    public static int mbridge_reward_more_offer_view = 0x7f0d038a;
    public static int mbridge_reward_videoend_cover = 0x7f0d038b;
    public static int mbridge_reward_videoview_item = 0x7f0d038c;
    public static int mbridge_reward_view_tag_item = 0x7f0d038d;
    public static int mbridge_same_choice_one_layout_landscape = 0x7f0d038e;
    public static int mbridge_same_choice_one_layout_portrait = 0x7f0d038f;
    public static int mbridge_splash_landscape = 0x7f0d0390;
    public static int mbridge_splash_portrait = 0x7f0d0391;
    public static int mediation_debugger_ad_unit_detail_activity = 0x7f0d0392;
    public static int mediation_debugger_list_item_right_detail = 0x7f0d0393;
    public static int mediation_debugger_list_section = 0x7f0d0394;
    public static int mediation_debugger_list_section_centered = 0x7f0d0395;
    public static int mediation_debugger_list_view = 0x7f0d0396;
    public static int mediation_debugger_multi_ad_activity = 0x7f0d0397;
    public static int mediation_debugger_text_view_activity = 0x7f0d0398;
    /**
     * Layouts used for list or feed rows are usually inflated in an adapter with the row parent
     * and attach set to false. RecyclerView attaches the row itself, and it throws
     * IllegalStateException if a child already has a parent. The id alone does not record this, so
     * callers must pass the attach flag correctly.
     */
    public static int monetization_ads_feed_item = 0x7f0d0399;
    public static int monetization_ads_feed_progressbar = 0x7f0d039a;
    public static int monetization_ads_internal_adtune_container = 0x7f0d039b;
    public static int monetization_ads_internal_divkit = 0x7f0d039c;
    public static int monetization_ads_internal_instream_ctv_skin_landscape = 0x7f0d039d;
    public static int monetization_ads_internal_instream_ctv_skin_portrait = 0x7f0d039e;
    public static int monetization_ads_internal_instream_skin_v1 = 0x7f0d039f;
    public static int monetization_ads_internal_instream_skin_v2 = 0x7f0d03a0;
    public static int monetization_ads_internal_multibanner_controls = 0x7f0d03a1;
    public static int monetization_ads_internal_native_interstitial_close = 0x7f0d03a2;
    public static int monetization_ads_internal_native_interstitial_content = 0x7f0d03a3;
    public static int monetization_ads_internal_native_interstitial_landscape_horizontal_media = 0x7f0d03a4;
    public static int monetization_ads_internal_native_interstitial_landscape_sponsored_container = 0x7f0d03a5;
    public static int monetization_ads_internal_native_interstitial_landscape_vetrical_media = 0x7f0d03a6;
    public static int monetization_ads_internal_native_interstitial_portrait = 0x7f0d03a7;
    public static int monetization_ads_internal_native_rewarded_controls = 0x7f0d03a8;
    public static int monetization_ads_internal_native_rewarded_portrait = 0x7f0d03a9;
    public static int monetization_ads_internal_outstream_controls_default = 0x7f0d03aa;
    /**
     * Notification layouts are drawn through RemoteViews, which stores the package name and this
     * int and inflates the layout in another process. That process resolves the id against this
     * app's packaged resources, so the value has to come from this class as built, not from a copy
     * saved earlier. A saved copy can point at a different entry after resources are rebuilt.
     */
    public static int notification_action = 0x7f0d03ad;
    public static int notification_action_tombstone = 0x7f0d03ae;
    public static int notification_media_action = 0x7f0d03af;
    public static int notification_media_cancel_action = 0x7f0d03b0;
    public static int notification_template_big_media = 0x7f0d03b1;
    public static int notification_template_big_media_custom = 0x7f0d03b2;
    public static int notification_template_big_media_narrow = 0x7f0d03b3;
    public static int notification_template_big_media_narrow_custom = 0x7f0d03b4;
    public static int notification_template_custom_big = 0x7f0d03b5;
    public static int notification_template_icon_group = 0x7f0d03b6;
    public static int notification_template_lines_media = 0x7f0d03b7;
    public static int notification_template_media = 0x7f0d03b8;
    public static int notification_template_media_custom = 0x7f0d03b9;
    public static int notification_template_part_chronometer = 0x7f0d03ba;
    public static int notification_template_part_time = 0x7f0d03bb;
    public static int offline_ads_dialog = 0x7f0d03bc;
    /**
     * Any field in this class can be given wherever an Android API expects a layout resource int.
     * The method only receives the number, so the type is checked only at run time. Passing one of
     * these ids to a method that wants a view id or a string id compiles, but it fails or finds
     * the wrong item when it runs.
     */
    public static int preference = 0x7f0d03bd;
    public static int preference_category = 0x7f0d03be;
    public static int preference_category_material = 0x7f0d03bf;
    public static int preference_dialog_edittext = 0x7f0d03c0;
    public static int preference_dropdown = 0x7f0d03c1;
    public static int preference_dropdown_material = 0x7f0d03c2;
    public static int preference_information = 0x7f0d03c3;
    public static int preference_information_material = 0x7f0d03c4;
    public static int preference_list_fragment = 0x7f0d03c5;
    public static int preference_material = 0x7f0d03c6;
    public static int preference_recyclerview = 0x7f0d03c7;
    public static int preference_widget_checkbox = 0x7f0d03c8;
    public static int preference_widget_seekbar = 0x7f0d03c9;
    public static int preference_widget_seekbar_material = 0x7f0d03ca;
    public static int preference_widget_switch = 0x7f0d03cb;
    public static int preference_widget_switch_compat = 0x7f0d03cc;
    /**
     * The value jumps from 0x3cc on the line above to 0x603 here, which is another reason to treat
     * ids as opaque keys. The three select_dialog fields share a prefix yet stay distinct entries:
     * 0x603, 0x604 and 0x605.
     */
    public static int select_dialog_item_material = 0x7f0d0603;
    public static int select_dialog_multichoice_material = 0x7f0d0604;
    public static int select_dialog_singlechoice_material = 0x7f0d0605;
    public static int suggested_apps_regular_layout = 0x7f0d060a;
    public static int suggested_apps_view_layout = 0x7f0d060b;
    public static int suggested_apps_with_image_layout = 0x7f0d060c;
    public static int support_simple_spinner_dropdown_item = 0x7f0d060d;
    /**
     * The last group starts at 0x614 and runs in steps of one to 0x61b over eight names, again in
     * string order: close_reason sorts before close_reason_small, and closed sorts after both
     * because d comes after the underscore.
     */
    public static int zmaticoo_activity_ads = 0x7f0d0614;
    public static int zmaticoo_activity_interstitial_banner = 0x7f0d0615;
    public static int zmaticoo_activity_splash_banner = 0x7f0d0616;
    public static int zmaticoo_layout_close_reason = 0x7f0d0617;
    public static int zmaticoo_layout_close_reason_small = 0x7f0d0618;
    public static int zmaticoo_layout_closed = 0x7f0d0619;
    public static int zmaticoo_layout_closed_small = 0x7f0d061a;
    /**
     * Worked number for the largest value: 0x61b is 6*256 + 16 + 11 = 1563, so the id is
     * 2131558400 + 1563 = 2131559963. The top byte 0x7f is below 0x80, so every id here is a
     * positive Java int and keeps its value when passed through APIs that take signed ints.
     */
    public static int zmaticoo_layout_native_medium = 0x7f0d061b;
}
