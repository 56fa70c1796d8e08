package app.base.lib.common.log.vlog;

/**
 * The debug log (lib.vlog.VLog) under the name this part of the app calls it by.
 */
public final class VLogFactory extends lib.vlog.VLog {
    private VLogFactory() {
    }
}
