/*
 * Builds the power-save result PopupConfig, whose subtitle depends on the public level field; the
 * entity passed in is only stored.
 */
package app.popup.core;

import app.feature.battery.ui.model.PopupConfig;
import app.feature.battery.ui.model.PopupEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveResultBuilder {
   public final PopupEntity entity;
   /**
    * Set this before calling createStepConfig; left unset it stays 0 and selects the 0–11 message.
    */
   public int level;

   public PowerSaveResultBuilder(PopupEntity baseContent) {
      Intrinsics.checkNotNullParameter(baseContent, "baseContent");
      this.entity = baseContent;
   }

   /**
    * The title never varies; only the message depends on level: 22–100, 12–21 and 0–11.
    * Values outside 0–100, such as -1 or 150, get the 22–100 message.
    */
   public final PopupConfig createStepConfig() {
      // Title and subtitle start empty, but every branch below overwrites both, so the empty
      // values never reach the caller.
      PopupConfig config = new PopupConfig("", "", (String)null, (String)null, 0, (String)null, 60);
      int level = this.level;
      // For example, level 15 fails this check and matches the 12–21 branch, while 22 is the
      // lowest level accepted here.
      if (22 <= level && 100 >= level) {
         config.setTitle("省电成功");
         config.setSubtitle("已为您省电20%以上");
      } else if (12 <= level && 21 >= level) {
         config.setTitle("省电成功");
         config.setSubtitle("请及时给手机充电");
      } else if (0 <= level && 11 >= level) {
         config.setTitle("省电成功");
         config.setSubtitle("再不充电就要关机了");
      } else {
         config.setTitle("省电成功");
         config.setSubtitle("已为您省电20%以上");
      }

      return config;
   }
}
