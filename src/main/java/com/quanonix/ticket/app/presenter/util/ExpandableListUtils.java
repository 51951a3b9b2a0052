package com.quanonix.ticket.app.presenter.util;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Privided types of expandable list operations.
 * 
 */
public class ExpandableListUtils {
	
	/**
	 * Sets Group item not foldable.
	 * @param listView view to be set up.
	 */
	public static void setNoGroupCollapse(ExpandableListView listView){
		listView.setOnGroupClickListener(new GroupClickBlocker());
	}
	
	/**
	 * Expands all group items.
	 * @param listView view to be expanded.
	 * @param groupCount number of groups to expand.
	 */
	public static void expandAllGroups(ExpandableListView listView, int groupCount){
		// Groups 0 to groupCount-1 are expanded; groupCount above the adapter's group count is not
		// checked here.
		for (int i = 0; i < groupCount; i++){
			listView.expandGroup(i);
		}
	}
	
	/**
	 * Get ViewDataBinding from view (null if not data bound).
	 * @param parent parent view.
	 * @return ViewDataBinding if data bound else return null
	 */
	@SuppressWarnings("unchecked")
	public static <T extends ViewDataBinding> T getBinding(View parent){
		// Returns null for an untagged view or one whose tag is not a binding, so callers must
		// handle null.
		if (parent.getTag() == null || !(parent.getTag() instanceof ViewDataBinding)){
			return null;
		}
		return (T) parent.getTag();
	}
	
	/**
	 * If view is null, inflate it from definition.
	 * @param inflater inflater.
	 * @param view. view could be GroupItem or ChildItem.
	 * @param srcId source layout id
	 * @return final provided view (original view or newly inflated view).
	 */
	public static View obtainView(LayoutInflater inflater, View view, int srcId){
		// Inflated with no parent, so layout params from the root of srcId are not applied.
		return view == null ? inflater.inflate(srcId, null) : view;
	}
	
}
