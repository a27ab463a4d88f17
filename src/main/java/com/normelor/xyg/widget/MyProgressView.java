package com.normelor.xyg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The download button of a task: a rounded bar filled to the download progress with its text on
 * top ("下载中42%"), grey while paused, full once it is a plain button again ("立即安装").
 */
public class MyProgressView extends AppCompatTextView {

    private static final int TRACK = Color.parseColor("#FFE3DC");
    private static final int FILL = Color.parseColor("#FF5B3F");
    private static final int PAUSED = Color.parseColor("#BBBBBB");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress = 100;
    private boolean paused;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /**
     * Progress in percent, 0 to 100, shown in the bar and its text.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        paused = false;
        setText("下载中" + this.progress + "%");
        invalidate();
    }

    /**
     * A plain button with the given text, e.g. once the download is done or has failed.
     */
    public void setBtn(String text) {
        progress = 100;
        paused = false;
        setText(text);
        invalidate();
    }

    public void setIsPause(boolean paused, String text, int progress) {
        this.paused = paused;
        this.progress = Math.max(0, Math.min(100, progress));
        setText(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(TRACK);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = getWidth() * progress / 100f;
        paint.setColor(paused ? PAUSED : FILL);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
