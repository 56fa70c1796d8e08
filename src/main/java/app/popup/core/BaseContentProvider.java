/*
 * Provider that hands out the popupEntity held by the VideoPlayListener source when get is called.
 */
package app.popup.core;

import java.util.Objects;
import javax.inject.Provider;
import app.feature.battery.ui.model.PopupEntity;

public final class BaseContentProvider implements Provider<PopupEntity> {
   public final VideoPlayListener source;

   public BaseContentProvider(VideoPlayListener source) {
      this.source = source;
   }

   public PopupEntity get() {
      PopupEntity content = this.source.popupEntity;
      // The field is read at each call, not at construction, and a null entity throws
      // NullPointerException instead of being returned.
      Objects.requireNonNull(content, "Cannot return null from a non-@Nullable @Provides method");
      return content;
   }
}
