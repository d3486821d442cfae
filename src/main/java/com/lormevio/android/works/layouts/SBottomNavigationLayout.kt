/*
 * Pairs a bottom navigation bar with a pager, so that picking a menu item shows the page at the
 * same index. Construction inflates the child views, reads an optional menu resource from the XML
 * attributes, and then wires the adapter and the selection listener. The number of pages follows
 * the menu size. Each page view comes from instantiateViewCallback, which the host sets.
 */
package com.lormevio.android.works.layouts

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.design.bottomnavigation.LabelVisibilityMode
import android.support.design.widget.BottomNavigationView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lormevio.android.base.extensions.indexOf
import com.lormevio.android.views.SViewPager
import com.lormevio.android.views.adapters.SPagerAdapter
import com.lormevio.android.works.R
import kotlinx.android.synthetic.main.layout_bottom_navigation.view.*

open class SBottomNavigationLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val viewList = ArrayList<View>()
    private var menuItem: MenuItem? = null
    private val navigationItemSelectedListener = NavigationItemSelectedListener()
    // Maps a page position to its view. If it is null or throws, the adapter shows a TextView with
    // the position instead.
    var instantiateViewCallback: ((Int) -> View)? = null

    init {
        // Inflation must come first, because parseAttrs and setupUi reach navMain and viewPager
        // through the synthetic accessors.
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation, this)

        parseAttrs(attrs)
        setupUi()
    }

    private fun setupUi() {
        viewPager.adapter = ViewPagerAdapter()
        viewPager.setSlide(false)
        navMain.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        navMain.setOnNavigationItemSelectedListener(navigationItemSelectedListener)
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        try {
            val t = context.obtainStyledAttributes(attrs, R.styleable.SBottomNavigationLayout)
            // A value of 0 means no nav_menu attribute was given, so the bar gets no menu and the
            // pager has no pages.
            val menuId = t.getResourceId(R.styleable.SBottomNavigationLayout_nav_menu, 0)
            t.recycle()

            if (menuId != 0) {
                navMain.inflateMenu(menuId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class NavigationItemSelectedListener : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            val index = navMain.menu.indexOf(item)
            // A negative index is clamped to 0, so the first page is shown.
            viewPager.currentItem = Math.max(index, 0)
            // Returning true lets the bar mark the item as selected.
            return true
        }

    }

    inner class ViewPagerAdapter : SPagerAdapter() {
        override fun getCount(): Int {
            // There is one page per menu item, so a menu with 4 items gives pages 0 to 3.
            return navMain.menu.size()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return try {
                // The !! turns a missing callback into an exception, so the catch below builds the
                // placeholder page.
                val itemView = instantiateViewCallback?.invoke(position)!!
                container.addView(itemView)
                itemView
            }catch (e: Exception){
                // No callback or it failed: show the page index as a placeholder
                val itemView = TextView(context)
                itemView.text = position.toString()
                container.addView(itemView)
                itemView
            }
        }
    }
}
