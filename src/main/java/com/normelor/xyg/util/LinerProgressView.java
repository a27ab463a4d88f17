/*
 * A custom View that draws a horizontal bar with a gradient fill and centred text, serving either
 * as a labelled button or as a percent bar. onLayout records the size and the full-view rect.
 * onDraw builds the gradient once, then either paints the whole rounded rect in gradient (progress
 * -1 or 100) or paints a background and composites the gradient onto it up to the progress
 * fraction, and finally draws the text. setProgress, setBtn and setIsPause change progress, text
 * and paused state and then invalidate. Only the two-argument constructor reads XML attributes.
 */
package com.normelor.xyg.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.kwad.sdk.R;
import com.normelor.xyg.YdApplication;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;

public class LinerProgressView extends View {
    private int viewWidth;
    private int viewHeight;

    private int backgroundColor;
    private int textColor;
    private int radius;
    private Paint paint;

    private Paint textPaint;

    private String text;

    private LinearGradient gradient;

    private boolean isPaused;

    private boolean hasProgress;
    private RectF progressRect = new RectF();

    /**
     * -1 means no progress: onDraw fills the whole bar with the gradient and leaves the text
     * unchanged.
     */
    private int progress = -1;

    /**
     * Held in sp and converted to pixels when textPaint is created.
     */
    private int textSize = 10;

    private boolean roundedEnds;

    /**
     * SRC_ATOP, so the gradient lands only where the background was painted and takes its rounded
     * shape.
     */
    Xfermode xfermode ;

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public boolean getIsHasProgress() {
        return hasProgress;
    }

    public String getPreStr() {
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the paint makes the next onDraw rebuild it, picking up the current textSize and
        // textColor.
        textPaint = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built once, from the size that the last onLayout recorded before the first draw.
        if (gradient == null)
            gradient = new LinearGradient(0, 0, viewWidth,
                    viewHeight, new int[]{
                    getResources().getColor(2131099884),
                    getResources().getColor(2131099853),
            },
                    null, Shader.TileMode.CLAMP);
        // Right edge of the filled part, rounded to the nearest pixel: a width of 200 at progress
        // 37 gives 74 + 0.5, which truncates to 74.
        int right = (int) (viewWidth * (progress * 1f / 100) + 0.5f);
        // An offscreen layer lets the SRC_ATOP pass composite only against the background drawn
        // into it, not against what lies under the view.
        int sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        if (progress == 100 || progress == -1) {
            paint.setShader(gradient);
            canvas.drawRoundRect(progressRect, radius, radius, paint);
        } else {
            paint.setShader(null);
            paint.setColor(backgroundColor);

            RectF progressRect = new RectF(0, 0, viewWidth, viewHeight);
            canvas.drawRoundRect(progressRect, radius, radius, paint);
            paint.setXfermode(xfermode);

            paint.setShader(gradient);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (roundedEnds && radius > 0) {
                    // The rect is a full view width ending at right, so only its right end shows
                    // over the background, rounded when roundedEnds is set; the rest falls off the
                    // left edge.
                    RectF rectF2 = new RectF(right - viewWidth, 0, right, viewHeight);
                    canvas.drawRoundRect(rectF2, radius, radius, paint);
                } else {
                    RectF rectF2 = new RectF(right - viewWidth, 0, right, viewHeight);
                    canvas.drawRoundRect(rectF2, 0, 0, paint);
                }
            } else {
                canvas.drawRect(0, 0, right, viewHeight, paint);
            }

        }
        // While not paused, the text follows the progress, for example "37%"; while paused, the
        // text given to setIsPause stays.
        if (!isPaused && progress != -1) {
            text = progress + "%";
        }
        paint.setXfermode(null);
        canvas.restoreToCount(sc);

        LogUtils.error("text-----","" + text);

        //显示文字
        if (!TextUtils.isEmpty(text)) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(ScreenUtil.sp2px(YdApplication.getInstance(), textSize));
                textPaint.setColor(textColor);
            }
            // Centred horizontally by measured width; tY puts the midpoint between ascent and
            // descent at half the view height.
            float tX = (getWidth() - textPaint.measureText(text)) / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float tY = getHeight() / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            canvas.drawText(text, tX, tY, textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        viewHeight = bottom - top;
        viewWidth = right - left;
        progressRect.set(0, 0, viewWidth, viewHeight);
    }

    public void setMaxCount(int count) {
    }

    /**
     * text为null的时候  不绘制文字
     *
     * @param text
     */
    public void setBtn(String text) {
        progress = -1;
        this.text = text;
        invalidate();
    }

    public void setIsHasProgress() {
        hasProgress = false;
    }

    public void setIsPause(boolean isPaused, String text) {
        this.text = text;
        this.isPaused = isPaused;
        invalidate();
    }

    public void setProgress(int progress) {
        hasProgress = true;
        // Skips a repeat of the current value except 0, which is always applied; hasProgress is
        // set before this check.
        if (!(progress == 0 || progress != this.progress)) {
            return;
        }
        // Negative values are dropped, so the lower clamp below only ever sees 0.
        if (progress < 0) {
            return;
        }
        isPaused = false;
        LogUtils.error("progress", "" + progress);
        if (progress > 100) {
            progress = 100;
        } else if (progress <= 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    public void setIsPause(boolean isPaused, String text, int progress) {
        this.progress = progress;
        this.text = text;
        this.isPaused = isPaused;
        invalidate();
    }

    public LinerProgressView(Context context) {
        super(context);
        initPaint(context);
    }

    public LinerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.normelor.xyg.R.styleable.DownProgressView);
        ta.getInt(0, getResources().getColor(2131100283));
        this.backgroundColor = ta.getInt(3, getResources().getColor(R.color.white));
        this.textColor = ta.getInt(1, getResources().getColor(R.color.white));
        radius = ta.getDimensionPixelSize(5, 0);
        // Stored in sp: a dimension read in pixels is divided by scaledDensity and rounded, with
        // 10 used when the attribute is absent.
        textSize = ta.hasValue(2) ? Math.round(ta.getDimension(2, 0) / getResources().getDisplayMetrics().scaledDensity) : 10;
        roundedEnds = ta.getBoolean(4,false);
        text = ta.getString(6);
        ta.recycle();
        initPaint(context);
    }

    public LinerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }
}
