package app.scenes.landing.model;

import androidx.fragment.app.Fragment;

/**
 * The file menu page the category rows belong to.
 */
public final class CategoryItemHost {
    public final Fragment this$0;

    public CategoryItemHost(Fragment fragment) {
        this.this$0 = fragment;
    }
}
