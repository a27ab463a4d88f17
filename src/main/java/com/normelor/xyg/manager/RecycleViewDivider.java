/*
 * RecyclerView item decoration that reserves space for divider lines in getItemOffsets and draws
 * them in onDraw, with orientation choosing one of three modes in both.
 * LinearLayoutManager.VERTICAL puts a line to the right of each item, HORIZONTAL puts one below
 * each item, and any other value treats the parent's layout manager as a GridLayoutManager and
 * frames every cell. The drawable comes from the theme's listDivider or a given resource, and
 * dividerSize is both the reserved offset and the drawn thickness, so the two stay in step.
 */
package com.normelor.xyg.manager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * A single-entry attribute array, so index 0 in the constructor reads
     * android.R.attr.listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * 分割线的大小
     */
    private int dividerSize = 2;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 分割线，要在RecyclerView的item中间显示，那么就要给每个item添加一个padding大小
     * 这样就要item左右、上下的padding都相等，否则就要设置每个item对应的上下左右分别是多少了
     */
    private Drawable divider;

    /**
     * 当前布局的方向：vertical、horizontal、grid
     */
    private int orientation;


    /**
     * 自定义分隔线drawable
     * 使用示例： recyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL,R.drawable.recycle_dividr));
     *
     * @param orientation   列表方向
     * @param dividerAttrId 分隔线drawable资源id
     */
    public RecycleViewDivider(Context context, int orientation, int dividerAttrId) {
        // Chaining first loads the theme divider, which is then replaced; the thickness becomes
        // the drawable's intrinsic height, and a drawable without one, such as a plain color,
        // reports -1.
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, dividerAttrId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 默认分隔线：高度为2px，使用主题的listDivider
     *
     * @param orientation 列表方向
     */
    public RecycleViewDivider(Context context, int orientation) {
        // Keeps the default 2px dividerSize; any orientation other than VERTICAL or HORIZONTAL
        // selects grid mode, which then requires a GridLayoutManager or the casts in
        // getItemOffsets and drawGrid fail.
        this.orientation = orientation;

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }


    //获取分隔线尺寸
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //需要注意的是，Rect分别对应左、上、右、下，而且都是指割线的宽度，
        // 对于竖直的分割线来说宽度当然其实就是divider的固有宽度了，
        // 但是对于水平分割线来说，宽度就是其固有的高度了
        if (orientation == LinearLayoutManager.VERTICAL) {
            // VERTICAL reserves space only on each item's right, matching the lines drawVertical
            // draws at the right edge; HORIZONTAL reserves it only below.
            outRect.set(0, 0, dividerSize, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {   //设置宫格分割线
            int space = dividerSize;
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            int total = gridLayoutManager.getItemCount();
            // The last, possibly partial row gets the bottom offset: with 23 items and 7 per row
            // lastCount is 2, so positions above 23-2-1=20 (21 and 22) get it; with 21 items
            // lastCount is 0 and positions 14 to 20 do.
            int lastCount = total % gridLayoutManager.getSpanCount(); // 得到最后一行还剩几个item没有排满：假如总数是23个，一行7个，那么项目一共可以拍4行，最后一行只有两个，则取模后的lastCount为2

            int spanCount = gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {

                if (lastCount == 0 && position > total - gridLayoutManager.getSpanCount() - 1) {
                    outRect.bottom = space;
                } else if (lastCount != 0 && position > total - lastCount - 1) {
                    outRect.bottom = space;
                }

                // Every cell gets left and top space and only a cell whose position + 1 is a
                // multiple of spanCount adds right space, so neighbours share one gap of
                // dividerSize and the outer edges are framed.
                if ((position + 1) % spanCount == 0) {
                    outRect.right = space;
                }

                outRect.left = outRect.top = space;
            } else {
                // In a horizontally laid out grid the roles swap: the trailing group gets right
                // space and the last cell of each span gets bottom space.
                if (lastCount == 0 && position > total - gridLayoutManager.getSpanCount() - 1) {
                    outRect.right = space;
                } else if (lastCount != 0 && position > total - lastCount - 1) {
                    outRect.right = space;
                }
                if ((position + 1) % spanCount == 0) {
                    outRect.bottom = space;
                }

                outRect.left = outRect.top = space;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawGrid(c, parent);
        }
    }

    private void drawGrid(Canvas c, RecyclerView parent) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Nothing is drawn without a divider or when no children are attached.
        if (divider == null) {
            return;
        }

        if (layoutManager.getChildCount() == 0) {
            return;
        }

        int total = layoutManager.getItemCount(); // 得到所有的item总数，假如总数是23个
        int lastCount = total % layoutManager.getSpanCount(); // 得到最后一行还剩几个item没有排满：假如一行7个，则取模后的lastCount为2

        int childCount = parent.getChildCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //这里就按照GridLayoutManager默认的垂直方向进行处理
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = parent.getChildAdapterPosition(child);

                // Half the decoration beyond the line thickness; the integer division happens
                // before widening to float, so a difference of 3 gives 1, and with only this
                // decoration's offsets the left inset equals dividerSize, making both spaces 0.
                float hSpace = (layoutManager.getLeftDecorationWidth(child) - dividerSize) / 2;
                float vSpace = (layoutManager.getTopDecorationHeight(child) - dividerSize) / 2;

                // Same last-row rule as getItemOffsets, e.g. 23 items at span 7 marks positions 21
                // and 22.
                boolean isLastRow = false;
                if (lastCount == 0) {
                    isLastRow = position > total - layoutManager.getSpanCount() - 1;
                } else {
                    isLastRow = position > total - lastCount - 1;
                }

                // 画最左侧的divider
                if ((position + 1) % layoutManager.getSpanCount() == 1 && !isLastRow) {
                    int left = layoutManager.getLeftDecorationWidth(child);
                    int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                    int top = (int) (child.getBottom() + params.bottomMargin + vSpace);
                    int bottom = top + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                // Both flags lead to the same vertical line on the cell's right: with more items
                // than the span every cell but the last column gets one, with fewer every item but
                // the final one does, e.g. span 4 and 3 items draws after positions 0 and 1; when
                // total equals the span neither flag holds.
                boolean needRightDivider = total > layoutManager.getSpanCount() && (position + 1) % layoutManager.getSpanCount() != 0;
                boolean needBottomDivider = total < layoutManager.getSpanCount() && ((position + 1) != total);

                //左侧未排满的item不画右侧的divider
                //少于layoutManager.getSpanCount()的item不画下面的divider
                if (needRightDivider || needBottomDivider) {
                    int left = (int) (child.getRight() + params.rightMargin + hSpace);
                    int right = left + dividerSize;
                    int top = child.getTop() + params.topMargin;
                    // Rows after the first extend the line up into the gap above and rows before
                    // the last extend it down, so it meets the row separators.
                    if (position > layoutManager.getSpanCount() - 1) {
                        top = (int) (top - vSpace);
                    }

                    int bottom = child.getBottom() - params.bottomMargin;
                    if (!isLastRow) {
                        bottom = (int) (bottom + vSpace);
                    }
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        } else {
            //这里就按照GridLayoutManager默认的水平方向进行处理
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = parent.getChildAdapterPosition(child);

                float hSpace = (layoutManager.getLeftDecorationWidth(child) - dividerSize) / 2;
                float vSpace = (layoutManager.getTopDecorationHeight(child) - dividerSize) / 2;

                boolean isLastRow = false;
                if (lastCount == 0) {
                    isLastRow = position > total - layoutManager.getSpanCount() - 1;
                } else {
                    isLastRow = position > total - lastCount - 1;
                }

                //画最上边的divider
                if ((position + 1) % layoutManager.getSpanCount() == 1 && !isLastRow) {

                    int left = (int) (child.getRight() + params.rightMargin + hSpace); //获取分隔线左边坐标
                    int right = left + dividerSize; // 获取分割线右边坐标
                    int top = layoutManager.getTopDecorationHeight(child);
                    int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                boolean needRightDivider = total > layoutManager.getSpanCount() && (position + 1) % layoutManager.getSpanCount() != 0;
                boolean needBottomDivider = total < layoutManager.getSpanCount() && ((position + 1) != total);

                //左侧未排满的item不画右侧的divider
                //少于layoutManager.getSpanCount()的item不画下面的divider
                if (needRightDivider || needBottomDivider) {
                    int left = child.getLeft() + params.leftMargin;
                    // Cells beyond the first span extend left into the gap, and cells outside the
                    // last group extend right.
                    if (position > layoutManager.getSpanCount() - 1) {
                        left = (int) (left - hSpace);
                    }

                    int right = child.getRight() - params.rightMargin;
                    if (!isLastRow) {
                        right = (int) (right + hSpace);
                    }

                    int top = (int) (child.getBottom() + params.bottomMargin + vSpace);
                    int bottom = top + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    //绘制vertical分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so the last attached child, which is the last visible one
        // rather than necessarily the last adapter item, gets no line although its offset is still
        // reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin; //获取分隔线左边坐标
            final int right = left + dividerSize; // 获取分割线右边坐标
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

        }
    }

    //绘制horizontal分割线
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Same as drawVertical turned sideways: lines span the padded width, one below each
        // attached child except the last.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;//获取分隔线上面坐标
            final int bottom = top + dividerSize; // 获取分割线下边坐标
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
