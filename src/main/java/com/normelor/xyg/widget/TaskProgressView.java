/*
 * Draws a circular progress chart: a grey disc, an orange pie slice from twelve o'clock going
 * clockwise for current over total, a white disc that leaves only an 8-pixel orange ring, and the
 * text current/total in the centre. setProgress stores both numbers, turns them into a sweep angle
 * and invalidates, so the next onDraw shows the change.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.kwad.sdk.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.YdApplication;

/*
* 圆形进度图，中间显示 当前/总数
* */
public class TaskProgressView extends View {
    /* 扇形起始角度 */
    private float startAngle = -90;

    /* 扇形扫过的角度 */
    private float sweepAngle = 0;
    /**
     * Drawn as text before setProgress is ever called, while sweepAngle is still 0, so the view
     * first reads 12/42 with no orange arc.
     */
    private int current =12;
    private int total =42;

    public TaskProgressView(Context context) {
        super(context);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画一个灰色，表示整体
        int width = getMeasuredWidth();
        // The circles use only the measured width, so they fit a square of that side; the text is
        // centred using getWidth and getHeight instead.
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#eaeaea"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width/2, width/2, width/2, paint);
        //画一个橙色，表示进度
        Paint paint2 =new Paint();
        paint2.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF();
        paint2.setColor(getResources().getColor(com.normelor.xyg.R.color.task_orange));
        paint2.setStyle(Paint.Style.FILL);
        rectF.set(0, 0, width, width);
        // Passing useCenter as true draws a pie wedge; the white disc drawn next covers all of it
        // except the outer 8 pixels.
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint2);
        //画一个白色的中心圆
        Paint paint3 =new Paint();
        paint3.setFlags(Paint.ANTI_ALIAS_FLAG);
        // White and black are taken from the imported R class, while the orange above comes from
        // the app's own R class.
        paint3.setColor(getResources().getColor(R.color.white));
        paint3.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width/2, width/2, width/2-8, paint3);
        //中心内容
        String playText=current+"/"+total;
            Paint playPaint = new Paint();
            playPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            playPaint.setTextAlign(Paint.Align.LEFT);
            playPaint.setTextSize(ScreenUtil.sp2px(YdApplication.getInstance(),12f));
            playPaint.setColor(getResources().getColor(R.color.black));
            float textLength = playPaint.measureText(playText);// 获取text总长度
            float startx = (getWidth() - textLength) / 2; // 起始绘制位置x坐标
            Paint.FontMetrics fontMetrics = playPaint.getFontMetrics();
            // The offset centres the glyphs vertically: with an ascent of -11 and a descent of 3,
            // the baseline sits (11-3)/2 = 4 pixels below the middle.
            float baseLine = getHeight() / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            canvas.drawText(playText, startx, baseLine, playPaint);
    }

    /* 设置进度和总进度 */
    public void setProgress(int current, int total) {
        this.current=current;
        this.total=total;
        // Uses float arithmetic: current 12 of total 42 gives 360*12/42 ≈ 102.9 degrees of sweep.
        this.sweepAngle = 1.0f*360f*current/total;
        invalidate();
    }
}
