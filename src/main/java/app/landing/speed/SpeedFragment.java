package app.landing.speed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.common.adapter.WarningListAdapter;
import app.scenes.base.core.page.BaseFragment;
import app.scenes.base.core.page.SceneViewModel;
import app.scenes.landing.databinding.SpeedBinding;
import app.scenes.landing.ui.binder.TitleItemBinder;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.SceneViewModelFactory;
import app.scenes.model.item.TitleItem;
import app.scenes.widget.TitleBarFactory;
import app.scenes.widget.titlebar.config.TitleBarConfig;
import app.scenes.widget.titlebar.config.action.BackAction;

import oOO0o0oo.o0oo0Oo.o00000O_2;
import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;
import oOO0o0oo.o0oo0Oo.oo000Ooo_2;

import oo0ooO.ooOOooO.ooOOOO.O0O0;
import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Shows one title row, built from the speed info of the CoolDownViewModel that this fragment
 * shares with the header fragments through the activity's view model store.
 */
public final class SpeedFragment extends BaseFragment {
    public final oo0ooO.O00Oo0O viewModelLazy;

    @Override
    public int getLayoutId() {
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_landing_content_speed;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((SpeedBinding) getBinding()).speedRecycler;
        oOoOo0O0.o0OoOoO0(recyclerView, "mBinding.speedRecycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public SpeedFragment() {
        super();
        // The adapter is built through AdapterInitializer rather than directly here, because
        // invoke() calls requireActivity(), which throws while the fragment is not yet attached,
        // as it is during construction.
        this.viewModelLazy = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(new AdapterInitializer());
    }

    public final WarningListAdapter getSpeedAdapter() {
        // Despite the field name, the value held is the list adapter. refreshList attaches it once
        // and later submits lists to it, so every call must yield that same instance.
        return (WarningListAdapter) viewModelLazy.getValue();
    }

    @Override
    public SceneViewModel getViewModel() {
        // Looks up the activity-scoped view model, creating it with the factory when missing
        o00000O_2 owner = requireActivity();
        SceneViewModelFactory factory = new SceneViewModelFactory();
        oo000Ooo_2 viewModelStore = owner.getViewModelStore();
        String canonicalName = CoolDownViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, and without one no store key can be
        // formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CoolDownViewModel> modelClass = CoolDownViewModel.class;
        // The key is the default prefix joined with the canonical class name. All three landing
        // fragments build the same key, so they get one shared instance per activity.
        String key = o0ooooo.O00ooo0O.o0OoOoO0.o0000oo.o0000oo.oOoOOO0("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        oOO000o0_2 coolViewModel = viewModelStore.o0000oo.get(key);
        // isInstance is false for null, so a missing entry falls through to the create branch.
        if (modelClass.isInstance(coolViewModel)) {
            if ((Object) factory instanceof o0o000oO_2.o0ooooo_2) {
                ((o0o000oO_2.o0ooooo_2) (Object) factory).O00Oo0O(coolViewModel);
            }
        } else {
            coolViewModel = (Object) factory instanceof o0o000oO_2.ooOOOO
                    ? ((o0o000oO_2.ooOOOO) (Object) factory).ooOOOO(key, CoolDownViewModel.class) : factory.o0000oo(CoolDownViewModel.class);
            // Putting under the key replaces any entry of another type. The replaced one has
            // o0ooooo() called on it before it is dropped.
            oOO000o0_2 previous = viewModelStore.o0000oo.put(key, coolViewModel);
            if (previous != null) {
                previous.o0ooooo();
            }
        }
        oOoOo0O0.o0OoOoO0(coolViewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CoolDownViewModel) coolViewModel;
    }

    @Override
    public void refreshList() {
        ArrayList list = new ArrayList();
        // After the fragment is detached, getActivity() returns null and a tap on back is ignored.
        TitleBarConfig titleBarConfig = TitleBarFactory.create(new BackAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComponentActivity activity = SpeedFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }));
        String description = ((CoolDownViewModel) getSceneViewModel()).getSpeedInfo().description;
        // A null description becomes empty text, so the title row always receives a string.
        if (description == null) {
            description = "";
        }
        list.add(new TitleItem(description, titleBarConfig, null, 4));
        RecyclerView recyclerView = ((SpeedBinding) getBinding()).speedRecycler;
        oOoOo0O0.o0OoOoO0(recyclerView, "mBinding.speedRecycler");
        // The adapter is attached only on the first refresh; later refreshes reuse it.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView_ = ((SpeedBinding) getBinding()).speedRecycler;
            oOoOo0O0.o0OoOoO0(recyclerView_, "mBinding.speedRecycler");
            recyclerView_.setAdapter(getSpeedAdapter());
        }
        getSpeedAdapter().submitList(list);
        // A full rebind follows the submission, so the title row is redrawn on every refresh.
        getSpeedAdapter().notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final class AdapterInitializer extends oo0ooO.ooOOooO.ooOOOO.o00ooo0 implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<WarningListAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final WarningListAdapter invoke() {
            WarningListAdapter adapter = new WarningListAdapter(null, 0, null, 7);
            oo0ooO.O0O0.O00Oo0O itemClass = O0O0.o0000oo(TitleItem.class);
            oOO0o0oo.ooO0o0o0.ooOOOO.oOooooo0 requireActivity = SpeedFragment.this.requireActivity();
            oOoOo0O0.o0OoOoO0(requireActivity, "requireActivity()");
            // Only TitleItem has a binder, which matches the single row type refreshList submits.
            adapter.addInitializer(itemClass, new TitleItemBinder(requireActivity));
            return adapter;
        }
    }
}
