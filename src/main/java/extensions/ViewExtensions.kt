package extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import coloredtext.ColoredText
import coloredtext.buildColoredText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Hides the label but keeps its space, so the views around it do not move.
 */
fun TextView.hideLabel() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Sets the start compound drawable at its intrinsic size and clears the others.
 */
fun TextView.setDrawables(start: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
}

/**
 * The five strings, in order, all in one colour, as HTML.
 */
fun buildColoredHtml(@StringRes part1: Int, @StringRes part2: Int, @StringRes part3: Int,
                     @StringRes part4: Int, @StringRes part5: Int, @ColorRes color: Int,
                     resources: Resources): String =
    buildColoredText(listOf(part1, part2, part3, part4, part5).map { ColoredText(resources.getText(it), color) }, resources)

/**
 * first in firstColor, then second in secondColor, as HTML.
 */
fun buildTwoColorHtml(first: CharSequence, second: CharSequence, @ColorRes firstColor: Int,
                      @ColorRes secondColor: Int, resources: Resources): String =
    buildColoredText(listOf(ColoredText(first, firstColor), ColoredText(second, secondColor)), resources)

/**
 * The two strings as HTML, the first in firstColor, the second in secondColor.
 */
fun formatSubscribeText(@StringRes first: Int, @StringRes second: Int, @ColorRes firstColor: Int,
                        @ColorRes secondColor: Int, resources: Resources): String =
    buildTwoColorHtml(resources.getText(first), resources.getText(second), firstColor, secondColor, resources)
