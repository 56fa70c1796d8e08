package app.scene.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o0ooooo.oO0Oo0O.o0000oo.oOoOo0O0;

import app.main.scenes.model.TaskItem;
import app.main.scenes.ui.binder.TaskItemBinder;

/**
 * Builds the list adapter for TaskFragment.adapterLazy, with TaskItemBinder registered for
 * TaskItem rows. It holds no state, so one INSTANCE serves every fragment.
 */
public final class TaskViewModelInitializer extends Lambda<oOoOo0O0> implements Function0<oOoOo0O0> {

    public TaskViewModelInitializer() {
        super(0);
    }

    @Override
    public oOoOo0O0 invoke() {
        oOoOo0O0 adapter = new oOoOo0O0(null, 0, null, 7);
        adapter.oO0OO0O(Reflection.getOrCreateKotlinClass(TaskItem.class), new TaskItemBinder());
        return adapter;
    }

    public static final TaskViewModelInitializer INSTANCE = new TaskViewModelInitializer();
}
