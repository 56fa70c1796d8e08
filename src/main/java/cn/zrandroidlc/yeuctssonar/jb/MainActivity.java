/*
 * Builds the home pager from the home routes the router can resolve, and keeps those routes and
 * their titles in two parallel lists at matching indices. The pager adapter turns each kept route
 * into a fragment through the router, and the tab mediator labels each tab from the titles list.
 * Local broadcasts steer the screen through receivers registered in onCreate and dropped in
 * onDestroy: one finds a tab by looking its route up in the kept list, the other pushes a game
 * screen above the pager.
 */
package cn.zrandroidlc.yeuctssonar.jb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.update.UpdateChecker;

/**
 * The launcher: the app's home screens as tabs, each a fragment route; a route the build does not
 * hold has no tab. The cleaner's red-envelope card (local broadcast wifi_action_money) goes to the
 * make-money tab; "More" on the magic-camera home (local broadcast m_action_wallpaper) goes to the
 * wallpaper tab; the make-money home's local broadcasts m_action_lottery and m_action_phrase open
 * the lottery and the idiom game over the tabs.
 */
@Route(path = "/app/main")
public class MainActivity extends AppCompatActivity {
    /**
     * HOME_ROUTES and HOME_TITLES are read by the same index, so both arrays must keep the same
     * length and order; the tabs follow this order, minus any route that is absent.
     */
    private static final String[] HOME_ROUTES = {"/wallpaper/main", "/magic/camera/home", "/ralnotix/main", "/scenes/fragment/home"};
    private static final int[] HOME_TITLES = {R.string.tab_wallpaper, R.string.tab_magic_camera, R.string.tab_make_money, R.string.tab_clean};
    private static final String ACTION_LOTTERY = "m_action_lottery";
    private static final String ACTION_PHRASE = "m_action_phrase";
    /** The local broadcasts that switch to a tab: the action and the tab's route. */
    private static final String[][] TAB_ACTIONS = {{"wifi_action_money", HOME_ROUTES[2]}, {"m_action_wallpaper", HOME_ROUTES[0]}};

    /**
     * Filled once in onCreate, and an index here is a pager position, so indexOf on a route gives
     * its tab.
     */
    private final List<String> routes = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    /**
     * The receivers are fields so that onDestroy unregisters the same instances that onCreate
     * registered.
     */
    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (String[] action : TAB_ACTIONS) {
                // The index comes from the kept routes, not HOME_ROUTES, so positions shift when
                // an earlier route is absent. Without the magic-camera route, the make-money route
                // is tab 1, not 2. A dropped route gives -1, and its action is ignored.
                int tab = routes.indexOf(action[1]);
                if (action[0].equals(intent.getAction()) && tab >= 0) {
                    ((ViewPager2) findViewById(R.id.main_pager)).setCurrentItem(tab);
                }
            }
        }
    };
    private final BroadcastReceiver gameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the two game actions, so any action other than the lottery
            // action is the phrase action here.
            openOverTabs(ACTION_LOTTERY.equals(intent.getAction()) ? "/lottery/main" : "/phrase/main");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < HOME_ROUTES.length; i++) {
            if (hasRoute(HOME_ROUTES[i])) {
                routes.add(HOME_ROUTES[i]);
                titles.add(getString(HOME_TITLES[i]));
            }
        }
        ViewPager2 pager = findViewById(R.id.main_pager);
        // Swiping is off, so a tab tap or a broadcast is the only way to change page.
        pager.setUserInputEnabled(false);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position builds its fragment from the kept route; the cast assumes the
                // route is a fragment route.
                return (Fragment) ARouter.getInstance().build(routes.get(position)).navigation(MainActivity.this);
            }

            @Override
            public int getItemCount() {
                return routes.size();
            }
        });
        TabLayout tabs = findViewById(R.id.main_tabs);
        // Titles are read by pager position, which matches the routes list filled in the same
        // loop.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles.get(position))).attach();
        new UpdateChecker(this).start();
        IntentFilter tabActions = new IntentFilter();
        for (String[] action : TAB_ACTIONS) {
            tabActions.addAction(action[0]);
        }
        // One receiver serves every tab action, so a new row in TAB_ACTIONS is both registered
        // here and handled by tabReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(tabReceiver, tabActions);
        IntentFilter games = new IntentFilter(ACTION_LOTTERY);
        games.addAction(ACTION_PHRASE);
        LocalBroadcastManager.getInstance(this).registerReceiver(gameReceiver, games);
    }

    @Override
    protected void onDestroy() {
        // Both receivers are unregistered here, since the broadcast manager holds them, and
        // through them this activity, until they are.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(gameReceiver);
        super.onDestroy();
    }

    /** Shows the fragment at route over the tabs; back returns to them. */
    private void openOverTabs(String route) {
        // The fragment covers the whole content frame and is tagged and back-stacked under its
        // route, so back pops it and shows the tabs again.
        Fragment screen = (Fragment) ARouter.getInstance().build(route).navigation(this);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, route)
                .addToBackStack(route)
                .commit();
    }

    private static boolean hasRoute(String path) {
        try {
            // completion resolves the postcard against the route table and throws
            // NoRouteFoundException for an unknown path, so a normal return means the build holds
            // the route.
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }
}
