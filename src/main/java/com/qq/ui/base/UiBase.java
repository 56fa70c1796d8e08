/*
 * Open subclass of BaseComponent that adds no members of its own.
 */
package com.qq.ui.base;

import framework.component.base.BaseComponent;

public class UiBase extends BaseComponent {
}
