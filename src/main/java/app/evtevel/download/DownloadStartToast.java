package app.evtevel.download;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows that a download started.
 */
public class DownloadStartToast implements Runnable {
    public final Context context;
    public final String msg;

    public DownloadStartToast(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
