/*
 * Stand-in for ijkplayer's IMediaPlayer (not served by Maven Central): only the listener types the
 * app's player (videoijkplayer.media.IjkVideoView, which plays through Android's MediaPlayer)
 * hands its callers.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
