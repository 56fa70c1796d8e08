/*
 * Supplies the factory behind TaskFragment's lazy adapter: each invoke builds a new
 * MultiTypeAdapter that renders TaskItem rows with TaskItemBinder.
 */
package app.scene.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.drakeet.multitype.MultiTypeAdapter;

import app.main.scenes.model.TaskItem;
import app.main.scenes.ui.binder.TaskItemBinder;

public final class TaskViewModelInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {

    public TaskViewModelInitializer() {
        super(0);
    }

    @Override
    public MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(TaskItem.class, new TaskItemBinder());
        return adapter;
    }

    /**
     * One shared, stateless instance; the Lazy that holds it decides how often invoke runs.
     */
    public static final TaskViewModelInitializer INSTANCE = new TaskViewModelInitializer();
}
