/*
 * Draws a pill-shaped button that doubles as a progress bar. With progress above zero it paints a
 * full-width track, a filled part proportional to progress and a centered "N%" label; otherwise it
 * paints a theme-colored bar with the text from setBtn. Paints are created lazily in onDraw and
 * dropped on detach, then rebuilt on the next draw.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.normelor.xyg.R;

public class VersionProgressView extends androidx.appcompat.widget.AppCompatTextView {
    private Paint trackPaint; //设置画笔
    private Paint progressPaint;
    private Paint idlePaint;
    private Paint textPaint;

    private String buttonText;
    private int progress;

    public VersionProgressView(Context context) {
        super(context);
    }

    public VersionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        idlePaint = null;
        trackPaint = null;
        progressPaint = null;
        textPaint = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int apiVersion = Build.VERSION.SDK_INT;
        int measuredWidth = getMeasuredWidth();
        int measuredHight = getMeasuredHeight();

        // Half the height, used as the corner radius, which makes the ends fully round.
        int i = measuredHight / 2;
        int pos = 0;
        float size = 0;

        //清空画布
        canvas.drawColor(Color.TRANSPARENT);

        //只有进度大于0进才进入
        if (progress > 0) {
            //底层进度
            if (trackPaint == null) {
                trackPaint = new Paint();
            }
            trackPaint.setColor(Color.parseColor(""));
            trackPaint.setStyle(Paint.Style.FILL);
            // The float-coordinate drawRoundRect exists only from API 21, so older devices get
            // square corners.
            if (apiVersion >= 21) {
                canvas.drawRoundRect(0, 0, measuredWidth, measuredHight, i, i, trackPaint);
            } else {
                canvas.drawRect(0, 0, measuredWidth, measuredHight, trackPaint);
            }
            //上层进度
            if (progressPaint == null) {
                progressPaint = new Paint();
            }
            // Filled width: a width of 400 at progress 30 gives 400*30/100 = 120 pixels;
            // setProgress keeps progress within 0 to 100, so the fill never exceeds the width.
            pos = measuredWidth * progress / 100;
            progressPaint.setColor(Color.parseColor(""));
            progressPaint.setStyle(Paint.Style.FILL);
            if (apiVersion >= 21) {
                canvas.drawRoundRect(0, 0, pos, measuredHight, i, i, progressPaint);
            } else {
                canvas.drawRect(0, 0, pos, measuredHight, progressPaint);
            }

            // While progress is above zero, the percentage replaces any text set by setBtn.
            buttonText = progress + "%";
        } else {
            //底层进度
            if (idlePaint == null) {
                idlePaint = new Paint();
            }
            idlePaint.setColor(getResources().getColor(R.color.themeColor));
            idlePaint.setStyle(Paint.Style.FILL);
            if (apiVersion >= 21) {
                canvas.drawRoundRect(0, 0, measuredWidth, measuredHight, i, i, idlePaint);
            } else {
                canvas.drawRect(0, 0, measuredWidth, measuredHight, idlePaint);
            }
        }

        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        size = 45;
        textPaint.setTextSize(size);// 设置字体大小
        textPaint.setColor(Color.parseColor("")); // 设置字体颜色
        float textWidth = textPaint.measureText(buttonText);
        // 居中处理
        float textLeft = (getWidth() - textWidth) / 2;

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Places the baseline so the glyphs' ascent and descent straddle the vertical center.
        float baseline = getHeight() / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

        canvas.drawText(buttonText, textLeft, baseline, textPaint);
    }

    /**
     * Resets progress so onDraw takes the idle branch and shows this text.
     */
    public void setBtn(String text) {
        this.progress = 0;
        this.buttonText = text;
        invalidate();
    }

    /**
     * Clamps to 0–100; for example, 130 becomes 100 and -5 becomes 0.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }
}
