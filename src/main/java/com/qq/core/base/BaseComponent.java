package com.qq.core.base;

/**
 * Base of the app config and settings entries.
 */
public class BaseComponent {
}
