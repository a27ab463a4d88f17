/*
 * Binds a layout with a LinearLayout root holding a frame, three images, four LinearLayout slots,
 * three text views, two DinTextView values and a FrameLayout container. The inflate overloads
 * create the layout, with or without a parent, and pass its root to bind. bind looks up fourteen
 * children in a fixed order, casts the root and calls the constructor, whose parameter order
 * differs from the lookup order. The first child not found ends the bind with a
 * NullPointerException that names its resource.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout slotFour;

  @NonNull
  public final LinearLayout slotOne;

  @NonNull
  public final LinearLayout slotThree;

  @NonNull
  public final LinearLayout slotTwo;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final DinTextView valueDin;

  @NonNull
  public final DinTextView valueDinSecond;

  /**
   * Same LinearLayout as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found last, after the root cast, and the only child resolved without an explicit cast.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Arguments are positional and several share a type, so swapping two LinearLayout slots or two
   * DinTextViews here or in bind would compile and silently bind the wrong views.
   */
  private SignDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imgBg,
      @NonNull LinearLayout slotFour, @NonNull LinearLayout slotOne,
      @NonNull LinearLayout slotThree, @NonNull LinearLayout slotTwo, @NonNull TextView textHeader,
      @NonNull TextView textLabel, @NonNull TextView textStatus, @NonNull DinTextView valueDin,
      @NonNull DinTextView valueDinSecond, @NonNull LinearLayout rootLayout, @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imgBg = imgBg;
    this.slotFour = slotFour;
    this.slotOne = slotOne;
    this.slotThree = slotThree;
    this.slotTwo = slotTwo;
    this.textHeader = textHeader;
    this.textLabel = textLabel;
    this.textStatus = textStatus;
    this.valueDin = valueDin;
    this.valueDinSecond = valueDinSecond;
    this.rootLayout = rootLayout;
    this.container = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout root, which bind needs to cast; addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(2131493755, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the failing lookup; for
    // example, if imgBg and textStatus are both missing, the message names imgBg's resource
    // because it is checked second.
    missingId: {
      id = 2131296583;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131296827;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296834;
      ImageView imageThird = (ImageView) rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131297834;
      LinearLayout slotOne = (LinearLayout) rootView.findViewById(id);
      if (slotOne == null) {
        break missingId;
      }

      id = 2131297879;
      LinearLayout slotTwo = (LinearLayout) rootView.findViewById(id);
      if (slotTwo == null) {
        break missingId;
      }

      id = 2131297902;
      LinearLayout slotThree = (LinearLayout) rootView.findViewById(id);
      if (slotThree == null) {
        break missingId;
      }

      id = 2131297966;
      LinearLayout slotFour = (LinearLayout) rootView.findViewById(id);
      if (slotFour == null) {
        break missingId;
      }

      id = 2131299676;
      TextView textHeader = (TextView) rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = 2131299810;
      DinTextView valueDin = (DinTextView) rootView.findViewById(id);
      if (valueDin == null) {
        break missingId;
      }

      id = 2131299811;
      DinTextView valueDinSecond = (DinTextView) rootView.findViewById(id);
      if (valueDinSecond == null) {
        break missingId;
      }

      id = 2131299846;
      TextView textLabel = (TextView) rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = 2131300010;
      TextView textStatus = (TextView) rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast before the container lookup, so a root of another type throws
      // ClassCastException even when the container is also absent.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = com.normelor.xyg.R.id.container;
      // findViewById is generic, so the result is typed as FrameLayout without a cast; a view of
      // another type with this id would fail at this assignment.
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the lookup order, with rootLayout supplied
      // twice.
      return new SignDialogBinding(rootLayout, frame, imageSecond, imageThird, imgBg,
          slotFour, slotOne, slotThree, slotTwo, textHeader, textLabel, textStatus, valueDin,
          valueDinSecond, rootLayout, containerView);
    }
    // Reached only via break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
