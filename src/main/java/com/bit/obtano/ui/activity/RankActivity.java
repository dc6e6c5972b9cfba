/*
 * Builds a screen that lists the five values in levels vertically under a toolbar with an up
 * arrow. onCreate inflates the layout and looks up the list and the toolbar by ID, throwing if
 * either is absent. Otherwise it binds both views, feeds the array and a RankActivityListener to a
 * MixedAdapter, and installs the toolbar as the action bar. Choosing the up item finishes the
 * activity.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.databinding.ActivityCategoryBinding;
import app.ui.list.MixedAdapter;
import androidx.viewbinding.ViewBindings;

public class RankActivity extends InjectedBaseActivity2 {
    public static final int DEFAULT_VALUE;
    public ActivityCategoryBinding binding;

    /**
     * Row values in display order, highest first. The adapter gets this same array by reference,
     * so changing an element here changes that row.
     */
    public final int[] levels = {5, 4, 3, 2, 1};
    /** The item listener's name for levels: the rank each row opens. */
    public final int[] ranks = levels;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle b){
        super.onCreate(b);
        View view = getLayoutInflater().inflate(2131558459, null, false);
        // missingId records which lookup is in progress, so the exception at the end names the
        // first view that was not found.
        int missingId = 2131362842;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362842);
        if(recyclerView!=null){
            missingId = 2131363073;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
            if(toolbar!=null){
                LinearLayout root = (LinearLayout) view;
                binding = new ActivityCategoryBinding(root, recyclerView, toolbar);
                setContentView(root);

                MixedAdapter adapter  = new MixedAdapter(2);
                adapter.data = levels;
                adapter.extra = new RankActivityListener(this);
                // Tells RecyclerView that adapter content changes do not alter the list's own
                // size, so it can skip a full relayout.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);
                setSupportActionBar(binding.toolbar);
                ActionBar ab = getSupportActionBar();
                if(ab!=null){
                    // The up arrow is enabled here and handled in onOptionsItemSelected, while the
                    // title text is hidden.
                    ab.setDisplayHomeAsUpEnabled(true);
                    ab.setDisplayShowTitleEnabled(false);
                }
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        // The up arrow finishes this activity, and the call still falls through to super, whose
        // result is returned.
        if(item.getItemId()== android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
