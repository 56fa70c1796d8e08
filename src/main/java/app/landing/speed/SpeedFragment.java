/*
 * Shows the speed page as a RecyclerView list holding a single TitleItem. The item is built from
 * the description in the activity-scoped CoolDownViewModel's speed info, together with a title bar
 * whose back action calls the activity's onBackPressed. initView only installs a linear layout
 * manager. refreshList builds the item list, attaches the adapter on first use and swaps in the
 * new items. The MultiTypeAdapter is created lazily by AdapterInitializer the first time
 * getSpeedAdapter is called, and it registers TitleItemBinder for TitleItem.
 */
package app.landing.speed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import app.scenes.base.core.page.BaseFragment;
import app.scenes.landing.databinding.SpeedBinding;
import app.scenes.landing.ui.binder.TitleItemBinder;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;
import app.scenes.model.item.TitleItem;
import app.scenes.widget.TitleBarFactory;
import app.scenes.widget.titlebar.config.TitleBarConfig;
import app.scenes.widget.titlebar.config.action.BackAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedFragment extends BaseFragment {
    /**
     * Holds the lazily built MultiTypeAdapter, not a view model. It is created once per fragment
     * instance and reused by every refreshList call.
     */
    public final Lazy viewModelLazy;

    @Override
    public int getLayoutId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_landing_content_speed;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((SpeedBinding) getBinding()).speedRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.speedRecycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public SpeedFragment() {
        super();
        // Kotlin's default lazy runs the initializer once. Because the initializer calls
        // requireActivity, the first getSpeedAdapter call must happen while the fragment is
        // attached, or an IllegalStateException is thrown.
        this.viewModelLazy = LazyKt.lazy(new AdapterInitializer());
    }

    public final MultiTypeAdapter getSpeedAdapter() {
        return (MultiTypeAdapter) viewModelLazy.getValue();
    }

    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        FragmentActivity owner = requireActivity();
        CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                canonicalName;
        ViewModel coolViewModel = new ViewModelProvider(owner, factory).get(key, CoolDownViewModel.class);
        Intrinsics.checkNotNullExpressionValue(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    @Override
    public void refreshList() {
        ArrayList list = new ArrayList();
        TitleBarConfig titleBarConfig = TitleBarFactory.create(new BackAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment has been detached, when getActivity
                // returns null. In that case the back press is skipped.
                ComponentActivity activity = SpeedFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }));
        String description = ((CoolDownViewModel) getSceneViewModel()).getSpeedInfo().description;
        // A missing description becomes an empty string, so the title item never receives null
        // text.
        if (description == null) {
            description = "";
        }
        list.add(new TitleItem(description, titleBarConfig, null, 4));
        RecyclerView recyclerView = ((SpeedBinding) getBinding()).speedRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.speedRecycler");
        // The adapter is attached only on the first refresh. Later refreshes reuse it and replace
        // only its items.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView_ = ((SpeedBinding) getBinding()).speedRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView_, "mBinding.speedRecycler");
            recyclerView_.setAdapter(getSpeedAdapter());
        }
        // A new list is built on every call and set as the whole item list. notifyDataSetChanged
        // then redraws every row.
        getSpeedAdapter().setItems(list);
        getSpeedAdapter().notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final class AdapterInitializer extends kotlin.jvm.internal.Lambda<MultiTypeAdapter> implements kotlin.jvm.functions.Function0<MultiTypeAdapter> {
        AdapterInitializer() {
            // The arity of 0 matches Function0, since invoke takes no arguments.
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            Class<TitleItem> itemClass = TitleItem.class;
            // The binder gets the hosting activity, which is why this initializer depends on the
            // fragment being attached.
            FragmentActivity requireActivity = SpeedFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            adapter.register(itemClass, new TitleItemBinder(requireActivity));
            return adapter;
        }
    }
}
