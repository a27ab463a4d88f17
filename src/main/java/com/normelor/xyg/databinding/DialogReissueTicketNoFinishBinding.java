/*
 * Binds the dialog_reissue_ticket_no_finish layout, whose root is a RelativeLayout, by looking up
 * twenty-two required children: a FrameLayout, two SimpleDraweeViews, ten ImageViews, two
 * LinearLayouts, a RelativeLayout, four TextViews and two NoDoubleClickTextView buttons. The
 * inflate overloads produce the root and hand it to bind. bind walks the children in a fixed
 * order, most by literal numeric IDs and two through R classes, and builds the binding only once
 * every lookup succeeds. The first absent view aborts binding with a NullPointerException carrying
 * its resource name, so an instance always has every public field set.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.zb.sdk.R;

/** A view binding for R.layout.dialog_reissue_ticket_no_finish. */
public final class DialogReissueTicketNoFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final SimpleDraweeView draweeImage;

  @NonNull public final ImageView iconOne;

  @NonNull public final ImageView iconTwo;

  @NonNull public final ImageView iconThree;

  @NonNull public final ImageView iconFour;

  @NonNull public final ImageView iconFive;

  @NonNull public final ImageView iconSix;

  @NonNull public final ImageView iconSeven;

  @NonNull public final ImageView iconEight;

  @NonNull public final ImageView iconNine;

  @NonNull public final ImageView iconTen;

  @NonNull public final LinearLayout bodyLayout;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final TextView textOne;

  @NonNull public final NoDoubleClickTextView buttonOne;

  @NonNull public final TextView textTwo;

  @NonNull public final NoDoubleClickTextView buttonTwo;

  @NonNull public final TextView textThree;

  @NonNull public final TextView titleText;

  @NonNull
  public final SimpleDraweeView logoImage;

  /**
   * The parameters follow the order in which bind looks the views up, so the long call at the end
   * of bind must keep this order. Swapping two arguments of the same type, such as two ImageViews,
   * would still compile but would bind the wrong views to the fields.
   */
  private DialogReissueTicketNoFinishBinding(
      @NonNull RelativeLayout rootView,
      @NonNull FrameLayout container,
      @NonNull SimpleDraweeView draweeImage,
      @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree,
      @NonNull ImageView iconFour,
      @NonNull ImageView iconFive,
      @NonNull ImageView iconSix,
      @NonNull ImageView iconSeven,
      @NonNull ImageView iconEight,
      @NonNull ImageView iconNine,
      @NonNull ImageView iconTen,
      @NonNull LinearLayout bodyLayout,
      @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout headerLayout,
      @NonNull TextView textOne,
      @NonNull NoDoubleClickTextView buttonOne,
      @NonNull TextView textTwo,
      @NonNull NoDoubleClickTextView buttonTwo,
      @NonNull TextView textThree,
      @NonNull TextView titleText, @NonNull SimpleDraweeView logoImage) {
    this.rootView = rootView;
    this.container = container;
    this.draweeImage = draweeImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.buttonOne = buttonOne;
    this.textTwo = textTwo;
    this.buttonTwo = buttonTwo;
    this.textThree = textThree;
    this.titleText = titleText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so attaching is decided only by attachToParent
    // through addView; a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(2131493085, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. For example,
    // a layout lacking the footer LinearLayout exits with id 2131297819, and the message names
    // that resource.
    missingId: {
      id = 2131296583;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131296797;
      SimpleDraweeView draweeImage = (SimpleDraweeView) rootView.findViewById(id);
      if (draweeImage == null) {
        break missingId;
      }

      id = 2131296798;
      ImageView iconOne = (ImageView) rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131296799;
      ImageView iconTwo = (ImageView) rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131296800;
      ImageView iconThree = (ImageView) rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131296801;
      ImageView iconFour = (ImageView) rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131296802;
      ImageView iconFive = (ImageView) rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131296803;
      ImageView iconSix = (ImageView) rootView.findViewById(id);
      if (iconSix == null) {
        break missingId;
      }

      id = 2131296804;
      ImageView iconSeven = (ImageView) rootView.findViewById(id);
      if (iconSeven == null) {
        break missingId;
      }

      id = 2131296805;
      ImageView iconEight = (ImageView) rootView.findViewById(id);
      if (iconEight == null) {
        break missingId;
      }

      id = 2131296806;
      ImageView iconNine = (ImageView) rootView.findViewById(id);
      if (iconNine == null) {
        break missingId;
      }

      // The nine icons before this one use the consecutive IDs 2131296798 to 2131296806, while
      // iconTen is looked up under 2131296834.
      id = 2131296834;
      ImageView iconTen = (ImageView) rootView.findViewById(id);
      if (iconTen == null) {
        break missingId;
      }

      id = 2131297818;
      LinearLayout bodyLayout = (LinearLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131297819;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298566;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131299687;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131299760;
      NoDoubleClickTextView buttonOne = (NoDoubleClickTextView) rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = 2131299858;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131299870;
      NoDoubleClickTextView buttonTwo = (NoDoubleClickTextView) rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = 2131299896;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      // The last two IDs come from R classes rather than literals: the title from the imported R,
      // the logo from the R class of the com.normelor.xyg package.
      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.logo_image;
      // No explicit cast is written because findViewById is generic and its type is inferred from
      // the variable; a view of another type still fails with ClassCastException here.
      SimpleDraweeView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new DialogReissueTicketNoFinishBinding((RelativeLayout) rootView, container,
          draweeImage, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven,
          iconEight, iconNine, iconTen, bodyLayout, footerLayout, headerLayout, textOne, buttonOne,
          textTwo, buttonTwo, textThree, titleText, logoImage);
    }
    // getResourceName turns the saved ID into a package:type/name string, and throws
    // Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
