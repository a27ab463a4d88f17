/*
 * Shows a game's details (logo, name, optional version and an info list) and offers buttons that
 * open a permission-text dialog or a privacy-page dialog. The entity passed to setEntity feeds
 * initData and both button handlers, so it must be set before the dialog is shown. The two child
 * dialogs are created on first tap, kept for reuse, and closed together with this dialog in
 * dismiss.
 */
package com.normelor.xyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.adapter.CplZiZhiAdapter;
import com.normelor.xyg.databinding.DialogCplZizhiBinding;
import com.normelor.xyg.databinding.ItemCplZizhiBinding;
import com.normelor.xyg.entity.CplZiZhiEntity;
import com.normelor.xyg.entity.CplZiZhiListEntity;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.widget.SpaceItemDecoration;

import java.util.List;

public class CplZiZhiDialog extends BaseDialog<DialogCplZizhiBinding> {
    /**
     * Created lazily with no listener and reused on later taps.
     */
    private CplPermissionDialog permissionDialog;
    private CplPrivacyDialog privacyDialog;
    /**
     * Read without a null check in initData and in both click handlers, so setEntity must come
     * before show.
     */
    private CplZiZhiEntity entity;

    public CplZiZhiDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    @Override
    public void initView() {
        this.binding = DialogCplZizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                dismiss();
            }
        });
        binding.appAuthorityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                if (permissionDialog == null) {
                    permissionDialog = new CplPermissionDialog(activity, null);
                }
                // The text is copied in before show because the child dialog reads it in its
                // initData.
                permissionDialog.setAppAuthority(entity.appAuthority);
                permissionDialog.show();
            }
        });
        binding.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                if (privacyDialog == null)
                    privacyDialog = new CplPrivacyDialog(activity, null);
                privacyDialog.setPrivacyUrl(entity.privacyAuthorityUrl);
                privacyDialog.show();
            }
        });
    }

    @Override
    public void dismiss() {
        // Closing this dialog also closes either child dialog, so neither stays on screen after
        // the parent closes.
        super.dismiss();
        if (permissionDialog != null)
            permissionDialog.dismiss();
        if (privacyDialog != null)
            privacyDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        ImageLoader2.loadRoundImage(activity, entity.gameLogo, binding.gameLogoView, 5.0F);
        binding.gameNameView.setText(entity.gameName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        BaseQuickAdapter<CplZiZhiListEntity, BaseDataBindingHolder<ItemCplZizhiBinding>> adapter = new CplZiZhiAdapter();
        // Row spacing comes from a SpaceItemDecoration given 4dp as its second argument.
        binding.infoRecyclerView.addItemDecoration(new SpaceItemDecoration(0, ScreenUtil.dp2px(activity, 4), 0, 0));
        binding.infoRecyclerView.setLayoutManager(layoutManager);
        binding.infoRecyclerView.setAdapter(adapter);
        // An empty or null version hides the version line rather than filling the format with
        // nothing.
        if (!TextUtils.isEmpty(entity.gameVersion)) {
            binding.gameVersionView.setVisibility(View.VISIBLE);
            binding.gameVersionView.setText(String.format(activity.getResources().getString(2131820649),
                    entity.gameVersion));
        } else {
            binding.gameVersionView.setVisibility(View.GONE);
        }
        List<CplZiZhiListEntity> infoList = entity.infoList;
        // A null or empty info list hides the list instead of leaving an empty area.
        if (infoList == null || infoList.isEmpty()) {
            binding.infoRecyclerView.setVisibility(View.GONE);
        } else {
            binding.infoRecyclerView.setVisibility(View.VISIBLE);
            adapter.setList(entity.infoList);
        }
        // All three controls are reset to visible first, then hidden according to which fields are
        // empty.
        binding.appAuthorityButton.setVisibility(View.VISIBLE);
        binding.separatorView.setVisibility(View.VISIBLE);
        binding.privacyButton.setVisibility(View.VISIBLE);
        // For example, with an empty appAuthority and a non-empty privacy URL, the second branch
        // hides the permission button and separator, leaving only the privacy button; the
        // separator stays only when both fields are filled.
        if (TextUtils.isEmpty(entity.appAuthority) &&
                TextUtils.isEmpty(entity.privacyAuthorityUrl)) {
            binding.appAuthorityButton.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.privacyButton.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(entity.appAuthority)) {
            binding.appAuthorityButton.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(entity.privacyAuthorityUrl)) {
            binding.separatorView.setVisibility(View.GONE);
            binding.privacyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View paramView) {

    }

    /**
     * Must be called before the first show; later calls change what the buttons pass to the child
     * dialogs but not the views filled in initData.
     */
    public void setEntity(CplZiZhiEntity entity) {
        this.entity = entity;
    }
}
