/*
 * Shows the card version of the landing guide as a vertical list of cool-down items plus one guide
 * header. The items and header title come from a view model that belongs to the host activity.
 * createViewModel gets that view model and initRecycler sets the layout manager. bindData builds
 * the row list, attaches the shared multi-type adapter the first time, and replaces its contents.
 * Taps on items go to CardClickListener, which reads the same view model.
 */
package app.landing.speed;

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
import com.scenes.guide.model.ui.type.CardGuide;
import com.scenes.item.guide.GuideHeaderItem;
import com.scenes.ui.databinding.CardBinding;
import com.scenes.ui.landing.adapter.GuideHeaderAdapter;
import scenes.item.adapter.LandingGuideCardAdapter;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.core.mvvm.base.SceneViewModel;
import com.scenes.ui.model.item.CleanItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LandingCardFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Despite its name, this holds the lazily built MultiTypeAdapter, not a view model.
     */
    public final Lazy viewModelLazy;

    public LandingCardFragment() {
        // Building the adapter lazily puts off requireActivity until the first getCardAdapter
        // call. Running it in the constructor would throw, because no activity is attached yet.
        this.viewModelLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                SceneItemAdapter cardAdapter = new LandingGuideCardAdapter();
                cardAdapter.clickListener = new CardClickListener(LandingCardFragment.this);
                // CleanItem rows are drawn by the card adapter, whose clicks come back to this
                // fragment through CardClickListener.
                adapter.register(CleanItem.class,
                        cardAdapter
                );
                // Header rows get their own adapter, which is given the host activity.
                adapter.register(GuideHeaderItem.class,
                        new GuideHeaderAdapter(LandingCardFragment.this.requireActivity()));
                return adapter;
            }
        });
    }

    @Override
    public void initRecycler() {
        RecyclerView recyclerView = ((CardBinding) getBinding()).cardRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public SceneViewModel createViewModel() {
        // Because the provider is scoped to the activity, every fragment of the same activity that
        // asks for CoolDownViewModel gets one shared instance. The factory is used only when no
        // instance exists yet.
        return new ViewModelProvider(requireActivity(),
                new CoolDownViewModelFactory())
                .get(CoolDownViewModel.class);
    }

    @Override
    public void onFirstShow() {

    }

    @Override
    public void bindData() {
        List<Object> data = new ArrayList<>();
        List<CleanItem> items = ((CoolDownViewModel) getViewModel()).getItems();
        // A null or empty item list adds no rows, so the list may hold only the header.
        if (!(items == null ||
                items.isEmpty())) {
            data.addAll(items);
        }
        String title = ((CoolDownViewModel) getViewModel()).getHeader().title;
        if (title == null) {
            title = "";
        }
        GuideUiBean uiBean = GuideUiMapper.toUiBean(
                new CardGuide());
        // With exactly two items the header goes between them at index 1, giving [A, header, B].
        // Any other count appends it last: none gives [header], one gives [A, header], three gives
        // [A, B, C, header].
        if (data.size() != 2)
            data.add(new GuideHeaderItem(title, uiBean, null, 4));
        else {
            data.add(DEFAULT_POSITION + 1,
                    new GuideHeaderItem(title, uiBean, null, 4));
        }

        // The adapter is set only on the first bind, and later binds reuse it.
        if (((CardBinding) getBinding()).cardRecycler.getAdapter() == null) {
            ((CardBinding) getBinding()).cardRecycler.setAdapter(getCardAdapter());
        }
        getCardAdapter().setItems(data);
        // The whole list is replaced, so every row is redrawn.
        getCardAdapter().notifyDataSetChanged();
    }

    /**
     * The first call builds the adapter and registers its row types. Later calls return the same
     * instance.
     */
    public final MultiTypeAdapter getCardAdapter() {
        return (MultiTypeAdapter) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.scenes_fragment_landing_content_card;
    }
}
