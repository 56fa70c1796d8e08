/*
 * Abstract hook that each SDK setup implements, returning whether initialization succeeded for the
 * given Application.
 */
package app.track.base;

import android.app.Application;

/**
 *  所有sdk初始化操作的父类
 */

public abstract class TrackInitializer {
    public abstract boolean initialize(Application context);
}
