/*
 * Boots the app as the launcher would. It checks that the manifest's Application is App with its
 * connection manager set. It also checks that the launcher activity is PaymentActivity, with
 * analytics, a pager adapter and the offers fragment in place.
 */
package com.milator.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.payment.fragment.PaymentOptionsFragment
import com.milator.android.ui.payment.PaymentActivity
import com.milator.androidx.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: Android (Robolectric) creates the manifest's Application, then the launcher activity.
 * Prints the activity shown and saves a picture of its window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsTheAppFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertNotNull((app as App).connectionManager)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Lets any work the activity posted during setup run before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
        println("Activity shown: ${activity.javaClass.name}")

        assertSame(PaymentActivity::class.java, activity.javaClass)
        assertNotNull((activity as PaymentActivity).analytics)
        assertNotNull(activity.findViewById<ViewPager>(R.id.view_pager).adapter)
        assertTrue(activity.supportFragmentManager.fragments.any { it is PaymentOptionsFragment })

        val root = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // window with no layout yet would give.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target").mkdirs()
        // PNG is lossless, so the quality value of 100 is ignored; use closes the file stream.
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved: target/start.png")
    }
}
