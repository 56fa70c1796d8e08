/*
 * An empty final subclass of FrameworkComponent that adds no members.
 */
package com.qq.common.entry;

import com.framework.core.component.base.common.FrameworkComponent;

public final class AppCommonBase extends FrameworkComponent {
}
