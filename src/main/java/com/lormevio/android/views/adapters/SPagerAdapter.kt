/*
 * A base PagerAdapter that uses each page's view as its own key object.
 */
package com.lormevio.android.views.adapters

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

abstract class SPagerAdapter : PagerAdapter() {
    /**
     * Identity comparison, so instantiateItem in subclasses must return the very view it added.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast fails if a subclass keyed pages by anything other than a View.
        container.removeView(`object` as View)
    }
}
