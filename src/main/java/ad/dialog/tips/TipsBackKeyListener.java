/*
 * Dialog key listener that returns true for key code 4, the back key, and false for every other
 * key.
 */
package ad.dialog.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class TipsBackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
