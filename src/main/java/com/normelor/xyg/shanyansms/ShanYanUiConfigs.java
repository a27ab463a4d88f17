/*
 * Builds the ShanYan auth page configuration. It loads the background, logo, button and checkbox
 * drawables from ctx, inflates a custom view pinned to the bottom centre, and sets offsets,
 * colours and privacy text through the builder. ctx supplies resources; activity supplies the app
 * name and receives the customer-service click, so it must be an Activity or the cast in the click
 * handler throws.
 */
package com.normelor.xyg.shanyansms;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.qq.e.R;
import com.normelor.xyg.manager.GotoManager;

public class ShanYanUiConfigs {

    /**
     * The builder's vertical offsets stack elements top-down. The logo spans 72 to 192 (offset
     * plus height 120), the number field starts at 222 and the slogan at 268. The login button
     * spans 352 to 420 (offset plus height 68), leaving gaps of 30, 46 and 84.
     */
    public static ShanYanUIConfig createAuthUiConfig(Context ctx,final Context activity) {
        // authLoginBtnBg ends up as the page logo and authLoginBtnBorderBg as the login button
        // image.
        Drawable authLoginBtnBg = ctx.getResources().getDrawable(R.mipmap.shanyan_logo);
        Drawable authLoginBtnBorderBg = ctx.getResources().getDrawable(R.mipmap.capybara);
        //授权页背景图
        Drawable imgDrawableBG = ctx.getResources().getDrawable(R.mipmap.auth_page_bg);

        //选中和未选中背景图
        Drawable checkedDrawable = ctx.getResources().getDrawable(R.mipmap.sy_switch_on);
        // The two switch images mark the privacy checkbox states, drawn at 23 by 23 with a left
        // margin of 4.
        Drawable uncheckedDrawable = ctx.getResources().getDrawable(R.mipmap.sy_switch_off);

        //添加自定义控件 嵌入到授权页面中
        RelativeLayout relativeLayoutView = (RelativeLayout) LayoutInflater.from(ctx).inflate(R.layout.item_custom_view, null);
        //页面自定义控件布局属性设置(位于授权页面底部、居中，距离底部 100dp)
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 100dp bottom margin is converted to pixels for the current density, so the gap keeps
        // the same physical size across screens.
        params.setMargins(0, 0, 0, ScreenUtil.dp2px(ctx, 100f));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayoutView.setLayoutParams(params);

        //UI配置对象构建
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(imgDrawableBG)//设置背景
                .setNavReturnImgHidden(true)//隐藏导航栏返回按钮
                .setNavText("手机验证")//导航栏标题设置
                .setNavTextColor(Color.parseColor("#222222"))//导航栏标题文字颜色
                .setNavTextSize(16)//导航标题文字大小
                .setNavTextBold(true)
                .setLogoImgPath(authLoginBtnBg)//设置授权页logo
                .setLogoOffsetY(72)
                .setLogoWidth(120)
                .setLogoHeight(120)
                .setNumFieldOffsetY(222)
                .setNumberColor(Color.parseColor("#222222"))//设置手机号码文字颜色
                .setNumberSize(28)
                .setNumberBold(true)//手机号码加粗
                .setSloganOffsetY(268)
                .setLogBtnText("绑定本机号码")
                .setLogBtnOffsetY(352)
                .setLogBtnTextColor(Color.parseColor("#222222"))//登录按钮文字颜色
                .setLogBtnHeight(68)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(authLoginBtnBorderBg)
                .setCheckedImgPath(checkedDrawable)//选中状态下图片
                .setUncheckedImgPath(uncheckedDrawable)//未选中状态的图片
                .setCheckBoxWH(23,23)
                .setCheckBoxMargin(4,0,0,0)
                .setcheckBoxOffsetXY(0,0)
                .setCheckBoxHidden(false)
               .setPrivacyOffsetBottomY(50)
                .setAppPrivacyColor(Color.parseColor("#999999"),Color.parseColor("#5A87EE"))
                .setPrivacyText("同意","","","","并授权"+activity.getResources().getString(R.string.app_name)+"获取本机号码")//隐私协议文多种拼接
                //点击自定义控件跳转客服
                .addCustomView(relativeLayoutView, false, false, (context, view) -> {
                    // Tapping the custom view opens customer service. Back presses are disabled
                    // and the navigation return icon is hidden, so this view and the login button
                    // are the page's own controls.
                    GotoManager.openCustomerService((Activity)activity );
                } )
                .setBackPressedAvailable(false)
                .build();
    }
}
