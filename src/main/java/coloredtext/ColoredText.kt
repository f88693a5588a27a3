package coloredtext

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * A piece of text and the colour resource it is shown in.
 */
data class ColoredText(val text: CharSequence, @ColorRes val colorRes: Int)

/**
 * HTML for Html.fromHtml: each piece, escaped, in a font tag with its colour, in list order.
 */
fun buildColoredText(parts: List<ColoredText>, resources: Resources): String =
    parts.joinToString("") {
        val color = ResourcesCompat.getColor(resources, it.colorRes, null) and 0xFFFFFF
        "<font color=\"#%06X\">%s</font>".format(color, TextUtils.htmlEncode(it.text.toString()))
    }

/**
 * Shows the view by fading it in from transparent.
 */
fun animateIn(view: View) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(300L).start()
}
