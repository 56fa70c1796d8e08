package app.base.common.web.page;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a web page in the app's own page (WebPageActivity).
 */
public final class WebPageLauncher {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebPageLauncher() {
    }

    public static void open(Context context, PageInfo info) {
        Intent intent = new Intent(context, WebPageActivity.class)
                .putExtra(EXTRA_URL, info.url)
                .putExtra(EXTRA_TITLE, info.title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A page to open: its address, its title and a tag naming it. */
    public static final class PageInfo {
        public final String url;
        public final String title;
        public final String tag;

        public PageInfo(String url, String title, String tag) {
            this.url = url;
            this.title = title;
            this.tag = tag;
        }
    }
}
