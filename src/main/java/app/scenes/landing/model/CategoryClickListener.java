/*
 * Routes taps on landing-page category rows to file pages. The adapter hands over the tapped item,
 * and the listener reads the item's type string. It asks the shared SceneLauncher to open the page
 * whose numeric code matches that type, using the context of the fragment reached through host.
 * Types with no case are ignored. The fragment must be attached, because requireContext throws
 * otherwise.
 */
package app.scenes.landing.model;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import com.app.base.ui.adapter.SceneItemAdapter;
import app.scenes.files.bean.FileMenuItem;
import app.scenes.files.support.helper.SceneLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as the adapter's item listener, so onItemClick runs once per tap on a row.
 */
public final class CategoryClickListener implements SceneItemAdapter.SceneItemClickListener {
    /**
     * Gives access to the hosting fragment through its this$0 field. The field is read on every
     * click, not cached.
     */
    public final CategoryItemHost host;

    public CategoryClickListener(CategoryItemHost host) {this.host = host;}

    @Override
    public void onItemClick(View view, int pos, Object t) {
        // The cast runs before the null checks. A non-FileMenuItem item fails here with
        // ClassCastException, while a null item passes the cast and is rejected by the check two
        // lines below.
        FileMenuItem bean = (FileMenuItem)(t);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bean, "t");
        Fragment fragment = this.host.this$0;
        // A host without a fragment stops the click here with NullPointerException, before any
        // page is opened.
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(bean, "t");
        // Each category opens its own file manager page
        switch (bean.type) {
            // A Java switch on a String throws NullPointerException when bean.type is null. The
            // case labels must match the type strings that CategoryViewModel builds.
            case "apk":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    // Throws IllegalStateException if the fragment is detached, for example after
                    // a late tap during teardown.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Each case passes its own code: photo 15, video 16, apk 17, audio 18, zip 19
                    // and big_file 20.
                    launcher.open(context, 17);
                    break;
                }
            case "zip":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    launcher.open(context, 19);
                    break;
                }
            case "audio":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    launcher.open(context, 18);
                    break;
                }
            case "photo":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    launcher.open(context, 15);
                    break;
                }
            case "video":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    launcher.open(context, 16);
                    break;
                }
            case "big_file":
                {
                    SceneLauncher shared = SceneLauncher.INSTANCE;
                    SceneLauncher launcher = SceneLauncher.getInstance();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    launcher.open(context, 20);
                    break;
                }
            // Unknown types fall through silently, so a new category needs a case here to do
            // anything.
            default:
                break;
        }
    }
}
