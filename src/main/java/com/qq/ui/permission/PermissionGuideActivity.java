/*
 * Shows a permission guide layout whose empty view is bound through ActivityRouter to a click
 * handler that closes the activity; no data is loaded.
 */
package com.qq.ui.permission;

import android.os.Bundle;
import android.view.View;

import cn.zrandroidlc.yeuctssonar.jb.R;

import app.router.core.ActivityRouter;
import framework.ui.page.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionGuideActivity extends BaseActivity {
    public View mEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.data_activity_permission_guide;
    }

    @Override
    public void initView() {
        final View findViewById = this.findViewById(R.id.permission_guide_empty_view);
        // The view is stored in the public mEmptyView field before the click binding.
        this.mEmptyView = findViewById;
        ActivityRouter.bindClick(findViewById, new FinishOnClick());
    }

    @Override
    public void initData(final Bundle bundle) {
    }

    // Closes the guide when the empty view is clicked
    private final class FinishOnClick extends Lambda<Unit> implements Function1<View, Unit> {
        FinishOnClick() {
            // Arity 1 goes to the Kotlin Lambda base, matching the single View parameter of
            // Function1.
            super(1);
        }

        @Override
        public Unit invoke(final View view) {
            PermissionGuideActivity.this.finish();
            // Function1 must return a value, so Unit.INSTANCE is returned after finishing.
            return Unit.INSTANCE;
        }
    }
}
