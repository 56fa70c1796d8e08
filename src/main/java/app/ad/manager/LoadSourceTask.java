/*
 * Runnable that passes the app config to one adapter's loadAdSource; both references are fixed at
 * construction.
 */
package app.ad.manager;

import com.brilavan.ad.common.BaseAdapter;

public class LoadSourceTask implements Runnable {
    public final BaseAdapter adapter;
    public final AppConfig config;

    public LoadSourceTask(BaseAdapter adapter, AppConfig config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public void run() {
        adapter.loadAdSource(config);
    }
}
