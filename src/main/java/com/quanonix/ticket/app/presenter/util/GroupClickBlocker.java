package com.quanonix.ticket.app.presenter.util;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * OnGroupClickListener which not foldable.
 */
final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning true consumes the click, so groups never toggle on tap.
		return true;
	}
	
}
