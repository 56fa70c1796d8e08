/*
 * Dismisses the landing dialog and then reports result -1 to it.
 */
package app.redpacket.dialog;

public final class RedPacketDismissTask implements Runnable {
   public final RedPacketLandingDialog dialog;

   @Override
   public final void run() {
      this.dialog.dismissAllowingStateLoss();
      // Runs after the dismiss, so the result is reported once the dismissal has been requested.
      this.dialog.notifyResult(-1);
   }

   public RedPacketDismissTask(RedPacketLandingDialog sources) {
      this.dialog = sources;
   }
}
