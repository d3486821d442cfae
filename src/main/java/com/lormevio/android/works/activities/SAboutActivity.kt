/*
 * Shows the about screen and installs its toolbar as the action bar, with an up arrow that closes
 * the activity.
 */
package com.lormevio.android.works.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lormevio.android.works.R
import kotlinx.android.synthetic.main.activity_about.*

class SAboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        updateAppBar()
    }

    private fun updateAppBar() {
        appbar.setTitle(R.string.activity_about_title)
        setSupportActionBar(appbar)
        // The !! relies on the call above having just installed appbar as the support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The arrow finishes the activity rather than navigating to a parent, so the back stack
        // decides what shows next.
        appbar.setNavigationOnClickListener {
            finish()
        }
    }
}
