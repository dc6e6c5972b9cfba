/*
 * A ViewPager2 adapter that keeps its pages and their tab titles in two parallel lists.
 * addFragment grows both together, so one position indexes the same page in each.
 */
package profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of an author's profile, in the order they were added, each with its tab title.
 */
class ProfilePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    @JvmField
    val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * A position beyond the pages added throws IndexOutOfBoundsException.
     */
    fun getPageTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance, not a new one, so each position always gets the fragment that
     * was added there.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
