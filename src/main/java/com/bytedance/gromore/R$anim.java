/*
 * Holds integer identifiers for animation resources as static constants, one per name, in a final
 * class that cannot be instantiated. Each value shares the 0x7f01 prefix, and the values rise in
 * the same order as the names. Some fields get their value where they are declared, and the rest
 * get it in the static initializer at the end.
 */
package com.bytedance.gromore;

public final class R$anim {
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The values are not contiguous: this one jumps from 0x7f01000b to 0x7f010023, so code must not
   * compute one identifier from another by offset.
   */
  public static final int bullet_bottom_dialog_enter = 0x7f010023;

  public static final int bullet_bottom_dialog_exit = 0x7f010024;

  /**
   * A blank final is not a compile-time constant, so code that reads this field loads it when the
   * class initializes rather than copying the number in when it compiles.
   */
  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  /**
   * Initialized fields like this are compile-time constants that Java inlines into referencing
   * classes, so changing one requires recompiling those classes.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010029;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002c;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  public static final int ec_alpha_in = 0x7f01003b;

  public static final int ec_alpha_out = 0x7f01003c;

  public static final int ec_base_enter = 0x7f01003d;

  public static final int ec_base_exit = 0x7f01003e;

  public static final int ec_bottom_in = 0x7f01003f;

  public static final int ec_bottom_out = 0x7f010040;

  public static final int ec_commerce_activity_in = 0x7f010041;

  public static final int ec_commerce_activity_out = 0x7f010042;

  public static final int ec_commerce_pre_out = 0x7f010043;

  public static final int ec_pop_bottom_in = 0x7f010044;

  public static final int ec_pop_bottom_out = 0x7f010045;

  public static final int ec_pop_slide_in = 0x7f010046;

  public static final int ec_pop_slide_out = 0x7f010047;

  public static final int ec_slide_in = 0x7f010048;

  public static final int ec_slide_out = 0x7f010049;

  public static final int ec_zoom_in = 0x7f01004a;

  public static final int ec_zoom_out = 0x7f01004b;

  public static final int shopping_popup_fade_in = 0x7f01006c;

  public static final int shopping_popup_fade_out = 0x7f01006d;

  public static final int tt_text_animation_x_in = 0x7f01007b;

  public static final int tt_text_animation_y_in = 0x7f01007c;

  public static final int tt_text_animation_y_out = 0x7f01007d;

  static {
    // Each blank final must be assigned exactly once here or the class fails to compile. These
    // values fill the slots around 0x7f010029 and 0x7f01002c, which the fields initialized at
    // their declarations already hold.
    cj_pay_activity_add_in_animation = 0x7f010025;
    cj_pay_activity_fade_in_animation = 0x7f010026;
    cj_pay_activity_fade_out_animation = 0x7f010027;
    cj_pay_activity_remove_out_animation = 0x7f010028;
    cj_pay_fragment_down_out_animation = 0x7f01002a;
    cj_pay_fragment_up_in_animation = 0x7f01002b;
    cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002d;
    cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002e;
    cj_pay_slide_right_in = 0x7f01002f;
  }

  /**
   * The private constructor keeps the class from being instantiated, so callers only ever read its
   * static fields.
   */
  private R$anim() {}
}
