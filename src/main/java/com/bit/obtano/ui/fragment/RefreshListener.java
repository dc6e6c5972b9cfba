/*
 * Adds no members of its own; implementers supply only onRefresh() from
 * SwipeRefreshLayout.OnRefreshListener.
 */
package com.bit.obtano.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener
{
}
