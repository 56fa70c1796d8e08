/*
 * An empty final subclass of BaseComponent that adds no members.
 */
package com.qq.config.entry;

import com.qq.core.base.BaseComponent;

public final class AppConfigBase extends BaseComponent {}
