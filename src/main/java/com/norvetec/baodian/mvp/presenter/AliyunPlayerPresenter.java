/*
 * Sets up an Aliyun VOD player view for the video activity and hands it play credentials. The
 * constructor takes the view from the activity. setPlayAuth first runs configurePlayer, which
 * applies display and playback settings and registers one listener per player event, and then
 * gives the view an auth object for a video id. Most listeners are static nested classes that hold
 * the activity through a WeakReference and pass their callback to one activity method, so the
 * listeners the view keeps do not keep the activity reachable. The click listener is an inner
 * class instead, because it reads the presenter's playerView.
 */
package com.norvetec.baodian.mvp.presenter;

import android.os.Environment;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.norvetec.baodian.alivideo.AliyunScreenMode;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.alivideo.ControlView;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.lang.ref.WeakReference;

public class AliyunPlayerPresenter extends HttpPresenter {
    /**
     * Both fields are set once in the constructor, and the presenter holds the activity strongly,
     * unlike the listeners it creates.
     */
    private VideoPlayerActivity playerActivity;
    /**
     * Read from the activity only here, so getAliVideo must already return the view when the
     * presenter is built; otherwise the first call on playerView throws.
     */
    private AliyunVodPlayerView playerView;

    public AliyunPlayerPresenter(VideoPlayerActivity activity){
        super(activity);
        this.playerActivity=activity;
        this.playerView=activity.getAliVideo();
    }
    /**
     * Applies settings first and then registers listeners. setPlayAuth calls this on every auth,
     * so each call hands the view a fresh set of listener objects.
     */
    public void configurePlayer() {
        playerView.setKeepScreenOn(true);
        // The cache directory is a fixed subfolder of the external storage root, built by plain
        // string concatenation.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = sdDir + "/test_save_cache";
        // The duration argument is written as 60 * 60, which is 3600, and it is passed with the
        // path and the 300L limit in one call.
        playerView.setCacheConfig(false, savePath, 60 * 60, 300L);
        playerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        // Auto play is set here, before setAuthInfo runs in setPlayAuth, so the setting is in
        // place before any video is supplied.
        playerView.setAutoPlay(true);
        playerView.setCurrentSpeed(1.0f);
        // Each listener below, except the click listener, gets the activity rather than the
        // presenter, so its callbacks go straight to activity methods.
        playerView.setOnPreparedListener(new PreparedListener(playerActivity));
        playerView.setNetConnectedListener(new NetConnectionListener(playerActivity));
        playerView.setOnCompletionListener(new CompletionListener(playerActivity));
        playerView.setOnFirstFrameStartListener(new FirstFrameListener(playerActivity));
        playerView.setOnChangeQualityListener(new ChangeQualityListener(playerActivity));
        playerView.setOnStoppedListener(new StoppedListener(playerActivity));
        // This listener takes no activity; it works through the presenter's playerView instead.
        playerView.setmOnPlayerViewClickListener(new PlayViewClickListener());
        playerView.setOrientationChangeListener(new ScreenModeListener(playerActivity));
        playerView.setOnUrlTimeExpiredListener(new UrlTimeExpiredListener(playerActivity));
        playerView.setOnTimeExpiredErrorListener(new TimeExpiredErrorListener(playerActivity));
        playerView.setOnShowMoreClickListener(new ShowMoreListener(playerActivity));
        playerView.setOnPlayStateBtnClickListener(new PlayStateListener(playerActivity));
        playerView.setOnSeekCompleteListener(new SeekCompleteListener(playerActivity));
        // The seek-start hook is served by BackClickListener. Its onBackClick callback forwards to
        // onRefreshR.
        playerView.setOnSeekStartListener(new BackClickListener(playerActivity));

    }
    /**
     * Every call reconfigures the view, builds the auth from the given video id and credential
     * with quality fixed to the "LD" string, and then passes it to the view. Listeners are
     * therefore registered before the view receives anything to play.
     */
    public void setPlayAuth(String vid, String playauth) {
        configurePlayer();
        AliyunPlayAuth.AliyunPlayAuthBuilder builder=new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(vid);
        builder.setPlayAuth(playauth);
        builder.setQuality("LD");
        AliyunPlayAuth playAuth=builder.build();
        playerView.setAuthInfo(playAuth);
    }
    /**
     * This shows the pattern the listeners below share: get() returns null once the activity has
     * been collected, and the callback then does nothing.
     */
    private static class PreparedListener implements IAliyunVodPlayer.OnPreparedListener{
        private WeakReference<VideoPlayerActivity> activityRef;
        public PreparedListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onPrepared() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.logPrepareSuccess();
            }
        }
    }
    /**
     * The two network events map to different activity calls. A disconnect goes to onPrepareDone,
     * and a state change passes its flag unchanged to onPlayStateFlag.
     */
    private static class NetConnectionListener implements  AliyunVodPlayerView.NetConnectedListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public NetConnectionListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onNetDisconnected() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onPrepareDone();
            }
        }

        @Override
        public void onNetStateChanged(boolean isConnected) {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onPlayStateFlag(isConnected);
            }
        }
    }
    /**
     * End of playback is passed on to onPlayCompletion, provided the activity is still reachable.
     */
    private static class CompletionListener implements  IAliyunVodPlayer.OnCompletionListener{
        private WeakReference<VideoPlayerActivity> activityRef;
        public CompletionListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onCompletion() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onPlayCompletion();
            }
        }
    }
    /**
     * The first rendered frame triggers logPlayerTiming on the activity.
     */
    private static class FirstFrameListener implements  IAliyunVodPlayer.OnFirstFrameStartListener{
        private WeakReference<VideoPlayerActivity> activityRef;
        public FirstFrameListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onFirstFrameStart() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.logPlayerTiming();
            }
        }
    }
    /**
     * A failure passes the integer code and message unchanged to logQualityChangeFail. A success
     * passes the new quality name to logQualityChangeSuccess.
     */
    private static class ChangeQualityListener implements  IAliyunVodPlayer.OnChangeQualityListener{
        private WeakReference<VideoPlayerActivity> activityRef;
        public ChangeQualityListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onChangeQualityFail(int i, String s) {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.logQualityChangeFail(i,s);
            }
        }

        @Override
        public void onChangeQualitySuccess(String quality) {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.logQualityChangeSuccess(quality);
            }
        }
    }
    /**
     * The stopped event is passed on as onRefreshS.
     */
    private static class StoppedListener implements  IAliyunVodPlayer.OnStoppedListener{
        private WeakReference<VideoPlayerActivity> activityRef;
        public StoppedListener(VideoPlayerActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onStopped() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onRefreshS();
            }
        }
    }
    private static class ScreenModeListener implements AliyunVodPlayerView.OnOrientationChangeListener{
        private final WeakReference<VideoPlayerActivity> activityRef;
        public ScreenModeListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onScreenModeChanged(boolean isFullScreen, AliyunScreenMode screenMode) {
            VideoPlayerActivity activity= activityRef.get();
        }
    }
    /**
     * Only the Download view type is handled. Other view types and the screen mode argument are
     * ignored.
     */
    private class PlayViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener{
        @Override
        public void onPlayViewClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
                // Both branches call startDownload, so the result is the same whether or not the
                // player state is Idle.
                if(viewType ==  AliyunVodPlayerView.PlayViewType.Download){
                    if(playerView.getPlayerState() ==  IAliyunVodPlayer.PlayerState.Idle){
                        playerView.startDownload();
                    }else{
                        playerView.startDownload();
                    }
                }
        }
    }
    /**
     * This is the only public listener, and it passes the time-expired error on as onRefreshT.
     */
    public static class  TimeExpiredErrorListener implements  IAliyunVodPlayer.OnTimeExpiredErrorListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public  TimeExpiredErrorListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onTimeExpiredError() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onRefreshT();
            }
        }
    }
    /**
     * The video id and quality whose URL expired go unchanged to onInfoUpdated, so the activity
     * knows which item and quality to renew.
     */
    private static class  UrlTimeExpiredListener implements  IAliyunVodPlayer.OnUrlTimeExpiredListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public  UrlTimeExpiredListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onUrlTimeExpired(String vid, String quality) {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onInfoUpdated(vid,quality);
            }
        }
    }
    /**
     * A click on the show-more control hands the activity to its own onActivityAttached method.
     */
    private static class  ShowMoreListener implements ControlView.OnShowMoreClickListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public ShowMoreListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onShowMoreClick() {
            VideoPlayerActivity activity= activityRef.get();
            activity.onActivityAttached(activity);
        }
    }
    /**
     * The player state reported by the play button is passed through unchanged to the activity's
     * onPlayerStateChanged.
     */
    private static class  PlayStateListener implements  AliyunVodPlayerView.OnPlayStateBtnClickListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public  PlayStateListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onPlayerStateChanged(IAliyunVodPlayer.PlayerState playerState) {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onPlayerStateChanged(playerState);
            }
        }
    }
    /**
     * Seek completion is passed on as onRefreshQ, provided the activity is still reachable.
     */
    private static class  SeekCompleteListener implements  IAliyunVodPlayer.OnSeekCompleteListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public  SeekCompleteListener(VideoPlayerActivity activity){
            this.activityRef=new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onRefreshQ();
            }
        }
    }
    /**
     * Registered as the seek-start listener. The view invokes onBackClick, which this class passes
     * on as onRefreshR.
     */
    private static class  BackClickListener implements AliyunVodPlayerView.OnSeekStartListener{
        WeakReference<VideoPlayerActivity> activityRef;
        public  BackClickListener(VideoPlayerActivity activity) {
            this.activityRef=new WeakReference<>(activity);
        }
        @Override
        public void onBackClick() {
            VideoPlayerActivity activity= activityRef.get();
            if(activity!=null){
                activity.onRefreshR();
            }
        }
    }
}
