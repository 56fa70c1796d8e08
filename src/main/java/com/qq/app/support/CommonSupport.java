/*
 * Empty subclass that takes all of its behavior from BaseSupport.
 */
package com.qq.app.support;

import com.qq.shared.base.BaseSupport;

public final class CommonSupport extends BaseSupport {
}
