/*
 * Holds integer identifiers for animation resources, one static field per resource, which code
 * passes to Android resource lookups to load the animation. The class has no methods and keeps no
 * state beyond these fields, so no call order is needed. The fields are static but not final, so
 * they are not compile-time constants. Callers read each value at runtime instead of copying it
 * into their own bytecode, and the values cannot serve as switch case labels.
 */
package com.yandex.ads.mobile.ads.mediation;

public final class R$anim {

    /**
     * Values in this class share the same upper bits and increase with the field names in
     * alphabetical order, so each identifier is distinct within the class. A new entry must not
     * reuse an existing value, or two lookups would return the same resource.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int apnxt_stream_loader = 0x7f01000c;
    public static int applovin_slide_down_animation = 0x7f01000d;
    public static int applovin_slide_up_animation = 0x7f01000e;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;
    public static int fragment_fast_out_extra_slow_in = 0x7f01001b;
    public static int mbridge_reward_activity_open = 0x7f010028;
    public static int mbridge_reward_activity_stay = 0x7f010029;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_in = 0x7f01002a;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_out = 0x7f01002b;
    public static int store_promo_appear_anim = 0x7f01002c;
    public static int store_promo_disappear_anim = 0x7f01002d;
    public static int tt_dislike_animation_dismiss = 0x7f01002e;
    public static int tt_dislike_animation_show = 0x7f01002f;
    public static int tt_fade_out = 0x7f010030;
    public static int tt_loading_two_icon_scale = 0x7f010031;
    public static int tt_text_animation_x_in = 0x7f010032;
    public static int tt_text_animation_y_in = 0x7f010033;
    public static int tt_text_animation_y_out = 0x7f010034;
    public static int zmaticoo_slide_in_left = 0x7f010035;
    public static int zmaticoo_slide_out_right = 0x7f010036;
}
