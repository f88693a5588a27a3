/*
 * Exercises DataBinderMapperImpl: mapping layout ids to binding classes, the tag checks it makes
 * on a layout's root views, and lookups from tag strings to layout ids and from BR ids to names.
 */
package com.milator.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.binding.AddToFavoritesBindingImpl
import app.binding.ControlVpnBinding
import app.binding.LocationSelectorBindingImpl
import app.binding.NetworkIndicatorBindingImpl
import app.binding.ReportLocationSelectorBinding
import app.binding.SearchToolbarBinding
import com.milator.androidx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * The app is wrapped in its theme so layouts that use theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun mapsTheSixLayoutsToTheirBindings() {
        mapOf(
            R.layout.v_add_to_favorites to AddToFavoritesBindingImpl::class.java,
            R.layout.v_control_vpn to ControlVpnBinding::class.java,
            R.layout.v_location_selector to LocationSelectorBindingImpl::class.java,
            R.layout.v_network_indicator to NetworkIndicatorBindingImpl::class.java,
            R.layout.v_report_location_selector to ReportLocationSelectorBinding::class.java,
            R.layout.v_search_toolbar to SearchToolbarBinding::class.java,
        ).forEach { (layout, type) ->
            val parent = FrameLayout(context)
            // With attachToRoot set, the layout's views are added to parent, so parent's children
            // are exactly its root views.
            LayoutInflater.from(context).inflate(layout, parent, true)
            val roots = parent.children.toList().toTypedArray()
            // The first argument, the binding component, is not needed here.
            val binding = mapper.getDataBinder(null, roots, layout)
            assertEquals(type, binding.javaClass)
            // Making the binding clears the root's layout tag.
            assertNull(roots[0].tag)
        }
    }

    @Test
    fun rejectsMissingOrWrongTagsAndIgnoresOtherLayouts() {
        val view = View(context)
        // The single-view overload refuses an untagged root with a RuntimeException.
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, view, R.layout.v_control_vpn)
        }.message)
        view.tag = "layout/v_search_toolbar_0"
        // A root tagged for a different layout is refused, and the message names the expected
        // layout and the tag found.
        assertEquals("The tag for v_control_vpn is invalid. Received: layout/v_search_toolbar_0",
            assertThrows(IllegalArgumentException::class.java) {
                mapper.getDataBinder(null, arrayOf(view), R.layout.v_control_vpn)
            }.message)
        // Both overloads return null, not an error, for a layout the mapper does not know.
        assertNull(mapper.getDataBinder(null, view, R.layout.v_ip_panel))
        assertNull(mapper.getDataBinder(null, arrayOf(view), R.layout.v_ip_panel))
        // An empty root array gives null even for a known layout.
        assertNull(mapper.getDataBinder(null, arrayOf(), R.layout.v_control_vpn))
    }

    @Test
    fun looksUpLayoutTagsAndBrIds() {
        assertEquals(R.layout.v_network_indicator, mapper.getLayoutId("layout/v_network_indicator_0"))
        // An unknown tag and a null tag both map to 0.
        assertEquals(0, mapper.getLayoutId("layout/v_ip_panel_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // BR id 0 is named _all; id 1 has no name.
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertNull(mapper.convertBrIdToString(1))
    }
}
