/*
 * Highlights a view by moving it out of its parent into a box on an overlay added to the
 * activity's content frame. The box is sized and placed to match where the view was on screen. A
 * tap anywhere on the overlay undoes this: the view goes back into its parent at its old index
 * with its old layout params, and the overlay is removed.
 */
package com.yj.zbsdk.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.yj.zbsdk.R

object NewbieGuideView {
    fun init(activity: Activity, view: View) {
        val parentGroup = view.parent as ViewGroup
        val point = IntArray(2)
        // Screen coordinates, taken relative to the content frame, become the box's left and top
        // margins, so the view stays where it was.
        view.getLocationOnScreen(point)
        val contentLayout = activity.findViewById<View>(android.R.id.content) as FrameLayout
        val contentPoint = IntArray(2)
        contentLayout.getLocationOnScreen(contentPoint)
        val childView = activity.layoutInflater.inflate(R.layout.zb_layout_newbie_guide, contentLayout, false)
        val constraintSet = ConstraintSet()
        constraintSet.clone(childView.findViewById<ConstraintLayout>(R.id.mConstraintLayout))
        // For example, a view at screen position (40, 300) with the content frame at (0, 80) gives
        // a left margin of 40 and a top margin of 220.
        constraintSet.setMargin(R.id.boxlayout, ConstraintSet.LEFT, point[0] - contentPoint[0])
        constraintSet.setMargin(R.id.boxlayout, ConstraintSet.TOP, point[1] - contentPoint[1])
        val boxLayout = childView.findViewById<FrameLayout>(R.id.boxlayout)
        val layoutParams = boxLayout.layoutParams
        layoutParams.width = view.width
        layoutParams.height = view.height
        (childView.findViewById<View>(R.id.boxlayout) as FrameLayout).layoutParams = layoutParams
        // The index and params are saved before removal, so that re-adding the view keeps its
        // sibling order and its size.
        val originalIndex = parentGroup.indexOfChild(view)
        val originalParams = view.layoutParams
        // A view can have only one parent, so it must be removed here before it is added to the
        // box.
        parentGroup.removeView(view)
        (childView.findViewById<View>(R.id.boxlayout) as FrameLayout).addView(view)
        constraintSet.applyTo(childView.findViewById(R.id.mConstraintLayout))
        contentLayout.addView(childView)


        (childView.findViewById<ConstraintLayout>(R.id.mConstraintLayout)).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (view.parent as ViewGroup).removeAllViews()
                // Removes this overlay from the content layout.
                contentLayout.removeView(childView);
                parentGroup.addView(view, originalIndex, originalParams)
            }
        })
    }
}
