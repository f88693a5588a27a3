/*
 * Drives a RecyclerView of location rows. setSuggestions replaces the list and the premium flag
 * together and redraws every row. onBindViewHolder gives each row its Location and that flag, and
 * a tap sends the row's Location to the listener set last.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vpn.model.Location
import com.milator.android.ui.mainscreen.view.LocationView
import com.milator.androidx.R

/**
 * The location suggestions of the search; each row is a LocationView.
 */
class SuggestionsAdapter : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {

    class ViewHolder(val view: LocationView) : RecyclerView.ViewHolder(view)

    private var suggestions: List<Location> = emptyList()
    private var showCharged = false
    private var onLocationClick: ((Location) -> Unit)? = null

    /**
     * showCharged is passed to each row's bindLocation: true shows premium rows undimmed.
     */
    fun setSuggestions(suggestions: List<Location>, showCharged: Boolean) {
        this.suggestions = suggestions
        this.showCharged = showCharged
        // The new list is never compared with the old one, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnLocationClickListener(listener: (Location) -> Unit) {
        onLocationClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_location, parent, false) as LocationView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = suggestions[position]
        holder.view.bindLocation(location, showCharged)
        // The listener is read when the tap happens, so one set after binding still gets it; with
        // none set, taps do nothing.
        holder.view.setOnClickListener { onLocationClick?.invoke(location) }
    }

    override fun getItemCount(): Int = suggestions.size
}
