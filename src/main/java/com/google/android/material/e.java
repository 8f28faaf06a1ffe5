/*
 * Maps drawable resource names to fixed int ids, one public static final field each, with no
 * methods and no mutable state. The fields run in alphabetical order of name, and their values
 * rise strictly from 2131230754 at the top to 2131231468 at the bottom, so every id here is
 * distinct. Many neighbouring values have gaps between them, so the ids cannot be walked with a
 * counter or computed from a neighbour. Each initializer is a constant expression, so Java copies
 * the value into any class compiled against it instead of reading the field at run time.
 */
package com.google.android.material;

/** Drawable resource ids. */
public final class e {
  /**
   * The smallest id here, 2131230754, is still above the largest animator id in class a
   * (2130837537), so an id from one of these two classes never equals an id from the other.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
  public static final int abc_action_bar_item_background_material = 2131230755;
  public static final int abc_btn_borderless_material = 2131230756;
  public static final int abc_btn_check_material = 2131230757;
  public static final int abc_btn_check_material_anim = 2131230758;
  /**
   * The trailing _000 and _015 belong to the names only; the values are simply the next two ids,
   * 2131230759 and 2131230760.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
  public static final int abc_btn_colored_material = 2131230761;
  public static final int abc_btn_default_mtrl_shape = 2131230762;
  public static final int abc_btn_radio_material = 2131230763;
  public static final int abc_btn_radio_material_anim = 2131230764;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
  /**
   * Likewise the values for _00001 and _00012 step by one, from 2131230767 to 2131230768, not by
   * the eleven that the name suffixes differ by.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
  public static final int abc_cab_background_internal_bg = 2131230769;
  public static final int abc_cab_background_top_material = 2131230770;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
  public static final int abc_control_background_material = 2131230772;
  public static final int abc_dialog_material_background = 2131230773;
  public static final int abc_edit_text_material = 2131230774;
  public static final int abc_ic_ab_back_material = 2131230775;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
  public static final int abc_ic_clear_material = 2131230777;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
  public static final int abc_ic_go_search_api_material = 2131230779;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
  public static final int abc_ic_menu_overflow_material = 2131230782;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
  public static final int abc_ic_search_api_material = 2131230786;
  public static final int abc_ic_voice_search_api_material = 2131230787;
  public static final int abc_item_background_holo_dark = 2131230788;
  public static final int abc_item_background_holo_light = 2131230789;
  public static final int abc_list_divider_material = 2131230790;
  public static final int abc_list_divider_mtrl_alpha = 2131230791;
  public static final int abc_list_focused_holo = 2131230792;
  public static final int abc_list_longpressed_holo = 2131230793;
  public static final int abc_list_pressed_holo_dark = 2131230794;
  public static final int abc_list_pressed_holo_light = 2131230795;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
  public static final int abc_list_selector_background_transition_holo_light = 2131230797;
  public static final int abc_list_selector_disabled_holo_dark = 2131230798;
  public static final int abc_list_selector_disabled_holo_light = 2131230799;
  public static final int abc_list_selector_holo_dark = 2131230800;
  public static final int abc_list_selector_holo_light = 2131230801;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
  public static final int abc_popup_background_mtrl_mult = 2131230803;
  public static final int abc_ratingbar_indicator_material = 2131230804;
  public static final int abc_ratingbar_material = 2131230805;
  public static final int abc_ratingbar_small_material = 2131230806;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
  public static final int abc_seekbar_thumb_material = 2131230812;
  public static final int abc_seekbar_tick_mark_material = 2131230813;
  public static final int abc_seekbar_track_material = 2131230814;
  public static final int abc_spinner_mtrl_am_alpha = 2131230815;
  public static final int abc_spinner_textfield_background_material = 2131230816;
  /**
   * Between the previous field (2131230816) and this one, the value jumps by three to 2131230819,
   * so a field's position in this list does not give its id.
   */
  public static final int abc_switch_thumb_material = 2131230819;
  public static final int abc_switch_track_mtrl_alpha = 2131230820;
  public static final int abc_tab_indicator_material = 2131230821;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
  public static final int abc_text_cursor_material = 2131230823;
  /**
   * The value jumps again, from 2131230823 to 2131230827; any table indexed by id minus the first
   * id must be sized from the highest value, not from the number of fields.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
  public static final int abc_textfield_default_mtrl_alpha = 2131230828;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
  public static final int abc_textfield_search_material = 2131230831;
  public static final int abc_vector_test = 2131230832;
  /**
   * The value 2131230833 is skipped between abc_vector_test and this field, and the next jump,
   * from 2131230835 to 2131230841, is six.
   */
  public static final int avd_hide_password = 2131230834;
  public static final int avd_show_password = 2131230835;
  public static final int btn_checkbox_checked_mtrl = 2131230841;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230842;
  public static final int btn_checkbox_unchecked_mtrl = 2131230843;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230844;
  public static final int btn_radio_off_mtrl = 2131230845;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230846;
  public static final int btn_radio_on_mtrl = 2131230847;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230848;
  /**
   * The step from 2131230848 to 2131230906 is fifty-eight, the widest so far, where the names move
   * from the btn_ group to the design_ group.
   */
  public static final int design_fab_background = 2131230906;
  public static final int design_ic_visibility = 2131230907;
  public static final int design_ic_visibility_off = 2131230908;
  public static final int design_password_eye = 2131230909;
  public static final int design_snackbar_background = 2131230910;
  /**
   * The ids jump again, from 2131230910 to 2131231175 and then to 2131231183 on the next line, so
   * names that sit next to each other can be far apart in value.
   */
  public static final int ic_clock_black_24dp = 2131231175;
  public static final int ic_keyboard_black_24dp = 2131231183;
  public static final int ic_m3_chip_check = 2131231187;
  public static final int ic_m3_chip_checked_circle = 2131231188;
  public static final int ic_m3_chip_close = 2131231189;
  public static final int ic_mtrl_checked_circle = 2131231190;
  public static final int ic_mtrl_chip_checked_black = 2131231191;
  public static final int ic_mtrl_chip_checked_circle = 2131231192;
  public static final int ic_mtrl_chip_close_circle = 2131231193;
  /**
   * The ids from 2131231210 through 2131231239 run without gaps: thirty consecutive values
   * covering the m3_, material_, mtrl_ and navigation_ entries and the first notification_ entry.
   */
  public static final int m3_appbar_background = 2131231210;
  public static final int m3_popupmenu_background_overlay = 2131231211;
  public static final int m3_radiobutton_ripple = 2131231212;
  public static final int m3_selection_control_ripple = 2131231213;
  public static final int m3_tabs_background = 2131231214;
  public static final int m3_tabs_line_indicator = 2131231215;
  public static final int m3_tabs_rounded_line_indicator = 2131231216;
  public static final int m3_tabs_transparent_background = 2131231217;
  public static final int material_cursor_drawable = 2131231218;
  public static final int material_ic_calendar_black_24dp = 2131231219;
  public static final int material_ic_clear_black_24dp = 2131231220;
  public static final int material_ic_edit_black_24dp = 2131231221;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231222;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231223;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231224;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231225;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231226;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231227;
  public static final int mtrl_dialog_background = 2131231228;
  public static final int mtrl_dropdown_arrow = 2131231229;
  public static final int mtrl_ic_arrow_drop_down = 2131231230;
  public static final int mtrl_ic_arrow_drop_up = 2131231231;
  public static final int mtrl_ic_cancel = 2131231232;
  public static final int mtrl_ic_error = 2131231233;
  public static final int mtrl_navigation_bar_item_background = 2131231234;
  public static final int mtrl_popupmenu_background = 2131231235;
  public static final int mtrl_popupmenu_background_overlay = 2131231236;
  public static final int mtrl_tabs_default_indicator = 2131231237;
  public static final int navigation_empty_icon = 2131231238;
  public static final int notification_action_background = 2131231239;
  /**
   * The value 2131231240 is skipped between notification_action_background and notification_bg, so
   * even within one name group the values are not always contiguous.
   */
  public static final int notification_bg = 2131231241;
  public static final int notification_bg_low = 2131231242;
  public static final int notification_bg_low_normal = 2131231243;
  public static final int notification_bg_low_pressed = 2131231244;
  public static final int notification_bg_normal = 2131231245;
  public static final int notification_bg_normal_pressed = 2131231246;
  public static final int notification_icon_background = 2131231247;
  public static final int notification_template_icon_bg = 2131231248;
  public static final int notification_template_icon_low_bg = 2131231249;
  public static final int notification_tile_bg = 2131231250;
  public static final int notify_panel_notification_icon_bg = 2131231251;
  /**
   * The last three values jump from 2131231251 to 2131231465 and then skip 2131231466. A range
   * check against 2131230754 and 2131231468 therefore still lets through values that no field here
   * holds.
   */
  public static final int test_custom_background = 2131231465;
  public static final int tooltip_frame_dark = 2131231467;
  /**
   * This field holds the largest id in the class, 2131231468.
   */
  public static final int tooltip_frame_light = 2131231468;
}
