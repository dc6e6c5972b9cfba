/*
 * Handles taps in the contents list by moving the adapter's pager to the tapped article, whose
 * page is one past its list position.
 */
package com.bit.obtano.reader.newspaper;

import android.view.View;
import android.widget.AdapterView;

public final class PagePickListener implements AdapterView.OnItemClickListener {
    public final ArticlePagerAdapter adapter;

    public PagePickListener(ArticlePagerAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Page 0 is the contents list, so article pages start at 1.
        this.adapter.pager.setCurrentItem(position + 1);
    }
}
