package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.b0_2
import androidx.fragment.app.w_2
import app.ui.placeholder.PlaceholderFragment

class ScreenPagerAdapter(fm: w_2) : b0_2(fm) {
    override fun c(): Int {
        return 1
    }

    /**
     * Every position, including 0, yields a new PlaceholderFragment, so the branch changes
     * nothing.
     */
    override fun m(position: Int): Fragment {
        if (position == 0) {
            return PlaceholderFragment()
        }
        return PlaceholderFragment()
    }
}
