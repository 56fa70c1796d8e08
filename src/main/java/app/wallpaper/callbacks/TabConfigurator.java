/*
 * Tab configuration strategy for TabLayoutMediator. For each tab it inflates a custom view, picks
 * a selector icon by position and sets the label from the tab text list at that index.
 */
package app.wallpaper.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List tabTexts;

    public TabConfigurator(List tabTextList) {
        this.tabTexts = tabTextList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setCustomView(R.layout.pcs_custom_tab_select);
        final View tabCustomImg = tab.getCustomView();
        // getCustomView can return null, so both child lookups and every later use of their
        // results are null-guarded.
        final ImageView tabImg = tabCustomImg != null ? (ImageView) tabCustomImg.findViewById(R.id.tab_custom_img) : null;
        final View tabCustomText = tab.getCustomView();
        final TextView tabText = tabCustomText != null ? (TextView) tabCustomText.findViewById(R.id.tab_custom_text) : null;

        // Only positions 0 to 3 get icons. Any later position keeps whatever the custom layout
        // shows by default.
        switch (position) {
            case 0: {
                if (tabImg != null) {
                    tabImg.setImageResource(R.drawable.pcs_selector_tab_beauty);
                }

                break;
            }
            case 1: {
                if (tabImg != null) {
                    tabImg.setImageResource(R.drawable.pcs_selector_tab_scenery);
                }

                break;
            }
            case 2: {
                if (tabImg != null) {
                    tabImg.setImageResource(R.drawable.pcs_selector_tab_comic);
                }

                break;
            }
            case 3: {
                if (tabImg != null) {
                    tabImg.setImageResource(R.drawable.pcs_selector_tab_game);
                }

                break;
            }
        }

        if (tabText != null) {
            // get(position) throws IndexOutOfBoundsException unless position is below the list's
            // size, so the adapter driving the mediator must report no more items than this list
            // holds.
            tabText.setText((CharSequence) this.tabTexts.get(position));
        }
        // The label is also set on the tab itself, in addition to the custom text view.
        tab.setText((CharSequence) this.tabTexts.get(position));
    }
}
