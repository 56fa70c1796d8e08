/*
 * Shows a DialogQueue's dialogs one at a time on a FragmentManager. showNext shows the dialog at
 * an index and registers a lifecycle callback for it. When that exact fragment is destroyed, the
 * callback unregisters itself and either shows the next index or hands the last dialog's result to
 * the callback. show and showDialog wrap a single dialog in a one-item queue, and the owner's
 * lifecycle gates each step.
 */
package app.ralnotix.base.component.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.base.lib.core.ui.BaseBindingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows dialogs for a screen, one at a time, and hands each one's result code to its callback when
 * it closes. A queue of dialogs is shown in order; its callback gets the last one's result.
 * Nothing is shown once the screen is destroyed.
 */
public final class DialogQueueManager {
    private final LifecycleOwner owner;

    public DialogQueueManager(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void show(DialogFragment dialog, FragmentManager fm, String tag, Function1<Integer, Unit> callback) {
        DialogQueue queue = new DialogQueue();
        queue.add(dialog, tag);
        showQueue(queue, fm, callback);
    }

    public void showDialog(DialogFragment dialog, FragmentManager fm, String tag, Function1<Integer, Unit> callback) {
        show(dialog, fm, tag, callback);
    }

    public void showQueue(DialogQueue queue, FragmentManager fm, Function1<Integer, Unit> callback) {
        showNext(queue, 0, fm, callback);
    }

    private void showNext(DialogQueue queue, int index, FragmentManager fm, Function1<Integer, Unit> callback) {
        // Checked before every dialog, so a screen destroyed partway through the queue stops the
        // chain, and the callback is then never invoked.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The index must lie within the queue; an empty queue makes get(0) throw.
        DialogFragment dialog = queue.dialogs.get(index);
        // false limits the watch to this manager's own fragments, not those of its child managers.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                // Each callback watches one dialog by identity; the destruction of any other
                // fragment, including other dialogs, is ignored.
                if (fragment != dialog) {
                    return;
                }
                manager.unregisterFragmentLifecycleCallbacks(this);
                if (index + 1 < queue.dialogs.size()) {
                    showNext(queue, index + 1, fm, callback);
                } else {
                    // Only a BaseBindingDialog carries a result; any other dialog reports 0. In a
                    // queue of two, the first dialog's result is dropped and the second's is
                    // passed on.
                    callback.invoke(dialog instanceof BaseBindingDialog ? ((BaseBindingDialog) dialog).getResult() : 0);
                }
            }
        }, false);
        dialog.show(fm, queue.tags.get(index));
    }

    /** Dialogs to show one after another. */
    public static final class DialogQueue {
        /**
         * Parallel lists: tag i belongs to dialog i, and add keeps them the same length.
         */
        final List<DialogFragment> dialogs = new ArrayList<>();
        final List<String> tags = new ArrayList<>();

        public void add(DialogFragment dialog, String tag) {
            dialogs.add(dialog);
            tags.add(tag);
        }
    }
}
