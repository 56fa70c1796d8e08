package cn.zrandroidlc.yeuctssonar.jb;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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
 * hold has no tab.
 */
@Route(path = "/app/main")
public class MainActivity extends AppCompatActivity {
    private static final String[] HOME_ROUTES = {"/wallpaper/main", "/magic/camera/home"};
    private static final int[] HOME_TITLES = {R.string.tab_wallpaper, R.string.tab_magic_camera};

    private final List<String> routes = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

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
        pager.setUserInputEnabled(false);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return (Fragment) ARouter.getInstance().build(routes.get(position)).navigation(MainActivity.this);
            }

            @Override
            public int getItemCount() {
                return routes.size();
            }
        });
        TabLayout tabs = findViewById(R.id.main_tabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles.get(position))).attach();
        new UpdateChecker(this).start();
    }

    private static boolean hasRoute(String path) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }
}
