package app.camera.lib.main.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Base binding of preview_view_progress_btn: the bar and its label.
 */
public abstract class PreviewViewProgressBtnBinding extends ViewDataBinding {
    public final ProgressBar progress;
    public final TextView progressContent;

    protected PreviewViewProgressBtnBinding(Object component, View root) {
        super(component, root, 0);
        progress = root.findViewById(R.id.progress);
        progressContent = root.findViewById(R.id.progress_content);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
