/*
 * Dialog key listener that returns true for key code 4, the back key, consuming it.
 */
package ad.dialog.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class MagicTipsBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
