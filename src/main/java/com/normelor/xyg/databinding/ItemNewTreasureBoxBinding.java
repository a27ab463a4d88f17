/*
 * Binds a treasure box row layout to typed fields: four NoDoubleClick buttons, three NoDoubleClick
 * linear containers, two frame layouts, two images, a NoDoubleClick frame, an inner LinearLayout
 * and four text views. inflate builds the view tree from a fixed layout resource and hands it to
 * bind. bind looks up all seventeen children by id and stops at the first one it cannot find. The
 * private constructor only stores references, so instances come only from bind, and once it
 * returns every field is final and non-null.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickButton;
import com.jaltetix.comm_dealer.widget.NoDoubleClickFrameLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;

public final class ItemNewTreasureBoxBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not match the constructor parameters that fill them: secondButton gets btnOpen,
   * thirdButton gets btnOpenFifty, firstButton gets btnOpenOneHundred and fourthButton gets
   * btnOpenTwenty, so read the constructor before relying on a name.
   */
  @NonNull
  public final NoDoubleClickButton secondButton;

  @NonNull
  public final NoDoubleClickButton thirdButton;

  @NonNull
  public final NoDoubleClickButton firstButton;

  @NonNull
  public final NoDoubleClickButton fourthButton;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final NoDoubleClickLinearLayout handleBingImageFifty;

  @NonNull
  public final NoDoubleClickLinearLayout handleBingImageOneHundred;

  /**
   * Filled from the view that bind looks up as handleBingImageTwenty.
   */
  @NonNull
  public final NoDoubleClickLinearLayout thirdLinearLayout;

  /**
   * Filled from the view that bind looks up as layoutSize.
   */
  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final NoDoubleClickFrameLayout rightContainer;

  /**
   * A descendant found by id (bound as rootLayout), not the same object as the private rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * secondTextView, thirdTextView and fourthTextView hold the views bind finds as stateFifty,
   * stateOneHundred and stateTwenty.
   */
  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Only bind calls this, and the arguments are matched by position, so adding a view means
   * changing this parameter list, the assignments and the call in bind together.
   */
  private ItemNewTreasureBoxBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton btnOpen, @NonNull NoDoubleClickButton btnOpenFifty,
      @NonNull NoDoubleClickButton btnOpenOneHundred, @NonNull NoDoubleClickButton btnOpenTwenty,
      @NonNull FrameLayout flOpen, @NonNull NoDoubleClickLinearLayout handleBingImageFifty,
      @NonNull NoDoubleClickLinearLayout handleBingImageOneHundred,
      @NonNull NoDoubleClickLinearLayout handleBingImageTwenty, @NonNull FrameLayout layoutSize,
      @NonNull ImageView logoImage, @NonNull ImageView progressImage,
      @NonNull NoDoubleClickFrameLayout rightContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView stateFifty, @NonNull TextView stateOneHundred,
      @NonNull TextView stateTextView, @NonNull TextView stateTwenty) {
    this.rootView = rootView;
    this.secondButton = btnOpen;
    this.thirdButton = btnOpenFifty;
    this.firstButton = btnOpenOneHundred;
    this.fourthButton = btnOpenTwenty;
    this.flOpen = flOpen;
    this.handleBingImageFifty = handleBingImageFifty;
    this.handleBingImageOneHundred = handleBingImageOneHundred;
    this.thirdLinearLayout = handleBingImageTwenty;
    this.clickableFrameLayout = layoutSize;
    this.firstImageView = logoImage;
    this.secondImageView = progressImage;
    this.rightContainer = rightContainer;
    this.contentLayout = rootLayout;
    this.secondTextView = stateFifty;
    this.thirdTextView = stateOneHundred;
    this.stateTextView = stateTextView;
    this.fourthTextView = stateTwenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params from
    // parent without attaching, so the returned view is the layout's own root that bind expects.
    View root = inflater.inflate(2131493250, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here, so a caller that passes attachToParent true must also
      // supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTreasureBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // came back null, which the error path turns into a name.
    int id;
    missingId: {
      // Each step sets id before searching, and a null result breaks at once, so later views are
      // not searched and only the first absent one is reported; if the btnOpenOneHundred lookup
      // fails, id still holds the value assigned just before that lookup.
      id = 2131296504;
      NoDoubleClickButton btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = 2131296505;
      NoDoubleClickButton btnOpenFifty = rootView.findViewById(id);
      if (btnOpenFifty == null) {
        break missingId;
      }

      id = 2131296506;
      NoDoubleClickButton btnOpenOneHundred = rootView.findViewById(id);
      if (btnOpenOneHundred == null) {
        break missingId;
      }

      id = 2131296509;
      NoDoubleClickButton btnOpenTwenty = rootView.findViewById(id);
      if (btnOpenTwenty == null) {
        break missingId;
      }

      id = 2131296709;
      FrameLayout flOpen = rootView.findViewById(id);
      if (flOpen == null) {
        break missingId;
      }

      id = 2131296715;
      NoDoubleClickLinearLayout handleBingImageFifty = rootView.findViewById(id);
      if (handleBingImageFifty == null) {
        break missingId;
      }

      id = 2131296716;
      NoDoubleClickLinearLayout handleBingImageOneHundred = rootView.findViewById(id);
      if (handleBingImageOneHundred == null) {
        break missingId;
      }

      id = 2131296723;
      NoDoubleClickLinearLayout handleBingImageTwenty = rootView.findViewById(id);
      if (handleBingImageTwenty == null) {
        break missingId;
      }

      id = 2131296735;
      FrameLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = 2131297001;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131297053;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = 2131297094;
      NoDoubleClickFrameLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131298071;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131299591;
      TextView stateFifty = rootView.findViewById(id);
      if (stateFifty == null) {
        break missingId;
      }

      id = 2131300070;
      TextView stateOneHundred = rootView.findViewById(id);
      if (stateOneHundred == null) {
        break missingId;
      }

      id = 2131300071;
      TextView stateTextView = rootView.findViewById(id);
      if (stateTextView == null) {
        break missingId;
      }

      id = 2131300072;
      TextView stateTwenty = rootView.findViewById(id);
      if (stateTwenty == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root passed to bind
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemNewTreasureBoxBinding((LinearLayout) rootView, btnOpen, btnOpenFifty,
          btnOpenOneHundred, btnOpenTwenty, flOpen, handleBingImageFifty, handleBingImageOneHundred,
          handleBingImageTwenty, layoutSize, logoImage, progressImage, rightContainer, rootLayout,
          stateFifty, stateOneHundred, stateTextView, stateTwenty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
