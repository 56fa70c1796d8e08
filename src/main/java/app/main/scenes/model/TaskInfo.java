package app.main.scenes.model;

import java.util.List;

/**
 * A scene's task list: title, description (empty for none) and its rows.
 */
public class TaskInfo {
    public final String title;
    public final String description;
    public final List<TaskItem> items;

    public TaskInfo(String title, String description, List<TaskItem> items) {
        this.title = title;
        this.description = description;
        this.items = items;
    }
}
