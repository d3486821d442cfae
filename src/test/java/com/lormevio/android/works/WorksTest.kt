/*
 * Robolectric tests that run the about screen, the QR-code screen and SBottomNavigationLayout
 * through real activity setup, checking their title, up-navigation finishing, window flags and
 * bottom-navigation paging. The tap helper builds the layout, clicks one navigation item and
 * returns the shown page's text.
 */
package com.lormevio.android.works

import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.TextView
import com.lormevio.android.works.activities.SAboutActivity
import com.lormevio.android.works.activities.SQrCodeActivity
import com.lormevio.android.works.layouts.SBottomNavigationLayout
import kotlinx.android.synthetic.main.activity_about.*
import kotlinx.android.synthetic.main.layout_bottom_navigation.view.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WorksTest {
    /**
     * JUnit creates a new instance per test method, so each test gets a freshly set-up about
     * activity.
     */
    private val about = buildActivity(SAboutActivity::class.java).setup().get()

    @Test
    fun aboutShowsTitleAndUpArrowFinishes() {
        assertEquals("About", about.appbar.title)
        // single() throws unless the app bar has exactly one touchable view, which is taken to be
        // the up arrow.
        about.appbar.touchables.single().performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun qrCodeKeepsScreenOnAndHidesBars() {
        val window = buildActivity(SQrCodeActivity::class.java).setup().get().window
        assertEquals(FLAG_KEEP_SCREEN_ON, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        val hidden = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Masking checks only these two bits, ignoring other visibility flags such as
        // immersive-sticky.
        assertEquals(hidden, window.decorView.systemUiVisibility and hidden)
    }

    private fun tap(index: Int, callback: ((Int) -> View)?): String {
        // Inflates the layout with the test_nav menu from an attribute set, as it would be from
        // XML.
        val layout = SBottomNavigationLayout(about, buildAttributeSet().addAttribute(R.attr.nav_menu, "@menu/test_nav").build())
        layout.instantiateViewCallback = callback
        about.setContentView(layout)
        // Runs tasks posted to the main looper so the layout is populated before the click.
        ShadowLooper.idleMainLooper()
        layout.navMain.touchables[index].performClick()
        assertEquals(index, layout.viewPager.currentItem)
        return (layout.viewPager.getChildAt(index) as TextView).text.toString()
    }

    @Test
    fun tapShowsThatItemsPageFromCallback() {
        assertEquals("page 2", tap(2) { TextView(about).apply { text = "page $it" } })
    }

    @Test
    fun fallbackPageShowsPosition() {
        assertEquals("1", tap(1, null))
        // A throwing callback is expected to fall back to the same position-text page as a null
        // one.
        assertEquals("1", tap(1) { throw Exception() })
    }
}
