/*
 * Asks ARouter, on first creation only, for the object at the intent's fragment path, forwards
 * every extra to it, and adds it to R.id.container.
 */
package com.vellafen.openlib.ui.container;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.router.core.ActivityRouter;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Hosts the fragment at the route its extra ActivityRouter.FRAGMENT_PATH names; the other extras
 * become the fragment's arguments.
 */
@Route(path = "/open/activity/container_title")
public class ContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity_container);
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding one here again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // Extras must be present and the route must yield a Fragment; a missing bundle or
            // another type fails here.
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build(extras.getString(ActivityRouter.FRAGMENT_PATH)).with(extras).navigation(this);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
