/*
 * Dialog key listener that consumes key code 4, Android's back key, and lets other keys through.
 */
package ad.dialog.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ChangeBgBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
