/*
 * Shows the official WeChat account name and QR image, the user's phone-and-id account string, and
 * whether a payout account is bound, with buttons to copy the two strings. onViewCreated runs
 * lazyLoad to find views and hide the status parts, then loadConfig. Three requests run one after
 * another: the config request's onFinish starts loadUserInfo, whose onFinish starts
 * loadAlipayStatus. Each reply decides which hidden parts become visible.
 */
package com.normelor.xyg.activity.my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetInfoRequest;
import com.normelor.xyg.http.request.my.RGetAlipayRequest;
import com.normelor.xyg.http.request.my.RGetConfigRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.http.result.my.AlipayResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;

public class AddWeixinFragment extends BaseFragment {

   @Override
   public void onClick(View view) {
      switch (view.getId()){
         case R.id.tv_phone_2_ww:
            GotoManager.openAddPhone(activity,"");
            break;
         case R.id.btn_copy_wechat:
            // Copies whatever showWechatInfo last stored; wechatAccount stays null until a config
            // value with at least two "|" parts has been seen.
            ScreenUtil.copyToClipboard(wechatAccount, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
            break;
         case R.id.btn_copy_account:
            // phoneAndUserId is empty while no phone is bound, so copying is refused and the user
            // is asked to bind a phone.
            if (StringUtils.isNotBlank(phoneAndUserId)) {
               ScreenUtil.copyToClipboard(phoneAndUserId, activity);
               ToastUtils.showFiltered(activity, "已复制到剪贴板");
            }else {
               ToastUtils.showFiltered(activity, "请先绑定手机号");
            }
            break;
      }
   }

   /**
    * The WeChat block is drawn from the stored config right away in onStart and again after the
    * reply, so something shows even when the request fails.
    */
   private void loadConfig() {
      HttpUtil.send(new RGetConfigRequest(), new ApiResponseHandler(activity, ConfigResult.class) {
         @Override
         public void onStart() {
            showWechatInfo();
         }

         @Override
         public void onFinish() {
            super.onFinish();
            // The next request is chained here, so user info loads whether the config request
            // succeeded or not.
            loadUserInfo();
         }

         @Override
         public void onResult(BaseResult data) {
            ConfigResult config = (ConfigResult) data;
            // Only a successful reply with data is saved before redrawing; every other case
            // redraws from the config already stored.
            if (config != null && config.isSuccess() && config.data != null) {
               YdApplication.getInstance().saveConfig(config);
               showWechatInfo();
            } else {
               showWechatInfo();
            }
         }
      });
   }

   private String wxConfigValue;
   private String wechatAccount;

   /**
    * The "wxGongzhong" config entry is split on "|": part 1 is the account name and part 2 the QR
    * image address. For "a|acct|img", "acct" is shown and "img" is loaded. With only two parts the
    * account still shows, and the failed image lookup is caught and printed.
    */
   private void showWechatInfo() {
      wxConfigValue = TaskManager.getInstance().getConfigText("wxGongzhong");
      if (!TextUtils.isEmpty(wxConfigValue)) {
         // The pipe is escaped because split takes a regular expression, where a bare "|" means
         // alternation.
         String[] configArray = wxConfigValue.split("\\|");
         if (configArray.length > 1) {
            wechatAccount = configArray[1];
            accountNameText.setText(wechatAccount);
            try {
               ImageLoader.load(qrImage, Uri.parse(configArray[2]));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   private String phoneAndUserId;

   /**
    * Its onFinish starts loadAlipayStatus, the last request in the chain. The user id in the
    * labels comes from the application's stored user entity, not from this reply.
    */
   public void loadUserInfo() {
      HttpUtil.send(new RGetInfoRequest(), new ApiResponseHandler(activity, UserResult.class) {
         @Override
         public void onFinish() {
            loadAlipayStatus();
         }

         @Override
         public void onResult(BaseResult data) {
            UserResult result = (UserResult) data;
            if (result != null && result.isSuccess()) {
               UserEntity userEntity = result.data;
               if (userEntity != null) {
                  phone = userEntity.phone;
                  // A null phone is turned into "" so the emptiness checks below treat "no phone"
                  // one way.
                  phone = phone == null ? "" : phone;
                  if (TextUtils.isEmpty(phone)) {
                     phoneAndUserId = "";
                     // Without a phone the label shows a placeholder prefix with the user id, and
                     // phoneAndUserId stays empty so the copy button refuses.
                     accountText.setText("手机号-" + YdApplication.getInstance().getUserEntity().userId);
                  } else {
                     phoneAndUserId = phone + "-" + YdApplication.getInstance().getUserEntity().userId;
                     accountText.setText(phoneAndUserId);
                     boundPhoneText.setText("(已绑定" + phone + ")");
                  }

                  // The bind-phone link shows only when no phone is bound, and the bound-phone
                  // label only when one is, so they never show together.
                  bindPhoneLink.setVisibility(TextUtils.isEmpty(phone) ? View.VISIBLE : View.GONE);
                  boundPhoneText.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
               }
            }
         }
      });
   }

   private LinearLayout alipayBoundLayout;
   private LinearLayout alipayUnboundLayout;
   private EditText accountEdit;
   private EditText nameEdit;
   private TextView bindAlipayButton;

   /**
    * A successful reply with data shows the bound layout with the account and name, and disables
    * the button as already bound. Null data shows the unbound layout. A failed reply leaves both
    * layouts hidden, as lazyLoad set them.
    */
   private void loadAlipayStatus() {
      HttpUtil.send(new RGetAlipayRequest(2), new ApiResponseHandler(getContext(), AlipayResult.class) {
         @Override
         public void onResult(BaseResult data) {
            AlipayResult result = (AlipayResult) data;
            if (result != null && result.isSuccess()) {
               if (result.data != null) {
                  alipayBoundLayout.setVisibility(View.VISIBLE);
                  alipayUnboundLayout.setVisibility(View.GONE);
                  accountEdit.setText(result.data.payId);
                  nameEdit.setText(result.data.payName);
                  bindAlipayButton.setText("已绑定");
                  bindAlipayButton.setEnabled(false);
               } else {
                  alipayBoundLayout.setVisibility(View.GONE);
                  alipayUnboundLayout.setVisibility(View.VISIBLE);
               }
            }
         }

         // The empty override replaces the handler's own finish step; nothing is chained after
         // this request.
         @Override
         public void onFinish() {

         }
      });
   }

   private SimpleDraweeView qrImage;
   private TextView accountNameText;
   private TextView boundPhoneText;
   private TextView accountText;

   private String phone;
   private TextView bindPhoneLink;

   /**
    * Besides finding views, this hides the bind-phone link, the bound-phone label and both payout
    * layouts, so nothing shows a stale state before the replies arrive.
    */
   @Override
   protected void lazyLoad() {
      super.lazyLoad();

      qrImage = rootView.findViewById(R.id.iv_wx_gz_qr);

      TaskManager.getInstance().applyDinTypeface(activity, (TextView) rootView.findViewById(R.id.tv_wx_1));
      TaskManager.getInstance().applyDinTypeface(activity, (TextView) rootView.findViewById(R.id.tv_wx_2));
      TaskManager.getInstance().applyDinTypeface(activity, (TextView) rootView.findViewById(R.id.tv_wx_3));
      TaskManager.getInstance().applyDinTypeface(activity, (TextView) rootView.findViewById(R.id.tv_wx_4));
      TaskManager.getInstance().applyDinTypeface(activity, (TextView) rootView.findViewById(R.id.tv_wx_5));

      bindPhoneLink = rootView.findViewById(R.id.tv_phone_2_ww);
      bindPhoneLink.setOnClickListener(this);
      bindPhoneLink.setVisibility(View.GONE);

      rootView.findViewById(R.id.btn_copy_wechat).setOnClickListener(this);
      rootView.findViewById(R.id.btn_copy_account).setOnClickListener(this);

      accountNameText = rootView.findViewById(R.id.tv_wx_gz_ac_account);
      accountText = rootView.findViewById(R.id.tv_my_account);
      boundPhoneText = rootView.findViewById(R.id.tv_bound_phone);
      boundPhoneText.setVisibility(View.GONE);

      alipayBoundLayout = rootView.findViewById(R.id.ll_alipay_bound);
      alipayUnboundLayout = rootView.findViewById(R.id.ll_alipay_unbound);
      alipayBoundLayout.setVisibility(View.GONE);
      alipayUnboundLayout.setVisibility(View.GONE);

      accountEdit = rootView.findViewById(R.id.ed_account);
      nameEdit = rootView.findViewById(R.id.ed_account_name);
      bindAlipayButton = rootView.findViewById(R.id.bt_bind_alipay);
      visibleHint = true;
   }
   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      // rootView is assigned here, and lazyLoad finds every view through it.
      return rootView = inflater.inflate(R.layout.frag_weixin, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // lazyLoad must come first, because loadConfig's onStart already writes to accountNameText.
      lazyLoad();
      loadConfig();
   }


}
