package com.mc.cpye.vest.base;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The make-money home's controller, found through ARouter.
 */
public interface IRalnotixViewController extends IProvider {
}
