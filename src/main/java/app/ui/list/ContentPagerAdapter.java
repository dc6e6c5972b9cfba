/*
 * Supplies five titled pages to a content pager. Type 0 puts the grid list first and the series
 * collection second; any other type swaps those two, in both the titles and the fragments. Pages 2
 * to 4 are the same for both types. getItem builds a new fragment on each call, but
 * FragmentPagerAdapter keeps the fragments it has added and reattaches them, so getItem runs once
 * per position while the manager still holds that page.
 */
package app.ui.list;

import com.bit.obtano.ui.fragment.BookGridFragment;
import com.bit.obtano.ui.fragment.GridListFragment;
import com.bit.obtano.ui.fragment.ReferralFragment;
import com.bit.obtano.ui.fragment.SeriesCollectionFragment;
import com.bit.obtano.ui.fragment.VipGridFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * This class is a adapter for pager to show content.
 */
public final class ContentPagerAdapter extends FragmentPagerAdapter {

  public final int type;

  public ContentPagerAdapter(final FragmentManager fm, int type) {
    super(fm);
    this.type = type;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // The pager keeps position below getCount(), so the array index stays in range.
    return type == 0 ?
        titlesPrimary[position] : titlesAlternate[position];
  }

  @Override
  public int getCount() {
    return type == 0 ? titlesPrimary.length : titlesAlternate.length;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment;
    // Positions past 4 fall back to an empty Fragment; getCount() is 5 for both types, so the
    // pager does not ask for them.
    switch (position) {
      case 0:
        fragment = type == 0 ? new GridListFragment() :
            new SeriesCollectionFragment();
        break;
      case 1:
        fragment = type == 0 ? new SeriesCollectionFragment() :
            new GridListFragment();
        break;
      case 2:
        fragment = new BookGridFragment();
        break;
      case 3:
        fragment = new VipGridFragment();
        break;
      case 4:
        fragment = new ReferralFragment();
        break;
      default:
        fragment = new Fragment();
    }
    return fragment;
  }

  /**
   * Titles for type 0, in the order getItem returns fragments; titlesAlternate holds the same
   * strings with the first two swapped, matching the swapped fragments.
   */
  public final String[] titlesPrimary = {
      "\u1005\u102c\u1021\u102f\u1015\u1039",
      "Series",
      "\u1000\u102c\u1010\u103c\u1014\u1039\u1038",
      "\u101e\u1010\u1004\u1039\u1038\u1005\u102c",
      "\u1019\u1002\u1062\u1007\u1004\u1039\u1038"
  };
  public final String[] titlesAlternate = {
      "Series",
      "\u1005\u102c\u1021\u102f\u1015\u1039",
      "\u1000\u102c\u1010\u103c\u1014\u1039\u1038",
      "\u101e\u1010\u1004\u1039\u1038\u1005\u102c",
      "\u1019\u1002\u1062\u1007\u1004\u1039\u1038"
  };

}
