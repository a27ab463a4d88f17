/*
 * Binds dialog_cpl_zizhi. The two inflate overloads funnel into bind, which finds eight views
 * under the root in alphabetical id order and passes them with the cast root to the private
 * constructor. The eight are four TextViews, an ImageView, a RecyclerView and two plain Views.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_cpl_zizhi, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogCplZizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appAuthorityButton;

  @NonNull
  public final View closeView;

  @NonNull
  public final ImageView gameLogoView;

  @NonNull
  public final TextView gameNameView;

  @NonNull
  public final TextView gameVersionView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final View separatorView;

  /**
   * Called only from bind once all eight lookups succeed, so every field is non-null.
   */
  private DialogCplZizhiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appAuthorityButton, @NonNull View closeView,
      @NonNull ImageView gameLogoView, @NonNull TextView gameNameView,
      @NonNull TextView gameVersionView, @NonNull RecyclerView infoRecyclerView,
      @NonNull TextView privacyButton, @NonNull View separatorView) {
    this.rootView = rootView;
    this.appAuthorityButton = appAuthorityButton;
    this.closeView = closeView;
    this.gameLogoView = gameLogoView;
    this.gameNameView = gameNameView;
    this.gameVersionView = gameVersionView;
    this.infoRecyclerView = infoRecyclerView;
    this.privacyButton = privacyButton;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplZizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplZizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the root rather than the parent; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cpl_zizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplZizhiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view; the
    // return at the block's end keeps the throw for breaks only.
    missingId: {
      id = R.id.app_authority_button;
      TextView appAuthorityButton = rootView.findViewById(id);
      if (appAuthorityButton == null) {
        break missingId;
      }

      id = R.id.close_view;
      // close_view and separator_view are bound as plain Views, so any view type under those ids
      // is accepted.
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.game_logo_view;
      ImageView gameLogoView = rootView.findViewById(id);
      if (gameLogoView == null) {
        break missingId;
      }

      id = R.id.game_name_view;
      TextView gameNameView = rootView.findViewById(id);
      if (gameNameView == null) {
        break missingId;
      }

      id = R.id.game_version_view;
      TextView gameVersionView = rootView.findViewById(id);
      if (gameVersionView == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = rootView.findViewById(id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = rootView.findViewById(id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new DialogCplZizhiBinding((LinearLayout) rootView, appAuthorityButton, closeView,
          gameLogoView, gameNameView, gameVersionView, infoRecyclerView, privacyButton,
          separatorView);
    }
    // E.g. a layout lacking game_version_view, with the three lookups before it found, reports a
    // name ending in id/game_version_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
