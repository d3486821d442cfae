/*
 * A ViewPager whose swiping can be switched off. While slide is false, both touch handlers return
 * false without reaching the superclass, so gestures are neither intercepted nor consumed.
 */
package com.lormevio.android.views

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class SViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var slide = true

    fun setSlide(slide: Boolean) {
        this.slide = slide
    }

    /**
     * The && short-circuits, so super sees no events while paging is disabled. Paging starts
     * enabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = slide && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = slide && super.onTouchEvent(ev)
}
