/*
 * Builds three providers from one VideoPlayListener source: a scoped log, a PopupTitle and the
 * popup entity.
 */
package app.popup.core;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.feature.battery.ui.model.PopupEntity;
import app.sdk.gdt.PopupTitle;
import lib.vlog.VLog.ScopedLog;

public final class PopupModule implements ResultMarker {
   public Provider<PopupEntity> contentProvider;
   public Provider<ScopedLog> styleTraceProvider;
   public Provider<PopupTitle> popupProvider;

   /**
    * DoubleCheck wraps each provider, so its get runs lazily and the first successful result is
    * cached for later calls. The order of these assignments has no effect, because nothing is
    * fetched here.
    */
   public PopupModule(VideoPlayListener source, PopupModuleCallbacks callbacks) {
      // 初始化日志配置提供者
      this.styleTraceProvider = DoubleCheck.provider(new StyleTraceProvider(source));

      // 初始化 PopupTitle 提供者
      this.popupProvider = DoubleCheck.provider(new TabTitleProvider(source));

      // 初始化弹窗内容提供者
      this.contentProvider = DoubleCheck.provider(new BaseContentProvider(source));
   }
}
