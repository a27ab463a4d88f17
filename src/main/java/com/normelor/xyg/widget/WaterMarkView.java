/*
 * Fills its area with repeated text drawn on a tilted grid, as a watermark. Text, spacing,
 * rotation, colors and size come from XML attributes or setParams. onLayout sizes a virtual canvas
 * to twice the view, and onDraw tiles text over that canvas, shifted and rotated so the tilted
 * grid still covers every corner of the view.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

public class WaterMarkView extends View {

    private String text = "";              //文字

    private float textSpacingX = 50;           //文字横向间距
    private float textSpacingY = 20;           //文字纵向间距
    private int rotation = -30;                //文字旋转角度
    private int backgroundColor = Color.TRANSPARENT;

    private int textColor = 0;                                   //文字颜色
    private float textSize = 13;           //文字大小

    /**
     * These defaults hold only until the first layout; onMeasure reports them for wrap_content
     * before then.
     */
    private int canvasWidth = 300;         //画布宽度
    private int canvasHeight = 300;        //画布高度

    /**
     * The canvas is this many times the view size, so the rotated grid leaves no empty corners.
     */
    private int scaleFactor = 2;
    private int viewWidth;
    private int viewHeight;


    public WaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // White is set before attributes are read, so it remains the color when no AttributeSet is
        // given.
        textColor = getResources().getColor(R.color.white);
        initAttributes(context, attrs);
    }

    private void drawWatermark(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bounds = new Rect();

        //获取文字宽高
        paint.setTextSize(textSize);
        if (YdApplication.getInstance().titleTypeface != null) {
            paint.setTypeface(YdApplication.getInstance().titleTypeface);
        }
        // The measured bounds set the cell size; text 150 px wide plus a textSpacingX of 50 makes
        // a 200 px column step.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();

        //计算文字所加间距
        float tempX = textWidth + textSpacingX;
        float tempY = textHeight + textSpacingY;

        //画出一屏所需文字个数
        int columnCount = (int) (canvasWidth / tempX + 0.5);
        // Cell counts round to the nearest whole number: a 2160 px canvas with 200 px steps gives
        // (int)(10.8 + 0.5) = 11 columns, and rows work the same way with tempY.
        int rowCount = (int) (canvasHeight / tempY + 0.5);

        //第一个离左边的间距
        float tempXSpace = textSpacingX / 2;
        //第一行文字的纵向起点
        float tempYSpace = textSpacingY / 2 + textHeight;


        //绘制背景色
        canvas.drawColor(backgroundColor);

        //设置“文字”画笔参数
        paint.setColor(textColor);                  //文字颜色
        paint.setDither(true);                      //防抖动
        paint.setFilterBitmap(true);                //对位图进行滤波处理

        //旋转画布
        canvas.save();
        // With a canvas twice the view size, shifting by a quarter of it (half the view) centers
        // the canvas over the view, and rotating about the canvas center then turns the grid
        // around the view's own center.
        canvas.translate(-(canvasWidth / 4), -(canvasHeight / 4));
        canvas.rotate(rotation, canvasWidth / 2, canvasHeight / 2);

        //在画布中循环写满文字
        for (int i = 0; i < columnCount; i++) {
            float tempX2 = i * tempX + tempXSpace;
            for (int j = 0; j < rowCount; j++) {
                float tempY2 = j * tempY + tempYSpace;
                canvas.drawText(text, tempX2, tempY2, paint);
            }
        }

        canvas.restore();
    }


    public void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by position in the WaterMarkView styleable; missing ones fall
            // back to the field defaults, except the text size, which becomes 14dp.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView);
            text = ta.getString(3);
            textSpacingX = ta.getDimension(2, 50);
            textSpacingY = ta.getDimension(6, 20);
            rotation = ta.getInteger(1, -30);
            backgroundColor = ta.getColor(0, Color.TRANSPARENT);
            textColor = ta.getColor(4, ContextCompat.getColor(context, R.color.white));
            textSize = ta.getDimension(5, ScreenUtil.dp2px(context, 14));
            ta.recycle();
        } else {
            // Without attributes, only the text size changes, from 13 to 14dp converted to pixels.
            textSize = ScreenUtil.dp2px(context, 14);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWatermark(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Recomputed on every layout; a 1080 × 1920 view gets a 2160 × 3840 canvas.
        canvasWidth = viewWidth * scaleFactor;
        canvasHeight = viewHeight * scaleFactor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // For wrap_content (AT_MOST), the virtual canvas size is reported, which is 300 before the
        // first layout and twice the last laid-out size after it; EXACTLY and UNSPECIFIED keep the
        // size super.onMeasure set.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(canvasWidth, canvasHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(canvasWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, canvasHeight);
        }
    }

    /**
     * The shorter overloads keep the current value of every omitted parameter and pass them on to
     * the seven-argument version.
     */
    public void setParams(String text) {
        setParams(text, textSpacingX, textSpacingY);
    }

    public void setParams(String text, float textSpacingX, float textSpacingY) {
        setParams(text, textSpacingX, textSpacingY, rotation);
    }

    public void setParams(String text, float textSpacingX, float textSpacingY, int rotation) {
        setParams(text, textSpacingX, textSpacingY, rotation,
                backgroundColor, textColor, textSize);
    }

    public void setParams(String text, float textSpacingX, float textSpacingY, int rotation,
                          int backgroundColor, int textColor, float textSize) {
        this.text = text;
        this.textSpacingX = textSpacingX;
        this.textSpacingY = textSpacingY;
        this.rotation = rotation;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        // This only requests a redraw; the canvas size changes only on the next layout.
        this.invalidate();
    }

}
