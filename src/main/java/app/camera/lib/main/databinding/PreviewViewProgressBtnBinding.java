/*
 * Base binding of preview_view_progress_btn that looks up the progress bar and its label by id
 * under the root when built; a field is null if its id is missing from the layout.
 */
package app.camera.lib.main.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.camera.ui.dialog.databinding.LayoutBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Base binding of preview_view_progress_btn: the bar and its label.
 */
public abstract class PreviewViewProgressBtnBinding extends LayoutBinding {
    public final ProgressBar progress;
    public final TextView progressContent;

    protected PreviewViewProgressBtnBinding(Object component, View root) {
        super(component, root);
        progress = root.findViewById(R.id.progress);
        progressContent = root.findViewById(R.id.progress_content);
    }
}
