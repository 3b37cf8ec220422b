/*
 * Plays one video in a frame-based player that has a top bar, a sliding control bar, a seek bar, a
 * play button, and loading and status overlays, driving a UseVideoView through Vitamio MediaPlayer
 * callbacks. The constructors only inflate the layout into contentView. onFinishInflate looks up
 * its children, wires the listeners to this view and attaches contentView, so the view is meant to
 * come from XML inflation. Playback state lives in flags: videoStarted says a source has been set,
 * stopped says the next play must reload videoUrl, and loading marks that a source is still
 * preparing. A first play tap sets the URI and shows the loading bar. onPrepared then reads the
 * duration, sizes the seek bar, starts playback and schedules a once-a-second progress task on the
 * view's Timer.
 */
package com.syrotix.futuxiaoyuan.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import io.vov.vitamio.MediaPlayer;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.feed.RetryListener;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own listener for bar animations, clicks, touches on the video container, seek-bar
 * drags, and player preparation and errors.
 */
public class CommonVideoView extends FrameLayout implements
		Animator.AnimatorListener, View.OnClickListener, View.OnTouchListener,
		SeekBar.OnSeekBarChangeListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

	
	Context context;
	public FrameLayout videoContainer;
	public UseVideoView videoView;
	private LinearLayout  topBar;
	private LinearLayout  controlBar;
	private LinearLayout statusLayout;
	TextView statusText;
	// 保存的当前播放位置
	private int savedPosition;
	/**
	 * Video length in milliseconds, as read on prepare. It is also the seek bar's maximum, so seek
	 * progress is in milliseconds too.
	 */
	private int duration = 0;
	private String durationText = null;
	/**
	 * Whole seconds of the video, overwritten on prepare; 3 is only the value before that.
	 */
	int durationSeconds = 3;
	/**
	 * Set true by a play tap that has a URL, and false when that button pauses.
	 */
	public boolean started;
	private boolean fullScreen;
	/**
	 * Position to seek to when a touch on the container ends; -1 means no seek is pending.
	 */
	private int seekTarget = -1;
	private LinearLayout playButtonLayout;
	private LinearLayout fullscreenLayout;
	private LinearLayout seekOverlay;
	private ImageView coverImage;
	private TextView hintText;
	private ImageView backButton;
	private TextView totalTimeText;
	private TextView currentTimeText;
	private ImageView stopButton;
	private ImageView rotateButton;
	private ProgressBar loadingBar;
	private TextView titleView;

	/**
	 * Loaded from R.anim.blink and started on statusText once the video is prepared.
	 */
	private Animation blinkAnimation;

	private AbsoluteLayout absoluteLayout;

	/**
	 * Stores loadVisible in loading. True hides the control bar and shows the status layout; false
	 * shows both bars and the play button and hides the status layout.
	 */
	public final void setControlsVisible(Boolean loadVisible) {

		loading = loadVisible;
		
		if (loadVisible) {
			// 控制栏隐藏
			controlBar.setVisibility(View.GONE);
			statusLayout.setVisibility(View.VISIBLE);
		} else {
			topBar.setVisibility(View.VISIBLE);
			// 显示控制栏
			controlBar.setVisibility(View.VISIBLE);
			//显示播放按钮
			playButton.setVisibility(View.VISIBLE);
			statusLayout.setVisibility(View.GONE);
		}
	}

	public final void resetPlayer() {
		// Rewinds and reloads videoUrl before starting, so this also works after stopPlayback; the
		// background reset clears the stop image.
		videoView.seekTo(0);
		seekBar.setProgress(0);
		playButton.setImageResource(R.drawable.vedio_play_play);
		playButton.setVisibility(View.VISIBLE);
		videoView.setVideoPath(videoUrl);
		videoView.start();
		videoView.setBackgroundResource(0);
	}

	public final void setVideoUrl(String url) {
		// Only stores the URL; play taps and resetPlayer read it later. An empty value makes the
		// play button show a toast instead of playing.
		videoUrl = url;
	}

	public final void setFullScreen() {
		// Gives this view LinearLayout params that fill the parent both ways, and marks the player
		// full screen so the back button turns to portrait instead of finishing.
		coverImage.setImageResource(R.drawable.img_video_loading_default_bg);	
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		setLayoutParams(params);
		videoView.requestLayout();
		fullScreen = true;
	}

	public final void setWindowed() {

		// The context must be an Activity, since it is cast here to read the display size.
		int width = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth();
		int height = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		// Fixed pixel height chosen by display size. A 720×1280 display matches the second test
		// and gets 400 px; 1080×1776 and every other size get 600.
		int tempheight = 0;
		if (width == 1080 && height == 1776) {
			tempheight = 600;
		} else if (width == 720 && height == 1280) {
			tempheight = 400;
		} else {
			tempheight = 600;
		}
		coverImage.setImageResource(R.drawable.img_video_loading_default_bg);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, tempheight);

		setLayoutParams(params);
		fullScreen = false;
		videoView.requestLayout();
	}
	/**
	 * True after stop or completion. The next play or resume tap reloads videoUrl and clears it,
	 * and onPrepared also clears it after a reload.
	 */
	boolean stopped;
	private String videoUrl = "";
	/**
	 * Source loaded by the first play tap instead of videoUrl when useVideoUrl is false.
	 */
	private String alternateUrl = "";
	/**
	 * True while the loading state is shown. During it, container taps leave the play button alone
	 * and a release does not apply a pending seek.
	 */
	public boolean loading;
	private View contentView;
	/**
	 * Position saved by pausePlayback; -1 means there is nothing to restore.
	 */
	private long pausePosition = -1L;
	/**
	 * End of the constructor chain. It inflates contentView without a parent; the view is attached
	 * only in onFinishInflate.
	 */
	public CommonVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		resumeCount = 0;
		videoStarted = false;
		stopped = false;
		fullScreen = false;
		contentView = LayoutInflater
				.from(context)
				.inflate(
						R.layout.load_column_item_video,
						null);

	}

	public CommonVideoView(Context context) {
		// Delegates to the two-argument constructor, which in turn delegates to this class's
		// three-argument one.
		this(context, null);
		this.context = context;
		resumeCount = 0;
		videoStarted = false;
		fullScreen = false;
		stopped = false;
		contentView = LayoutInflater
				.from(context)
				.inflate(
						R.layout.load_column_item_video,
						null);
	}

	public CommonVideoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		resumeCount = 0;
		this.context = context;
		videoStarted = false;
		fullScreen = false;
		stopped = false;
		contentView = LayoutInflater
				.from(context)
				.inflate(
						R.layout.load_column_item_video,
						null);
	}
	/**
	 * Called on each first play tap without a null check, so it must be set before the play button
	 * is first pressed.
	 */
	private RetryListener playbackListener;

	public final void setPlaybackListener(RetryListener playbackListener) {
		this.playbackListener = playbackListener;
	}
	
	/**
	 * Runs after XML inflation. Every lookup below goes through contentView, which a constructor
	 * has already inflated, and contentView is added to this frame only at the end.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 视频容器
		videoContainer = (FrameLayout) contentView
				.findViewById(R.id.video_container);

		videoView = (UseVideoView) contentView
				.findViewById(R.id.video_topic_video);
		
		playButtonLayout = (LinearLayout)contentView.findViewById(R.id.play_button_layout);
		fullscreenLayout = (LinearLayout) contentView.findViewById(R.id.fullscreen_view_Layout);
		controlBar = (LinearLayout) contentView.findViewById(R.id.control_bar);
		seekOverlay = (LinearLayout) contentView.findViewById(R.id.video_control_bar_back);
		// Seek overlay, cover image and hint all start hidden.
		seekOverlay.setVisibility(View.GONE);

		//视频封面
		coverImage = (ImageView) contentView
				.findViewById(R.id.video_cover);
		coverImage.setVisibility(View.GONE);
		hintText = (TextView) contentView.findViewById(R.id.fullscreen_hint);
		hintText.setVisibility(View.GONE);

		currentTimeText = (TextView) contentView.findViewById(R.id.remaining_time_text);
		totalTimeText = (TextView) contentView.findViewById(R.id.current_time_text);
		seekBar = (SeekBar) contentView.findViewById(R.id.video_seekbar);
		playButton = (ImageView) contentView.findViewById(R.id.video_play);
		loadingBar = (ProgressBar)contentView.findViewById(R.id.loading_view);
		backButton = (ImageView)contentView.findViewById(R.id.iv_back);
		stopButton = (ImageView)contentView.findViewById(R.id.iv_stop);
		topBar = (LinearLayout)contentView.findViewById(R.id.video_tool_bar);
		statusLayout = (LinearLayout) contentView.findViewById(R.id.status_layout);
		statusText = (TextView)contentView.findViewById(R.id.status_text);
		blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
		statusLayout.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		titleView = (TextView)contentView.findViewById(R.id.dynamic_title);
		
		rotateButton = (ImageView)contentView.findViewById(R.id.iv_fullscreen);
		rotateButton.setOnClickListener(this);

		playButtonLayout.setOnClickListener(this);
		seekBar.setOnSeekBarChangeListener(this);
		playButtonLayout.setOnClickListener(this);
		// Preparation calls back into onPrepared, which starts playback and the progress updates.
		videoView.setOnPreparedListener(this);
		// On completion the player stops, shows the stop backdrop and rewinds. Clearing
		// videoStarted sends the next play tap through a branch that sets the URI again.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.d("CommonVideoView", "视频播放完毕");
				stopped = true;
				videoView.stopPlayback();
				playButton.setImageResource(R.drawable.vedio_play_play);
				
				videoView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_video_loading_play_stop));
				videoStarted = false;
				videoView.seekTo(0);
				seekBar.setProgress(0);
				playButton.setVisibility(View.VISIBLE);
				
			}});
		
		fullscreenLayout.setOnClickListener(this);
		playButton.setOnClickListener(this);
		videoView.setOnErrorListener(this);
		// The container has both a touch and a click listener. When onTouch returns true on
		// release it consumes the gesture, so the click toggle does not run for it.
		videoContainer.setOnTouchListener(this);
		videoContainer.setOnClickListener(this);
		
		// Starts in the loading state with useVideoUrl true, so the first play tap loads videoUrl
		// rather than alternateUrl.
		loading = true;
		started = false;
		useVideoUrl = true;
		addView(contentView);
	    absoluteLayout = new AbsoluteLayout(context);
		new AbsoluteLayout.LayoutParams(320, 480, 0, 0);	
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// duration is in milliseconds; 125000 ms splits into 2 minutes 5 seconds and shows as
		// 02:05.
		duration = (int) videoView.getDuration();
		int minutes = toMinutesSeconds(duration)[0];
		int seconds = toMinutesSeconds(duration)[1];
		totalTimeText.setText(String.format("%02d:%02d", minutes, seconds));
		durationText = String.format("%02d:%02d", minutes, seconds);
		
		//计算视频时间
		durationSeconds = duration / 1000;
		statusText.startAnimation(blinkAnimation);

		// Sends message 0 to countdownHandler one second from now.
		countdownHandler.sendEmptyMessageDelayed(0, 1000);
		
		// Seek bar range equals the duration in milliseconds, so its progress can go straight to
		// seekTo.
		seekBar.setMax(duration);
		playButtonLayout.setEnabled(true);
		seekBar.setEnabled(true);
		playButton.setImageResource(R.drawable.vedio_play_stop);
		setLoadingVisible(false);
		
		// Starts both the raw MediaPlayer and the view. After a stop, the reload path also shows
		// the pause icon, marks the video started and sets restarting. Exceptions are printed and
		// do not skip the progress task setup below.
		try{
			mp.start();
			if(!stopped)
				videoView.start();
			else{
				playButton.setImageResource(R.drawable.vedio_play_stop);
				videoStarted = true;
				restarting = true;
				videoView.start();
				videoView.setBackgroundResource(0);
				// The reload is done, so later play and resume taps carry on from here.
				stopped = false;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Cancels any earlier task before scheduling a new one, because a TimerTask that was
		// already scheduled or cancelled cannot be scheduled again.
		if(progressTask != null){
			progressTask.cancel();
		}
		progressTask = new VideoProgressUpdateTask(CommonVideoView.this);
		// Runs at once, then every updateInterval ms (once a second) on the Timer thread.
		timer.schedule(progressTask, 0, updateInterval);
	}
	
	private boolean useVideoUrl;

	@Override
	public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
		// Returns false, reporting the error as not handled by this listener.
		return false;
	}

	// 播放按钮
	ImageView playButton;

	SeekBar seekBar;
	private float touchDownX;
	
	/**
	 * Flag of animating
	 */
	private boolean controlAnimating;
	private boolean topAnimating;

	/**
	 * control bar display toggle
	 */
	private int controlToggles;
	private int topToggles;

	/**
	 * control bar offset
	 */
	private float controlOffset = 1.0F;
	private float topOffset = 1.0F;

	/**
	 * One Timer thread for the whole view; the progress tasks are scheduled on it.
	 */
	private Timer timer = new Timer();
	private int resumeCount;

	/**
	 * Period of the progress task, in milliseconds.
	 */
	private final int updateInterval = 1000;
	private int updateDelay = 1000;
	private boolean videoStarted;
	private boolean restarting;

	// 暂停中标记
	private boolean userPaused;

	/**
	 * Cancelled and replaced on every prepare; onDetachedFromWindow cancels whichever task is
	 * current.
	 */
	private TimerTask progressTask = new VideoProgressTimerTask(this);
	/**
	 * Handlers built with this view; countdownHandler gets its first message from onPrepared.
	 */
	Handler progressHandler = new VideoProgressHandler(this);
	final Handler defaultHandler = new VideoDefaultHandler(this);
	Handler countdownHandler = new VideoCountdownHandler(this);

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The end of any bar animation clears both animating flags and raises both toggle
		// counters. When a click moves both bars, each counter rises by 2 per click: 0, then 2
		// after the first click, 4 after the second. The modulo-4 checks in onClick therefore
		// alternate between hiding and showing.
		controlAnimating = false;
		topAnimating = false;
		controlToggles++;
		topToggles++;
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 控制栏
		
		case R.id.video_container:
			// A click with controlToggles at 0 slides the control bar down by its own height over
			// 200 ms, and hides the play button unless loading. The next click, with the counter
			// at 2, slides the bar back up. No new slide starts while one is running.
			float controlBarY = controlBar.getY();
			
			if (!controlAnimating && (controlToggles % 4) == 0) {
				controlAnimating = true;
				if(!loading)
					playButton.setVisibility(View.GONE);
				ObjectAnimator animator = ObjectAnimator.ofFloat(controlBar,
						"y",
						new float[] { controlBarY,
								controlBarY + (controlBar.getHeight()) });
				animator.setDuration(200);
				animator.start();
				animator.addListener(this);
			} else if(!controlAnimating){
				controlAnimating = true;
				if(!loading)
					playButton.setVisibility(View.VISIBLE);
				if (controlBarY == 400) {
					controlBar.getHeight();
				}
				// On the first show, the start point moves up by controlOffset (1 px) and the
				// offset is then cleared, so later shows start from the bar's current y.
				controlBarY = controlBarY - controlOffset;
				ObjectAnimator animator = ObjectAnimator.ofFloat(controlBar,
						"y", //属性名称，就是控件的x，y属性名字
						new float[] { controlBarY, controlBarY - (controlBar.getHeight()) }); //动画参数，float数组，可以传进多个参数
				controlOffset = 0;
				animator.setDuration(200); //动画时长，毫秒
				animator.start(); //启动动画
				animator.addListener(this); //添加动画监听
				
			}
			
			// The top bar moves the opposite way: up by its height on a hide click and down on a
			// show click, with topOffset applied once in the same way as controlOffset.
			float topBarY = topBar.getY();
			
			System.out.println("点击其他位置title的参数2="+topAnimating+"    "+topToggles);
			if(!topAnimating && (topToggles % 4) == 0){
				topAnimating = true;
				ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topBar,
						"y",
						new float[] { topBarY,
								topBarY - (topBar.getHeight()) });
			
				topAnimator.setDuration(200);
				topAnimator.start();
				topAnimator.addListener(this);
				
			}else{
				
				if(!topAnimating){
					topAnimating = true;
					topBarY = topBarY + topOffset;
					ObjectAnimator animator = ObjectAnimator.ofFloat(topBar,
							"y", //属性名称，就是控件的x，y属性名字
							new float[] { topBarY, topBarY + (topBar.getHeight()) }); //动画参数，float数组，可以传进多个参数
					topOffset = 0;
					animator.setDuration(200); //动画时长，毫秒
					animator.start(); //启动动画
					animator.addListener(this); //添加动画监听
				}
			}
		break;
		// 返回按钮
		case R.id.iv_back:
			// Full screen requests portrait; otherwise the hosting Activity is finished. Both
			// paths cast context to Activity.
			if(fullScreen){
				//竖屏
				((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}else{
				((Activity) context).finish();
				
			}
			break;
		case R.id.play_button_layout:
			// Pauses when playing and resumes otherwise; either way resumeCount is reset to 0 and
			// userPaused is set true.
			resumeCount = 0;
			userPaused = true;
			if (videoView.isPlaying()) {
				videoView.pause();
				playButton.setImageResource(R.drawable.vedio_play_play);
				playButton.setVisibility(View.VISIBLE);
			} else {
				// A stopped player loads the video again before it starts.
				if (stopped) {
					videoView.setVideoPath(videoUrl);
					videoView.setBackgroundResource(0);
					stopped = false;
				}
				videoView.start();
				playButton.setImageResource(R.drawable.vedio_play_stop);
			}
			
			break;
		case R.id.iv_stop:
			// Stop releases the source, so the stopped flag makes the next play or resume tap call
			// setVideoPath again. The backdrop and rewind match the completion listener.
			videoView.stopPlayback();	
			stopped = true;
			playButton.setImageResource(R.drawable.vedio_play_play);
			videoView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_video_loading_play_stop));
			videoView.seekTo(0);
			seekBar.setProgress(0);
			playButton.setVisibility(View.VISIBLE);
			break;
			
		case R.id.fullscreen_view_Layout:
		case R.id.iv_fullscreen:
		      // Portrait requests landscape and makes this view fill its parent; landscape only
		      // requests portrait. Both cases pass the same setVideoLayout arguments.
		      int orientation = this.getResources().getConfiguration().orientation;  
		        if(orientation == Configuration.ORIENTATION_PORTRAIT){  
		        	videoView.setVideoLayout(1, 0);
		        	((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
		        	
		        	setFullScreen();
		        }else if(orientation == Configuration.ORIENTATION_LANDSCAPE){  
					videoView.setVideoLayout(1, 0);
					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		        }  
			break;
		// 开始、暂停播放按钮
		case R.id.video_play:

			// Every play tap clears restarting.
			if (restarting) {
				restarting = false;
			}
			try {
				System.out.println("视频播放url="+videoUrl+"   "+StringUtil.isEmpty(videoUrl));
				// An empty videoUrl shows a toast and returns before any state changes, whichever
				// branch would follow.
				if (StringUtil.isEmpty(videoUrl)) {

					Toast.makeText(
							context,
							StringUtil.getString(context,
									R.string.video_source_unavailable),
							Toast.LENGTH_SHORT).show();
					return;
				}
				userPaused = false;
				started = true;
				System.out.println("视频播放参数="+videoStarted+"   "+useVideoUrl);
				// First start with useVideoUrl false: shows the status layout, notifies the
				// listener, locks the seek bar until prepare, loads alternateUrl and starts a
				// VideoDelayedStartThread built with this view.
				if (!videoStarted && !useVideoUrl) {

					setControlsVisible(true);
					playbackListener.onRetry();
					seekBar.setEnabled(false);
					videoView.setVideoURI(Uri
							.parse(alternateUrl));
					videoView.setVideoQuality(0);
					videoStarted = true;
					videoView.start();
					
					VideoDelayedStartThread thread = new VideoDelayedStartThread(CommonVideoView.this);
					thread.start();

					playButton.setImageResource(R.drawable.vedio_play_stop);
					 videoView.setBackgroundResource(0);
					setLoadingVisible(true);
				} else if (!videoStarted && useVideoUrl) {
					System.out.println("视频播放问题1");
					setControlsVisible(false);
					System.out.println("视频播放问题2");
					playbackListener.onRetry();
					System.out.println("视频播放问题3");
					seekBar.setEnabled(false);
					System.out.println("视频播放问题4");
					videoView.setVideoURI(Uri.parse(videoUrl));
					System.out.println("视频播放问题5");
					videoStarted = true;
					videoView.start();
					System.out.println("视频播放问题6");
					playButton.setImageResource(R.drawable.vedio_play_stop);
					 videoView.setBackgroundResource(0);
					setLoadingVisible(true);
				} else {
					if (videoView.isPlaying()) {
						videoView.pause();
						started = false;
						playButton.setImageResource(R.drawable.vedio_play_play);
						userPaused = true;
						playButton.setVisibility(View.VISIBLE);
					} else {
						if (stopped) {
							videoView.setVideoPath(videoUrl);
							videoView.setBackgroundResource(0);
							stopped = false;
						}
						videoView.start();
						playButton.setImageResource(R.drawable.vedio_play_stop);
						userPaused = false;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("视频播放崩溃异常="+e.getMessage());
			}

			break;
		}
	}

	// 将毫秒转化为分钟+秒
	private static int[] toMinutesSeconds(int duration) {
		// Truncates to whole seconds first, so 125999 ms gives {2, 5}.
		int second = duration / 1000;
		int[] time = { second / 60, second % 60 };
		return time;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records the touch x and the playback position only while the video is playing.
			if (videoView.isPlaying()) {
				touchDownX = event.getRawX();
				Log.d("FilmDetailActivity","downX"+ touchDownX);
				savedPosition = (int) videoView.getCurrentPosition();
			}
			break;
		case MotionEvent.ACTION_UP:
			// A pending seekTarget is applied on release unless loading, then cleared. The release
			// is consumed only while controlToggles is a multiple of 4, and then the click
			// listener does not see that touch.
			if (seekTarget != -1 && !loading) {
				videoView.seekTo(seekTarget);
				seekOverlay.setVisibility(View.GONE);
				seekTarget = -1;
				return (controlToggles % 4) == 0;
			}
		}

		return false;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress is in milliseconds, so the current time text follows both drags and updates
		// made in code.
		int minutes = toMinutesSeconds(progress)[0];
		int seconds = toMinutesSeconds(progress)[1];
		currentTimeText.setText(String.format("%02d:%02d", minutes, seconds));

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Pauses for the length of the drag; onStopTrackingTouch resumes.
		videoView.pause();
	}

	// seekBar 拖动结束和暂停后从什么地方开始播放
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Seeks to the released position and always resumes, even if the video was paused before
		// the drag.
		videoView.seekTo(seekBar.getProgress());
		videoView.start();
		playButton.setImageResource(R.drawable.vedio_play_stop);
	}

	public final void pausePlayback(){
		videoView.pause();
		// Saved so resumePlayback can restore it.
		pausePosition = videoView.getCurrentPosition();
	}

	public final void resumePlayback(){
		// Restores the saved position once, then resets it to -1 so a second resume does not seek
		// again. It does not call start; when stopped, it calls stopPlayback again instead.
		if (pausePosition >= 0) {
			videoView.seekTo(pausePosition);
			pausePosition = -1;
		}
		if(stopped)
			videoView.stopPlayback();
	}
	
	/**
	 * 点击播放
	 * @param videoPath
	 */
	public final void playVideo(String videoPath){
		// Replaces any current video: stop, rewind the seek bar, set the new URI and start.
		// Setting videoStarted makes later play taps toggle pause and resume instead of taking the
		// first-start branches.
		videoView.stopPlayback();//停止上一个视频的播放
		videoUrl = videoPath;
		
		videoView.seekTo(0);
		seekBar.setProgress(0);
		playButton.setVisibility(View.VISIBLE);
		videoView.setVideoURI(Uri.parse(videoUrl));
		videoStarted = true;
		videoView.start();
		playButton.setImageResource(R.drawable.vedio_play_stop);
		videoView.setBackgroundResource(0);
	}

	/**
	 * Set Loading is Visible
	 * 
	 * @param loading
	 */
	private void setLoadingVisible(boolean loading) {

		// Shows the loading bar and the play button alternately, never both.
		if (loading) {

			loadingBar.setVisibility(View.VISIBLE);
			playButton.setVisibility(View.GONE);
		} else {

			loadingBar.setVisibility(View.GONE);
			playButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The progress task holds this view; the next prepare schedules a new one.
		progressTask.cancel();
	}

	/** Marks playback as ended, so that the next play tap loads the video again. */
	void onPlaybackStopped() {
		stopped = true;
		videoStarted = false;
	}
}
