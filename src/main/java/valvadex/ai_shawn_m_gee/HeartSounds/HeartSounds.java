/*
 * Hosts seven pages as action-bar tabs in one activity. onCreate adds one tab per label, and the
 * tab framework then calls onTabSelected to put the matching page into the content view and
 * onTabUnselected to clean the page being left. The tab position is the one index shared by
 * TAB_LABELS, pages and the clean() switch, so all three must keep the same order and a length of
 * seven.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * The main screen: the seven pages as action-bar tabs, the first selected at start. Leaving a tab
 * runs its page's clean(), so no sound or checked toggle outlives its page.
 */
public class HeartSounds extends SherlockFragmentActivity implements ActionBar.TabListener {

	private static final int[] TAB_LABELS = { R.string.tab1, R.string.tab2, R.string.tab3,
			R.string.tab4, R.string.tab5, R.string.tab6, R.string.tab7 };

	/**
	 * One fragment per page is created with the activity and reused each time its tab is selected.
	 */
	private final Fragment[] pages = { new HeartSoundsFragment1(), new HeartSoundsFragment2(),
			new HeartSoundsFragment3(), new HeartSoundsFragment4(), new HeartSoundsFragment5(),
			new HeartSoundsFragment6(), new HeartSoundsFragment7() };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int label : TAB_LABELS) {
			// The order of this loop sets each tab's position, which indexes pages and the switch
			// in onTabUnselected.
			actionBar.addTab(actionBar.newTab().setText(label).setTabListener(this));
		}
	}

	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// replace, not add, so only the selected page sits in the content view; the caller commits
		// ft, not this method.
		ft.replace(android.R.id.content, pages[tab.getPosition()]);
	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		// clean() is static on each page class, so it acts on that class's state, not on the
		// instance held in pages; a position past 6 cleans nothing.
		switch (tab.getPosition()) {
		case 0: HeartSoundsFragment1.clean(); break;
		case 1: HeartSoundsFragment2.clean(); break;
		case 2: HeartSoundsFragment3.clean(); break;
		case 3: HeartSoundsFragment4.clean(); break;
		case 4: HeartSoundsFragment5.clean(); break;
		case 5: HeartSoundsFragment6.clean(); break;
		case 6: HeartSoundsFragment7.clean(); break;
		}
	}

	/**
	 * Reselecting the shown tab neither replaces nor cleans its page.
	 */
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
