/*
 * Closes the FullScreenVideo buffering dialog once the MediaPlayer reports the video prepared and
 * ready to play.
 */
package app.pexels;

import android.media.MediaPlayer;

import com.torbemex.statussaver.FullScreenVideo;

public class FullScreenPreparedListener implements MediaPlayer.OnPreparedListener {


    public final FullScreenVideo video;

    public FullScreenPreparedListener(FullScreenVideo video) {
        this.video = video;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        video.bufferingDialog.dismiss();
    }
}
