/*
 * Shows the speed version of the landing guide as a vertical list of cool-down items followed by
 * one guide header. The item list and title come from a view model that belongs to the host
 * activity. The number of items picks the guide style. With no items, the header's guide presses
 * back. With one item it uses the single guide, and with more the multi guide. Item taps go to
 * SpeedClickListener. The adapter is built lazily and attached on the first bindData.
 */
package app.landing.speed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.zrandroidlc.yeuctssonar.jb.R;
import com.drakeet.multitype.MultiTypeAdapter;
import com.app.base.ui.adapter.SceneItemAdapter;
import com.scenes.base.core.mvvm.BaseFragment;
import com.scenes.guide.GuideUiMapper;
import com.scenes.guide.model.ui.GuideUiBean;
import com.scenes.guide.model.ui.type.BackGuide;
import com.scenes.guide.model.ui.type.MultiGuide;
import com.scenes.guide.model.ui.type.SingleGuide;
import com.scenes.item.guide.GuideHeaderItem;
import app.scenes.landing.databinding.SpeedBinding;
import com.scenes.ui.landing.adapter.GuideHeaderAdapter;
import scenes.item.adapter.LandingGuideAdapter;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;
import com.scenes.ui.model.item.CleanItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LandingSpeedFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the lazily built MultiTypeAdapter, not a view model.
     */
    public final Lazy viewModelLazy;

    public LandingSpeedFragment() {
        // The lambda calls requireActivity, so it must first run after the fragment is attached.
        // Here that is the first getSpeedAdapter call in bindData.
        this.viewModelLazy = LazyKt.lazy(
                new Function0<MultiTypeAdapter>() {
                    @Override
                    public MultiTypeAdapter invoke() {
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        SceneItemAdapter speedAdapter = new LandingGuideAdapter();
                        speedAdapter.clickListener = new SpeedClickListener(LandingSpeedFragment.this);
                        // CleanItem rows use the speed adapter, whose clicks go to
                        // SpeedClickListener for this fragment.
                        adapter.register(CleanItem.class,
                                speedAdapter
                        );
                        adapter.register(
                                GuideHeaderItem.class,
                                new GuideHeaderAdapter(LandingSpeedFragment.this.requireActivity())
                        );
                        return adapter;
                    }
                }
        );
    }

    @Override
    public void initRecycler() {
        RecyclerView recyclerView = ((SpeedBinding) getBinding()).speedRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public SceneViewModel createViewModel() {
        // Scoped to the activity, so this fragment and the others in that activity share one
        // CoolDownViewModel. The factory runs only when none exists yet.
        return new ViewModelProvider(requireActivity(),
                new CoolDownViewModelFactory())
                .get(CoolDownViewModel.class);
    }

    @Override
    public void onFirstShow() {

    }

    @Override
    public void bindData() {
        // A raw list, because it mixes CleanItem rows with a GuideHeaderItem.
        ArrayList data = new ArrayList();
        List<CleanItem> items = ((CoolDownViewModel) getViewModel()).getItems();
        if (!(items == null ||
                items.isEmpty())) {
            data.addAll(items);
        }
        GuideUiBean uiBean = null;
        // A null item list counts as zero items, so it takes the back-guide case.
        switch (items == null ? 0 : items.size()) {
            // With nothing to show, the header offers a way back out of the screen.
            case 0:
                // 返回内容
                uiBean = GuideUiMapper.toUiBean(
                        new BackGuide(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ComponentActivity activity = LandingSpeedFragment.this
                                                .getActivity();
                                        // getActivity returns null once the fragment is detached.
                                        // A late click then does nothing instead of throwing.
                                        if (activity != null) {
                                            activity.onBackPressed();
                                        }
                                    }
                                })
                );
                break;
            case 1:
                uiBean = GuideUiMapper.toUiBean(new SingleGuide());
                break;
            // Two or more items, for example three, pick the multi guide.
            default:
                uiBean = GuideUiMapper.toUiBean(new MultiGuide());
                break;
        }
        String title = ((CoolDownViewModel) getViewModel()).getHeader().title;
        // A null title is shown as an empty string.
        if (title == null) {
            title = "";
        }
        // Unlike the card fragment, the header is always the last row. Two items give [A, B,
        // header].
        data.add(new GuideHeaderItem(title, uiBean, null, 4));
        // The adapter is attached only once, and later binds reuse it.
        if (((SpeedBinding) getBinding()).speedRecycler.getAdapter() == null) {
            ((SpeedBinding) getBinding()).speedRecycler.setAdapter(getSpeedAdapter());
        }
        getSpeedAdapter().setItems(data);
        getSpeedAdapter().notifyDataSetChanged();
    }

    /**
     * The first call builds the adapter and registers both row types.
     */
    public final MultiTypeAdapter getSpeedAdapter() {
        return (MultiTypeAdapter) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.scenes_fragment_landing_content_speed;
    }
}
