package com.base.common.lib.ui.fragment;

/**
 * An activity that hosts ad fragments.
 */
public interface AdHost extends AdContainer {
}
