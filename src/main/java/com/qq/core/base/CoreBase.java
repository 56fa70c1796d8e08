/*
 * Open class adding nothing to CoreComponent, so subclasses inherit its behavior unchanged.
 */
package com.qq.core.base;

import framework.component.core.CoreComponent;

public class CoreBase extends CoreComponent {
}
