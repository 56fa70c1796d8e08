package com.base.lib.core.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that binds its layout, then lays out its window and views.
 */
public abstract class BaseBindingActivity extends AppCompatActivity {

    public abstract void initContentView(Bundle bundle);

    public abstract void setupFullScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
        setupFullScreen();
    }
}
