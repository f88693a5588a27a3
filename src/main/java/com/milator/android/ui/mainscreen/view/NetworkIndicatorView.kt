/*
 * Grid cell that shows a title, a value and a unit for one network metric. Colour, title and unit
 * come from XML attributes; the value starts as "0" in that colour. Callers then replace the value
 * and unit through the setters.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import app.binding.NetworkIndicatorBinding
import com.milator.androidx.R

class NetworkIndicatorView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : GridLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: NetworkIndicatorBinding

    /**
     * Defaults to black when the attribute is missing.
     */
    private var color: Int = 0
    private var title: String? = null
    private var unit: String? = null

    init {
        binding = NetworkIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true)

        // The finally block recycles the TypedArray even if reading an attribute throws.
        var array: TypedArray? = null
        try {
            array = getContext().obtainStyledAttributes(attrs, R.styleable.NetworkIndicatorView)
            this.color = array.getColor(R.styleable.NetworkIndicatorView_color, Color.BLACK)
            this.title = array.getString(R.styleable.NetworkIndicatorView_title)
            this.unit = array.getString(R.styleable.NetworkIndicatorView_unit)
        } finally {
            array?.recycle()
        }

        // A missing title or unit attribute leaves the layout's own text in place.
        title?.let {
            binding.titleView.text = it
        }
        unit?.let {
            binding.unitView.text = unit
        }

        binding.valueView.setTextColor(color)
        binding.valueView.text = "0"
    }

    fun setUnit(unit: String) {
        binding.unitView.text = unit
    }

    fun setValue(value: String) {
        binding.valueView.text = value
    }
}
