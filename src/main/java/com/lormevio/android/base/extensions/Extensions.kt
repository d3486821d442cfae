/*
 * Adds two helpers: immersive() hides the status and navigation bars in sticky immersive mode, and
 * Menu.indexOf finds an item's position.
 */
package com.lormevio.android.base.extensions

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View

fun Activity.immersive() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

/**
 * Scans positions 0 until size() comparing with ==, and returns -1 when no item matches, including
 * on an empty menu.
 */
fun Menu.indexOf(item: MenuItem): Int = (0 until size()).firstOrNull { getItem(it) == item } ?: -1
