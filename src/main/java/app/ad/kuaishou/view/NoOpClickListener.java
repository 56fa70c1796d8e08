/*
 * Empty click handler; setting it makes a view clickable but inert.
 */
package app.ad.kuaishou.view;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        /**No-op **/
    }
}
