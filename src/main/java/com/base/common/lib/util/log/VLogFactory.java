package com.base.common.lib.util.log;

/**
 * The debug log (lib.vlog.VLog) under the name this part of the app calls it by.
 */
public final class VLogFactory extends lib.vlog.VLog {
    private VLogFactory() {
    }
}
