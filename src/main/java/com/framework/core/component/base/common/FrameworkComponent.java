package com.framework.core.component.base.common;

/**
 * Base of the common entries.
 */
public class FrameworkComponent {
}
