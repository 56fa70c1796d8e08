package app.main.scenes.model;

import kotlin.jvm.functions.Function0;

/**
 * One row of a scene's task list: its name, the work it does (none for a step that only shows)
 * and, once run, whether it went well.
 */
public class TaskItem {
    public final String name;
    private final Function0<Boolean> work;
    public Boolean result;

    public TaskItem(String name, Function0<Boolean> work) {
        this.name = name;
        this.work = work;
    }

    public boolean run() {
        result = work == null ? Boolean.TRUE : work.invoke();
        return result;
    }
}
