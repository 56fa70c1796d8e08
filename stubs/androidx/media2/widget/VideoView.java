/*
 * Stand-in for androidx.media2 (not served): the view a player shows its video in.
 */
package androidx.media2.widget;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media2.common.SessionPlayer;
import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout {
    private final SurfaceView surface;
    private SessionPlayer player;

    public VideoView(Context context) {
        super(context);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(-1, -1));
    }

    public void setPlayer(SessionPlayer player) {
        this.player = player;
        if (player instanceof MediaPlayer) {
            ((MediaPlayer) player).getPlatformPlayer().setDisplay(surface.getHolder());
        }
    }

    public SessionPlayer getPlayer() {
        return player;
    }
}
