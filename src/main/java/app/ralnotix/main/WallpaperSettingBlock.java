/*
 * Runs as a coroutine body in two passes keyed by label. The first pass registers a
 * wallpaper-changed receiver, opens the picker and suspends; the receiver resumes the coroutine,
 * and the second pass pays the reward. The static waiting job is shared by all instances and names
 * the one wait whose receiver is meant to be registered.
 */
package app.ralnotix.main;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The "set wallpaper" task: opens the system's wallpaper picker and waits until the wallpaper is
 * changed, then pays the task's reward (onTaskStart). One wait at a time: a new tap cancels the
 * last wait; a wait, done or cancelled, unregisters its receiver.
 */
public final class WallpaperSettingBlock extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private static Job waiting;
    public final RalnotixTaskComponent component;
    private int label;

    public WallpaperSettingBlock(RalnotixTaskComponent component, Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.component = component;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WallpaperSettingBlock(component, (Continuation<? super Unit>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each call builds a fresh instance through create, so label starts at 0 for every run.
        return ((WallpaperSettingBlock) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 marks the first entry; a resume after the suspend finds label 1 and goes
        // straight to the reward.
        if (label == 0) {
            label = 1;
            Application app = ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get();
            if (waiting != null) {
                // Cancelling the earlier job lets its completion handler release that job's
                // receiver before waiting is pointed at the new job.
                waiting.cancel(null);
            }
            Job job = JobKt.getJob(getContext());
            waiting = job;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A wallpaper change resumes the suspended coroutine with Unit, which
                    // re-enters invokeSuspend with label 1.
                    resumeWith(Unit.INSTANCE);
                }
            };
            app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
            // With onCancelling true, the handler runs as soon as the job starts cancelling, not
            // only when it finishes. The identity check keeps an old job's handler from touching a
            // newer wait.
            job.invokeOnCompletion(true, true, cause -> {
                if (waiting == job) {
                    app.unregisterReceiver(receiver);
                    waiting = null;
                }
                return Unit.INSTANCE;
            });
            // FLAG_ACTIVITY_NEW_TASK is needed because the picker is started from the Application
            // context, not from an activity.
            app.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), "设置壁纸")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        component.onTaskStart();
        return Unit.INSTANCE;
    }
}
