/*
 * Shows the QR code layout, keeps the display awake while this window is visible, and then calls
 * immersive().
 */
package com.lormevio.android.works.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager
import com.lormevio.android.base.extensions.immersive
import com.lormevio.android.works.R

class SQrCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_qr_code)
        // immersive() runs after setContentView, once the content view exists.
        immersive()
    }
}
