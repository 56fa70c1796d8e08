/*
 * Holds typed references to the fifteen views of the make-money home layout, found once when the
 * binding is built. The static table gives each view id a slot number. The constructor has
 * mapBindings walk the root view into a 16-slot array and casts each slot into its final field, so
 * RalnotixMainView and RalnotixTaskListView reach the views without lookups.
 */
package app.ralnotix.lottery.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import app.ralnotix.common.module.widget.suspense.SuspenseView;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/ralnotix_fragment_main.xml.
 */
public class RalnotixMainBinding extends LayoutBinding {
    /**
     * Maps a view id to its slot in the array mapBindings returns; slots run 1 to 15 and must
     * match the index the constructor reads, e.g. R.id.taskList goes to slot 15 and is read as
     * bindings[15].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.moneyTv, 1);
        sViewsWithIds.put(R.id.withdrawBtn, 2);
        sViewsWithIds.put(R.id.phoneTv, 3);
        sViewsWithIds.put(R.id.lotteryIv, 4);
        sViewsWithIds.put(R.id.stageIndexTv, 5);
        sViewsWithIds.put(R.id.tipsTv, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.stageAwardBtn, 8);
        sViewsWithIds.put(R.id.coinView, 9);
        sViewsWithIds.put(R.id.entryButton, 10);
        sViewsWithIds.put(R.id.coinCountTv, 11);
        sViewsWithIds.put(R.id.suspenseView, 12);
        sViewsWithIds.put(R.id.taskPanel, 13);
        sViewsWithIds.put(R.id.taskStatusTv, 14);
        sViewsWithIds.put(R.id.taskList, 15);
    }

    public final TextView moneyTv;
    public final Button withdrawBtn;
    public final TextView phoneTv;
    public final TextView lotteryIv;
    public final TextView stageIndexTv;
    public final TextView tipsTv;
    public final ProgressBar progressBar;
    public final Button stageAwardBtn;
    public final TextView coinView;
    public final Button entryButton;
    public final TextView coinCountTv;
    public final SuspenseView suspenseView;
    public final LinearLayout taskPanel;
    public final TextView taskStatusTv;
    public final RecyclerView taskList;

    public RalnotixMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 16 is one more than the highest slot, 15; slot 0 is not read here. A view whose type
        // differs from its field fails the cast with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
        this.moneyTv = (TextView) bindings[1];
        this.withdrawBtn = (Button) bindings[2];
        this.phoneTv = (TextView) bindings[3];
        this.lotteryIv = (TextView) bindings[4];
        this.stageIndexTv = (TextView) bindings[5];
        this.tipsTv = (TextView) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        this.stageAwardBtn = (Button) bindings[8];
        this.coinView = (TextView) bindings[9];
        this.entryButton = (Button) bindings[10];
        this.coinCountTv = (TextView) bindings[11];
        this.suspenseView = (SuspenseView) bindings[12];
        this.taskPanel = (LinearLayout) bindings[13];
        this.taskStatusTv = (TextView) bindings[14];
        this.taskList = (RecyclerView) bindings[15];
        // Tagging the root with this binding lets data binding find this binding from the view
        // later instead of building a new one.
        root.setTag(R.id.dataBinding, this);
    }
}
