package com.milator.android.ui.splashscreen

import android.content.Intent
import android.os.Bundle
import com.milator.android.ui.mainscreen.MainActivity

class SplashActivity : SplashActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
