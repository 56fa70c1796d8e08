/*
 * An empty final subclass of BaseComponent that adds no members.
 */
package com.qq.settings.entry;

import com.qq.core.base.BaseComponent;

public final class AppSettingsBase extends BaseComponent {}
