/*
 * Jumps the city list to the group whose name equals the letter touched on the SideBar.
 */
package lib.hd.activity.city;

import lib.hd.view.SideBar;

class SideBarLetterListener implements SideBar.LetterChangeListener {
	final CitiesListActivity activity;

	SideBarLetterListener(CitiesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchLetterChange(String s) {
		for (int i = 0; i < activity.getGroupCount(); i++) {
			// First match wins; an unmatched letter changes nothing.
			if (activity.getGroupItem(i).getName().equals(s)) {
				activity.selectGroup(i);
				break;
			}
		}
	}
}
