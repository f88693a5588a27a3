/*
 * Combines a current-location display with a search field and a suggestion list. Gaining focus on
 * the search field enters search mode: the clear icon appears, the text is emptied and the
 * location label is hidden. Losing focus exits: the list hides, the search icon returns and the
 * keyboard closes. The caller subscribes to searchTextChanges, passes results to showSuggestions
 * and receives picks through setLocationSelectedListener. Picking a suggestion runs that listener
 * first and then leaves search mode.
 */
package com.milator.android.ui.mainscreen.view

import adapters.SuggestionsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LocationSelectorBinding
import com.milator.android.ui.common.DrawableTouchListener
import com.milator.androidx.R
import extensions.hide
import extensions.hideKeyboard
import extensions.hideLabel
import extensions.setDrawables
import extensions.show
import flags.CountryFlags
import javax.inject.Inject
import app.vpn.model.Location
import analytics.Analytics
import com.jakewharton.rxbinding4.widget.textChanges

class LocationSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LocationSelectorViewBase(context, attrs, defStyleAttr) {

    /**
     * lateinit and used by enterSearchMode and exitSearchMode, so injection must happen before the
     * search field can gain focus.
     */
    @Inject
    lateinit var analytics: Analytics

    private val binding: LocationSelectorBinding
    private val suggestionsAdapter = SuggestionsAdapter()
    /**
     * Null until setLocationSelectedListener is called; picks made before then reach no listener.
     */
    private var onLocationSelected: ((Location) -> Unit)? = null

    init {
        binding = LocationSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        // FOCUS_BEFORE_DESCENDANTS lets the layout itself take focus before any of its children
        // are offered it.
        setFocusable(true)
        setFocusableInTouchMode(true)
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS)
        setOrientation(LinearLayout.VERTICAL)
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if(hasFocus) {
            enterSearchMode()
        } else if(!hasFocus) {
            exitSearchMode()
        }
    }

    private fun enterSearchMode() {
        analytics.logEvent("home_search")

        val search = binding.searchView
        search.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            R.drawable.ic_clear, 0)
        // The clear-icon touch handling is installed only in search mode; exitSearchMode removes
        // it again.
        binding.searchView.setOnTouchListener(SearchTouchListener(binding.searchView))
        // Emptying the text also produces an emission from searchTextChanges.
        search.setText("")

        binding.currentLocationView.hideLabel()
    }

    private fun exitSearchMode() {
        analytics.logEvent("home_exit_search")

        binding.locationList.hide()
        val search = binding.searchView
        search.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            R.drawable.ic_search, 0)
        search.setOnTouchListener(null)
        // Clearing focus matters when exit comes from a suggestion pick, since the field would
        // otherwise keep focus.
        search.setText("")
        search.clearFocus()
        search.hideKeyboard()

        binding.currentLocationView.show()
    }

    private fun updateCurrentLocationView(location: Location) {
        val currentLocationView = binding.currentLocationView
        currentLocationView.setText(location.displayName)
        currentLocationView.setDrawables(CountryFlags.flagDrawable(currentLocationView.context,
            location.getNormalizedIsoCode()))

        // The premium label is shown only for premium locations and hidden otherwise, so a
        // previous premium state does not linger.
        if (location.isPremium()) {
            binding.currentLocationPremiumText.setVisibility(View.VISIBLE)
        } else {
            binding.currentLocationPremiumText.setVisibility(View.GONE)
        }
    }

    /**
     * Runs only when the view is inflated from XML, so focus handling and list setup depend on
     * that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.searchView.setOnFocusChangeListener({ v, hasFocus -> onSearchFocusChanged(v, hasFocus) })

        val locationComponentView = binding.locationList
        locationComponentView.setLayoutManager(LinearLayoutManager(locationComponentView.context))
        locationComponentView.setAdapter(suggestionsAdapter)
        val divider = DividerItemDecoration(locationComponentView.context, LinearLayout.VERTICAL)
        locationComponentView.addItemDecoration(divider)
        // The listener is invoked before exitSearchMode hides the list and clears the text.
        suggestionsAdapter.setOnLocationClickListener({ location ->
            onLocationSelected?.invoke(location) ?: Unit
            exitSearchMode()
        })
    }

    fun setCurrentLocation(location: Location) {
        updateCurrentLocationView(location)
    }

    fun setLocationSelectedListener(listener: (Location) -> Unit) {
        this.onLocationSelected = listener
    }

    /**
     * The returned observable emits the current text on subscribe, then every later change,
     * including the programmatic clears.
     */
    fun searchTextChanges(): com.jakewharton.rxbinding4.InitialValueObservable<CharSequence> = binding.searchView.textChanges()

    fun showSuggestions(suggestions: List<Location>, showCharged: Boolean) {
        // The adapter is updated even for an empty list; the list is hidden in that case.
        suggestionsAdapter.setSuggestions(suggestions, showCharged)
        if (!suggestions.isEmpty()) {
            binding.locationList.setVisibility(View.VISIBLE)
        } else {
            binding.locationList.setVisibility(View.GONE)
        }
    }

    private inner class SearchTouchListener(view: TextView)
        : DrawableTouchListener(view, 2) {

        override fun onDrawableClick(event: MotionEvent): Boolean {
            binding.searchView.setText("")
            // Returning false leaves the touch event unconsumed after the text is cleared.
            return false
        }
    }
}
