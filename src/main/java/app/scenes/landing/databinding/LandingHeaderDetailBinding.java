/*
 * Holds the default header's name and description text views, found by id once in the constructor;
 * unlike the clean header it has no animation view.
 */
package app.scenes.landing.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_landing_header_default.
 */
public class LandingHeaderDetailBinding extends LayoutBinding {
    public final TextView landingHeaderDetailNameTv;
    public final TextView landingHeaderDetailDescTv;

    /**
     * root must be the inflated default-header layout, since findViewById returns null for ids it
     * lacks.
     */
    public LandingHeaderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        landingHeaderDetailNameTv = root.findViewById(R.id.landing_header_detail_name_tv);
        landingHeaderDetailDescTv = root.findViewById(R.id.landing_header_detail_desc_tv);
    }
}
