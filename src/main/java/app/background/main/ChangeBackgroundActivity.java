/*
 * Hosts the change-background flow. It inflates its layout through data binding, styles the window
 * and, on each resume, shows or hides a network-error panel. Tab titles and page data come from a
 * lazily created MainViewModel, and setupWindow subscribes an observer to each. The tab-title
 * observer fills tabFragmentList and wires the view pager and the tabs. The binding field must be
 * set by initBinding before setupWindow or checkNetwork run, because both throw while it is still
 * null.
 */
package app.background.main;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.analytics.core.event.EventTracker;
import app.background.change.ui.databinding.ChangeBgBinding;
import app.background.change.vm.main.MainViewModel;
import app.base.lib.core.arch.common.BaseActivity;
import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.holder.AppComponentHolder;
import app.base.lib.common.util.network.NetworkUtils;
import app.generated.outline.support.OutlineSupport;
import app.router.core.ActivityRouter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.kotlin.shared.helpers.KotlinHelpers;

/**
 * Registers the activity under this path so the router can navigate to it.
 */
@Route(path = "/change/background/main")
public final class ChangeBackgroundActivity
        extends BaseActivity {

    /**
     * Read by TabFragmentsObserver when it builds the tabs.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set by initBinding. Each access site throws UninitializedPropertyAccessException if it reads
     * the field before then.
     */
    public ChangeBgBinding binding;
    /**
     * Created on the first getMainViewModel call, not during construction.
     */
    public final Lazy mainViewModel;
    /**
     * A mutable list, created empty on first access, to which TabFragmentsObserver appends one
     * TabContentFragment for each tab title.
     */
    public final Lazy tabFragmentList;

    public ChangeBackgroundActivity() {
        // Resolves the MainViewModel from this activity's ViewModelStore
        final class MainViewModelInitializer extends Lambda<MainViewModel>
                implements Function0<MainViewModel> {
            @Override
            public MainViewModel invoke() {
                // NewInstanceFactory builds MainViewModel through its no-argument constructor.
                // Later calls get the same instance back from this activity's store.
                return new ViewModelProvider(ChangeBackgroundActivity.this, new ViewModelProvider.NewInstanceFactory())
                        .get(MainViewModel.class);
            }

            public MainViewModelInitializer() {
                super(0);
            }
        }
        this.mainViewModel = KotlinHelpers.lazy(new MainViewModelInitializer());
        this.tabFragmentList = KotlinHelpers.lazy(
                EmptyListFactory.INSTANCE);
    }

    @Override
    public void initBinding(Bundle bundle) {
        // Makes the inflated layout the activity's content view and returns its generated binding,
        // which is then cast to ChangeBgBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(
                this,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.change_bg_activity_main
        );
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte\u2026g_activity_main\n        )");
        this.binding = (ChangeBgBinding) contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the error panel matches the connectivity the activity finds
        // when it comes back to the foreground.
        checkNetwork();
    }

    @Override
    public void setupWindow() {
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        Intrinsics.checkNotNullParameter(window, "window");
        window.setStatusBarColor(0);
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(1280);
        // The cutout mode field only exists from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }

        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        View decorView2 = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView2, "window.decorView");
        decorView2.setSystemUiVisibility(9216);
        EventTracker.INSTANCE.track("Z_backgroud_flow_page_show");

        ChangeBgBinding changeBgBinding = binding;
        if (changeBgBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = changeBgBinding.layoutNetError.btnRefreshNetwork;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.layoutNetError.btnRefreshNetwork");
        // Single-click handling on the refresh button goes to a RefreshNetworkClickListener that
        // holds this activity.
        ActivityRouter.setOnSingleClick(appCompatButton,
                new RefreshNetworkClickListener(this));

        // Both observers are tied to this activity's lifecycle. They get updates only while it is
        // started and are removed when it is destroyed.
        getMainViewModel().pageData.observe(this,
                new PageDataObserver<>(this));
        getMainViewModel().tabTitles.observe(this,
                new TabFragmentsObserver<>(this));
    }

    /**
     * Hides the error panel when online. When offline, it shows the panel and a short toast.
     * Returns whether the network was available so callers can decide whether to go on.
     */
    public final boolean checkNetwork() {
        boolean isAvailable
                = NetworkUtils.isNetworkAvailable(this);
        if (isAvailable) {
            ChangeBgBinding changeBgBinding = binding;
            if (changeBgBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = changeBgBinding.llNetError;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.GONE);
        } else {
            ChangeBgBinding changeBgBinding = binding;
            if (changeBgBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = changeBgBinding.llNetError;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llNetError");
            linearLayout2.setVisibility(View.VISIBLE);
            BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
            if (baseAppComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                throw null;
            }
            // The toast uses the application from the app component, so AppComponentHolder must
            // already hold a component or the check above throws.
            Toast toast = Toast.makeText((Application) ((AppComponentImpl) baseAppComponent).applicationProvider.get(),
                    "请检查网络",
                    Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        }
        return isAvailable;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }
}
