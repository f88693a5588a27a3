/*
 * A horizontal row with an icon and a message that toggles between add-to-favorites and
 * remove-from-favorites wording.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.AddToFavoritesBinding
import com.milator.androidx.R

class AddToFavoritesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AddToFavoritesBinding

    init {
        orientation = HORIZONTAL
        // attachToRoot is true, so the inflated views become direct children of this LinearLayout.
        binding = AddToFavoritesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * true activates the icon and shows the remove message; false shows the add message.
     */
    fun setFavorite(value: Boolean) {
        binding.favoriteIcon.setActivated(value)
        binding.messageView.setText(when(value) {
            true  -> R.string.favorites_remove_message
            false -> R.string.favorites_add_message
        })
    }
}
