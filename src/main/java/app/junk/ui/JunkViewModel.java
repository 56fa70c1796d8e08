/*
 * Holds the junk found and its total size, and turns the junk into clean tasks, one per kind, each
 * of which deletes its files. getCleanTasks groups junkList by kind on its first call and caches
 * the resulting TaskInfo.
 */
package app.junk.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;
import app.main.scenes.model.junk.JunkItem;

/**
 * The junk scene's data: the junk found, its total size, and the clean tasks (one a kind of junk,
 * each deleting its files).
 */
public class JunkViewModel extends ViewModel {
    public List junkList;
    public long totalSize;
    public final MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>();
    private TaskInfo cleanTasks;

    public TaskInfo getCleanTasks() {
        // Built once; later changes to junkList do not change the cached tasks.
        if (cleanTasks == null) {
            // A LinkedHashMap keeps kinds in order of first appearance. For example, junk of kinds
            // A, B, A gives task A with 2 items, then task B with 1.
            Map<String, List<JunkItem>> kinds = new LinkedHashMap<>();
            if (junkList != null) {
                for (Object junk : junkList) {
                    // junkList is a raw list, so an element that is not a JunkItem throws
                    // ClassCastException here.
                    JunkItem item = (JunkItem) junk;
                    List<JunkItem> kind = kinds.get(item.kind);
                    if (kind == null) {
                        kind = new ArrayList<>();
                        kinds.put(item.kind, kind);
                    }
                    kind.add(item);
                }
            }
            List<TaskItem> tasks = new ArrayList<>();
            for (Map.Entry<String, List<JunkItem>> kind : kinds.entrySet()) {
                // Each lambda keeps its own kind's list, and deletion runs only when the task is
                // run.
                tasks.add(new TaskItem(kind.getKey(), () -> delete(kind.getValue())));
            }
            cleanTasks = new TaskInfo("垃圾清理", "", tasks);
        }
        return cleanTasks;
    }

    private static Boolean delete(List<JunkItem> junk) {
        // True only if every file is gone afterwards, and a file already missing counts as done.
        // Because &= does not short-circuit, one failed delete makes the result false but the rest
        // are still tried. An empty list gives true.
        boolean deleted = true;
        for (JunkItem item : junk) {
            deleted &= !item.file.exists() || item.file.delete();
        }
        return deleted;
    }
}
