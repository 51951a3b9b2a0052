/*
 * Sets up the four-tab main screen: film, cinema, discovery and user. createTabs builds four
 * ThemeViewModels that share one MainTabListener, so a tab event becomes selectTab with its index.
 * getFragmentClasses and getTags list the matching fragments and tags in the same order, as
 * BaseTabPresenter indexes all three arrays together. setSkin assigns a skin's icons to the tabs
 * by position.
 */
package com.quanonix.ticket.app.presenter.navigation;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.ThemeViewModel;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;
import com.quanonix.ticket.app.ui.fragment.DiscoveryFragment;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class MainTabPresenter extends BaseTabPresenter {

    /**
     * The skin's icons go to the tabs in their order: normal and selected image of films,
     * activities, articles and me.
     */
    @Override
    public void setSkin(Skin skin) {
        // icons has four rows, one per tab in createTabs. A tabs array longer than four would run
        // past it.
        String[][] icons = {{skin.filmicon, skin.filmicon_selected}, {skin.activityicon, skin.activityicon_selected},
                {skin.articleicon, skin.articleicon_selected}, {skin.myicon, skin.myicon_selected}};
        for (int i = 0; i < tabs.length; i++) {
            // The first image of each pair goes to setSkinPath and the second, the selected one,
            // to setSkinName.
            tabs[i].setSkinPath(icons[i][0]);
            tabs[i].setSkinName(icons[i][1]);
        }
    }

    @Override
    public ThemeViewModel[] createTabs() {
        // A single listener serves every tab, since the index it receives already says which tab
        // was touched.
        MainTabListener listener = new MainTabListener(this);
        // Each tab's int argument equals its array position, which MainTabListener passes to
        // selectTab. Only the first tab gets true.
        ThemeViewModel[] tabs = {
                new ThemeViewModel(R.string
                        .iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new ThemeViewModel(R.string.iconf_tabyingyuanxuanzhong, R.string
                        .iconf_tabyingyuanweixuanzhong, R.string.cinema, 1, false),
                new ThemeViewModel(R.string.iconf_tabfaxianxuanzhong, R.string
                        .iconf_tabfaxianweixuanzhong, R.string.discovery, 2, false),
                new ThemeViewModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 3, false)
        };
        for (ThemeViewModel tab : tabs) tab.setPresenter(listener);
        return tabs;
    }

    @Override
    public Class<? extends BaseFragment>[] getFragmentClasses() {
        // The order must match tabs and getTags: index 0 is the film fragment, shown with the
        // first tab.
        return new Class[]{
                FilmFragment.class,
                CinemaFragment.class,
                DiscoveryFragment.class,
                NewUserFragment.class
        };
    }

    @Override
    public String[] getTags() {
        // The tags are also the FragmentManager tags that init uses to find fragments restored
        // after recreation.
        return new String[]{"film", "cinema", "discovery", "user"};
    }

}
