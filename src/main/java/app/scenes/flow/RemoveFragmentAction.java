/*
 * Function2 callback that takes a fragment and a boolean result. It logs the result through the
 * scenes view model, resumes the stored continuation with that result, and then removes the
 * fragment from the holder fragment's child fragment manager. The continuation is resumed before
 * the removal transaction is built, so the waiting flow step proceeds whether or not the fragment
 * is still added.
 */
package app.scenes.flow;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveFragmentAction extends Lambda<Unit>
        implements Function2<Fragment, Boolean, Unit> {
    public final FragmentHolder fragmentHolder;
    public final Continuation callback;

    @Override
    public Unit invoke(Fragment fragment, Boolean result) {
        // Unboxes the result, so a null Boolean throws here before anything is logged or resumed.
        boolean booleanValue = result;
        Intrinsics.checkNotNullParameter(fragment, "f");
        ScenesFragment.accessViewModel(this.fragmentHolder.fragment).logger().log("resumedContStep3: result:" + booleanValue);
        this.callback.resumeWith(booleanValue);
        FragmentManager childFragmentManager = this.fragmentHolder.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i("FragmentUtil", "remove: fragment:" + fragment);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // A fragment that is not currently added gets no removal, and the transaction built above
        // is dropped without being committed.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            // commit() is asynchronous, so the fragment leaves the manager on a later main-thread
            // pass rather than before this method returns.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    public RemoveFragmentAction(FragmentHolder fragmentHolder, Continuation callback) {
        super(2);
        this.fragmentHolder = fragmentHolder;
        this.callback = callback;
    }
}
