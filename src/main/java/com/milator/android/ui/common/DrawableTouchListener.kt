package com.milator.android.ui.common

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Calls onDrawableClick when a touch ends on the compound drawable at drawableIndex of view
 * (0 left, 1 top, 2 right, 3 bottom). Other touches are left to the view.
 */
abstract class DrawableTouchListener(private val view: TextView, private val drawableIndex: Int) :
    View.OnTouchListener {

    abstract fun onDrawableClick(event: MotionEvent): Boolean

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val drawable = view.compoundDrawables[drawableIndex]
        if (event.action != MotionEvent.ACTION_UP || drawable == null) {
            return false
        }
        val bounds = drawable.bounds
        val onDrawable = when (drawableIndex) {
            0 -> event.x <= view.paddingLeft + bounds.width()
            1 -> event.y <= view.paddingTop + bounds.height()
            2 -> event.x >= view.width - view.paddingRight - bounds.width()
            else -> event.y >= view.height - view.paddingBottom - bounds.height()
        }
        return onDrawable && onDrawableClick(event)
    }
}
