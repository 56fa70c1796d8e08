/*
 * Stand-in for androidx.media2 (not served): the base of a player.
 */
package androidx.media2.common;

public abstract class SessionPlayer implements AutoCloseable {
    @Override
    public abstract void close();
}
