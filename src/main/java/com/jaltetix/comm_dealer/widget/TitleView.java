package com.jaltetix.comm_dealer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;

/**
 * The title bar of the screens: a back button at the left, a close ("cha") button beside it, the
 * title in the middle, and at the right a text or an image button. The back button goes back
 * until a screen sets its own listener. The bar is white with dark content; the transparent style
 * and setColorAlpha fade it over a header image.
 */
public class TitleView extends RelativeLayout {

    private static final int DARK = Color.parseColor("#333333");

    private final ImageView ivBack;
    private final ImageView ivCha;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int button = ScreenUtil.dp2px(context, 44);
        int padding = ScreenUtil.dp2px(context, 12);

        ivBack = new ImageView(context);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setImageResource(R.drawable.abc_ic_ab_back_material);
        LayoutParams backParams = new LayoutParams(button, button);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        ivBack.setId(View.generateViewId());
        addView(ivBack, backParams);
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });

        ivCha = new ImageView(context);
        ivCha.setPadding(padding, padding, padding, padding);
        ivCha.setImageResource(R.drawable.abc_ic_clear_material);
        ivCha.setVisibility(GONE);
        LayoutParams chaParams = new LayoutParams(button, button);
        chaParams.addRule(RIGHT_OF, ivBack.getId());
        chaParams.addRule(CENTER_VERTICAL);
        addView(ivCha, chaParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(tvRight, rightTextParams);

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setImageResource(R.drawable.abc_ic_menu_overflow_material);
        ivRight.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(button, button);
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        rightImageParams.addRule(CENTER_VERTICAL);
        addView(ivRight, rightImageParams);

        setColorAlpha(255, false);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBackListener(OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    /**
     * Shows the close button beside the back button, e.g. to leave a web page at once.
     */
    public void setChaOnClick(OnClickListener listener) {
        ivCha.setVisibility(VISIBLE);
        ivCha.setOnClickListener(listener);
    }

    /**
     * Shows the text button at the right.
     */
    public void setTvRight(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void setTvRightColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * Shows the image button at the right (a menu that pops up under it).
     */
    public void setImgRightClickListener(OnClickListener listener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    /**
     * The right image button, the anchor of the menu it opens.
     */
    public View getRightView() {
        return ivRight;
    }

    /**
     * Marks the right image button while its menu is open.
     */
    public void setRightSelected(boolean selected) {
        ivRight.setSelected(selected);
    }

    /**
     * Transparent bar with white content, over a header image.
     */
    public void setTransStyle() {
        setColorAlpha(0, true);
    }

    /**
     * White background with the given alpha (0 transparent, 255 opaque); the title, back and
     * right buttons white when light, else dark.
     */
    public void setColorAlpha(int alpha, boolean light) {
        setColorAlpha(alpha, light, light ? Color.WHITE : DARK, Color.WHITE);
    }

    /**
     * As setColorAlpha(alpha, light), with the back button showing the given image.
     */
    public void setColorAlpha(int alpha, boolean light, int backRes) {
        setColorAlpha(alpha, light);
        ivBack.setImageResource(backRes);
        ivBack.clearColorFilter();
    }

    /**
     * The background in bgColor at the given alpha, the content in contentColor.
     */
    public void setColorAlpha(int alpha, boolean light, int contentColor, int bgColor) {
        setBackgroundColor(Color.argb(alpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
        tvTitle.setTextColor(contentColor);
        tvRight.setTextColor(contentColor);
        ivBack.setColorFilter(contentColor);
        ivCha.setColorFilter(contentColor);
        ivRight.setColorFilter(contentColor);
    }
}
