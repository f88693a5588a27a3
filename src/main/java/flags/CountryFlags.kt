package flags

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.milator.androidx.R

object CountryFlags {
    /**
     * The drawable "flag_<iso>" (iso lower case, e.g. "de"), or the placeholder flag when the app
     * has none for that code.
     */
    fun flagDrawable(context: Context, iso: String): Drawable? {
        val id = context.resources.getIdentifier("flag_$iso", "drawable", context.packageName)
        return ContextCompat.getDrawable(context, if (id != 0) id else R.drawable.flag_placeholder)
    }
}
