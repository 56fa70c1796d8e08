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
import app.base.lib.core.arch.common.BaseAppComponents;
import app.base.lib.core.arch.di.BaseAppComponent;
import app.base.lib.core.arch.di.BaseAppComponentImpl;
import app.base.lib.core.util.net.NetworkUtils;
import app.common.click.ClickUtils;
import app.generated.outline.support.OutlineSupport;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.kotlin.shared.helpers.KotlinHelpers;

/**
 * Opened through ARouter at this path.
 */
@Route(path = "/change/background/main")
public final class ChangeBackgroundActivity
        extends BaseActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Null until initBinding runs. Every read first checks for null and throws.
     */
    public ChangeBgBinding binding;
    /**
     * Both fields are lazy. The view model is resolved, and the fragment list created, on first
     * access rather than in the constructor.
     */
    public final Lazy mainViewModel;
    public final Lazy tabFragmentList;

    public ChangeBackgroundActivity() {
        // Resolves the MainViewModel from this activity's ViewModelStore
        final class MainViewModelInitializer extends Lambda
                implements Function0<MainViewModel> {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = ChangeBackgroundActivity.this;
                ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = MainViewModel.class.getCanonicalName();
                // The canonical name is null only for local and anonymous classes.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<MainViewModel> viewModelClass = MainViewModel.class;
                // The key is ViewModelProvider's default-key prefix plus the canonical name, so
                // repeated lookups in this store return the same instance.
                String key = OutlineSupport.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                ViewModel viewModel = viewModelStore.o0000oo.get(key);
                // An existing instance is reused. Otherwise a new one is created with
                // NewInstanceFactory, which needs a public no-argument constructor.
                if (viewModelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                    }
                } else {
                    viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                            ? ((ViewModelProvider.KeyedFactory) (Object) factory)
                            .create(key, MainViewModel.class)
                            : factory.create(MainViewModel.class);
                    ViewModel oldViewModel = viewModelStore.o0000oo.put(key, viewModel);
                    // A view model replaced under the same key gets o0ooooo() called before it is
                    // dropped.
                    if (oldViewModel != null) {
                        oldViewModel.o0ooooo();
                    }
                }
                Intrinsics.o0OoOoO0(viewModel,
                        "ViewModelProvider(\n     \u2026ainViewModel::class.java)");
                return (MainViewModel) viewModel;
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
        ViewDataBinding contentView = DataBindingUtil.setContentView(
                this,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.change_bg_activity_main
        );
        Intrinsics.o0OoOoO0(contentView, "DataBindingUtil.setConte\u2026g_activity_main\n        )");
        this.binding = (ChangeBgBinding) contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the error layout and toast come back each time the activity
        // resumes offline.
        checkNetwork();
    }

    @Override
    public void setupWindow() {
        Window window = getWindow();
        Intrinsics.o0OoOoO0(window, "window");
        Intrinsics.o0ooooo(window, "window");
        window.setStatusBarColor(0);
        View decorView = window.getDecorView();
        Intrinsics.o0OoOoO0(decorView, "window.decorView");
        decorView.setSystemUiVisibility(1280);
        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }

        // setSystemUiVisibility replaces the flags rather than merging them, so this call
        // overrides the value set above.
        Window window2 = getWindow();
        Intrinsics.o0OoOoO0(window2, "window");
        View decorView2 = window2.getDecorView();
        Intrinsics.o0OoOoO0(decorView2, "window.decorView");
        decorView2.setSystemUiVisibility(9216);
        EventTracker.INSTANCE.track("Z_backgroud_flow_page_show");

        ChangeBgBinding changeBgBinding = binding;
        if (changeBgBinding == null) {
            Intrinsics.oo0O00oO("binding");
            throw null;
        }
        AppCompatButton appCompatButton = changeBgBinding.layoutNetError.btnRefreshNetwork;
        Intrinsics.o0OoOoO0(appCompatButton, "binding.layoutNetError.btnRefreshNetwork");
        ClickUtils.setOnClick(appCompatButton,
                new RefreshNetworkClickListener(this));

        // Both observers follow this activity's lifecycle. tabTitles drives fragment and tab
        // creation through TabFragmentsObserver.
        getMainViewModel().pageData.observe(this,
                new PageDataObserver<>(this));
        getMainViewModel().tabTitles.observe(this,
                new TabFragmentsObserver<>(this));
    }

    /**
     * Hides the error layout when the network is available. Otherwise it shows the layout and a
     * short toast. Returns the availability it found.
     */
    public final boolean checkNetwork() {
        boolean isAvailable
                = NetworkUtils.isNetworkAvailable(this);
        if (isAvailable) {
            ChangeBgBinding changeBgBinding = binding;
            if (changeBgBinding == null) {
                Intrinsics.oo0O00oO("binding");
                throw null;
            }
            LinearLayout linearLayout = changeBgBinding.llNetError;
            Intrinsics.o0OoOoO0(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.GONE);
        } else {
            ChangeBgBinding changeBgBinding = binding;
            if (changeBgBinding == null) {
                Intrinsics.oo0O00oO("binding");
                throw null;
            }
            LinearLayout linearLayout2 = changeBgBinding.llNetError;
            Intrinsics.o0OoOoO0(linearLayout2, "binding.llNetError");
            linearLayout2.setVisibility(View.VISIBLE);
            BaseAppComponent baseAppComponent = BaseAppComponents.baseAppComponent;
            if (baseAppComponent == null) {
                Intrinsics.oo0O00oO("baseAppComponent");
                throw null;
            }
            // The toast uses the application context and throws if baseAppComponent was never set.
            Toast toast = Toast.makeText((Application) ((BaseAppComponentImpl) baseAppComponent).applicationProvider.get(),
                    "请检查网络",
                    Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.O00Oo0O(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        }
        return isAvailable;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }
}
