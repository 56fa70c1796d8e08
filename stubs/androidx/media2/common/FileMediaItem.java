/*
 * Stand-in for androidx.media2 (not served): a media item of a file.
 */
package androidx.media2.common;

public class FileMediaItem extends MediaItem {
}
