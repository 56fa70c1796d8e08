/*
 * Click handler for the two MagicTipsDialog buttons. Index 0 sets result -1 and index 1 sets -3,
 * and both dismiss the owner without tracking an event.
 */
package ad.dialog.tips;

import android.view.View;

public final class MagicTipsButtonListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public MagicTipsButtonListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ((MagicTipsDialog) this.owner).setResult(-1);
            ((MagicTipsDialog) this.owner).dismissAllowingStateLoss();
        } else if (i == 1) {
            ((MagicTipsDialog) this.owner).setResult(-3);
            ((MagicTipsDialog) this.owner).dismissAllowingStateLoss();
        } else {
            // Any other index throws a NullPointerException.
            throw null;
        }
    }
}
