/*
 * Feeds the mode pager one blank, clickable page per camera mode, titled with the mode's name so
 * the tab layout can show it.
 */
package com.zensatra.camera.session.preview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zensatra.camera.session.CameraMode

/** One pager page per camera mode (the mode tabs show their titles); a tap on a page calls [onItemClick]. */
class ModePagerAdapter(private val modes: List<CameraMode>) : PagerAdapter() {
    var onItemClick: () -> Unit = { }

    override fun getCount() = modes.size

    override fun getPageTitle(position: Int): CharSequence = modes[position].name

    /**
     * instantiateItem returns the page view itself, so the match is by identity.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    /**
     * Each page is added to the container before it is returned.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        View(container.context).apply { setOnClickListener { onItemClick() } }.also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
