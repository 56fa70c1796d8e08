package com.qq.shared.base;

/**
 * Base of the support components.
 */
public class BaseSupport {
}
