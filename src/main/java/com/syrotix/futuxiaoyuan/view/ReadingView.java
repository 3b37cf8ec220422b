/*
 * Plays one media URL in an embedded platform video view, with a play/pause button, a seek bar,
 * time labels and an info panel. bindPlayParams fills in the texts and the URL, and
 * onFinishInflate builds the content and wires the listeners. The first tap on play broadcasts the
 * flag and starts loading; onPrepared then sets the seek bar range, starts playback and schedules
 * a once-per-second progress task on a shared Timer. Horizontal drags on the touch area step a
 * pending seek position that is applied when the finger lifts, and completion calls reset.
 */
package com.syrotix.futuxiaoyuan.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.AudioItem;

import java.util.Timer;
import java.util.TimerTask;

public class ReadingView extends FrameLayout implements  Animator.AnimatorListener,MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
 View.OnClickListener,View.OnTouchListener,SeekBar.OnSeekBarChangeListener{
	private Context context;
	private String durationLabel;
	/**
	 * downX and startPosition are captured on ACTION_DOWN only while playing, and are then
	 * advanced by each counted move.
	 */
	private float downX;
	private int startPosition;
	public UserReadingView videoView;
	private FrameLayout touchLayout;
	public ImageView playButton;
	private LinearLayout infoLayout;
	private TextView titleText,subtitleText,authorText,descriptionText,remarkText,timeText,currentTimeText,totalTimeText;
	private boolean started;
	SeekBar seekBar;
	private String videoUrl ;
	private int playFlag;
	Handler uiHandler;
	Handler timeHandler;
    private boolean pausedByUser;
    private TimerTask progressTask;
	/**
	 * seekStep is the number of milliseconds moved per counted drag event. pendingSeekPosition is
	 * -1 when no drag seek is waiting for ACTION_UP.
	 */
	private int seekStep,pendingSeekPosition;
    /**
     * These are updated only by onAnimationEnd; animationCycle decides on ACTION_UP whether
     * onTouch reports the event as consumed.
     */
    private int animationCycle,animationEndCount;
    private boolean animating,animationPending;
	/**
	 * Bound to the constructing thread's looper; it moves progress reads from the Timer's thread
	 * onto that thread.
	 */
	final Handler mainHandler = new Handler();
	private int duration;
	 /**
	  * Seconds left, counted down by timeHandler. It starts at 3, and onPrepared resets it to the
	  * media length.
	  */
	 int durationSeconds;
    private final int updateIntervalMs = 1000;
	private Timer timer=new Timer();
	private String pendingText;
	
	@SuppressLint("HandlerLeak")
	public ReadingView(Context context ,AttributeSet attrs,int defStyle ){
        super(context, attrs, defStyle);
        
		this.seekStep = 1000;
		this.pendingSeekPosition = -1;
		this.animationCycle = 0;
		this.animationEndCount = 0;
		this.animating = false;
		this.animationPending = false;
		this.pausedByUser = false;
		
		this.videoUrl = "";
		this.pendingText = "";
		this.playFlag = 0;
		this.durationSeconds = 3;

		// This first task is never scheduled, because onPrepared replaces it before scheduling. It
		// exists so that reset and onDetachedFromWindow have something to cancel before any
		// prepare.
		this.progressTask = new TimerTask() {
			@Override
			public void run() {

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						int current = videoView.getCurrentPosition();
						seekBar.setProgress(current);
					}
				});
			}
		};
		this.uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
			}
		};
		// counts the remaining playback seconds down once per second
		this.timeHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what 0 is counted. With 3 seconds left, messages fire at 1 s, 2 s and 3 s,
				// and the third brings the count to 0 and stops the chain.
				if (msg.what == 0) {
					durationSeconds--;
					if (durationSeconds > 0) {
						timeHandler.sendEmptyMessageDelayed(0, 1000);
					}
				}
			}
		};
        
        this.context=context;
        this.started = false;
        
    }
    public ReadingView(Context context) {
        this(context, null);
        started = false;
    }

    public ReadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        started = false;
    }

	/**
	 * Null fields leave the current text or URL untouched, but the flag always replaces playFlag.
	 * Hiding the info also hides the video view. The text views are only set once onFinishInflate
	 * has run.
	 */
	public final void bindPlayParams(AudioItem audioItem, int flag){
		System.out.println("音频播放参数="+audioItem.toString());
		if(audioItem.getTitle() != null ){
			titleText.setText(audioItem.getTitle());
		}
		if(audioItem.getSubtitle() != null ){
			subtitleText.setText(audioItem.getSubtitle());
		}
		if(audioItem.getAuthor() != null ){
			authorText.setText(audioItem.getAuthor());
		}
		if(audioItem.getDescription() != null){
			descriptionText.setText(audioItem.getDescription());
		}
		if(audioItem.getRemark() != null){
			remarkText.setText(audioItem.getRemark());
		}
		if(audioItem.getVideoUrl() != null){
			videoUrl= audioItem.getVideoUrl();
		}
		playFlag=flag;
		if(audioItem.isHideInfo()){
			infoLayout.setVisibility(View.GONE);
			videoView.setVisibility(View.GONE);
		}else{
			infoLayout.setVisibility(View.VISIBLE);
			videoView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onFinishInflate() {
		
		super.onFinishInflate();
		// The layout is inflated with no parent and added as a child at the end, so every lookup
		// goes through contentView.
		View contentView = LayoutInflater.from(context).inflate(R.layout.video_view,
				null);
		
		touchLayout = (FrameLayout) contentView.findViewById(R.id.touchLayout);
		videoView = (UserReadingView) contentView.findViewById(R.id.videoView);
		titleText=(TextView) contentView.findViewById(R.id.titleText);
		authorText=(TextView) contentView.findViewById(R.id.authorText);
		subtitleText=(TextView) contentView.findViewById(R.id.subtitleText);
		descriptionText=(TextView) contentView.findViewById(R.id.descriptionText);
		remarkText=(TextView) contentView.findViewById(R.id.remarkText);
		infoLayout=(LinearLayout)contentView.findViewById(R.id.infoLayout);
		timeText = (TextView) contentView.findViewById(R.id.timeText);
		timeText.setVisibility(View.GONE);
		currentTimeText = (TextView) contentView.findViewById(R.id.currentTimeText);
        totalTimeText = (TextView) contentView.findViewById(R.id.totalTimeText);
		seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
		playButton=(ImageView) contentView.findViewById(R.id.playButton);
		seekBar.setOnSeekBarChangeListener(this);
		videoView.setOnPreparedListener(this);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer vmp) {
                reset();
            }
            
        });
		playButton.setOnClickListener(this);
		videoView.setOnErrorListener(this);
		touchLayout.setOnTouchListener(this);
		touchLayout.setOnClickListener(this);
		addView(contentView);
        
	}

    /**
     * Clearing started makes the next play tap set the URI and load from scratch instead of
     * resuming.
     */
    public final void reset() {
      videoView.stopPlayback();
      videoView.seekTo(0);
      seekBar.setProgress(0);
      playButton.setImageResource(R.drawable.ic_home_video_play_button);
      started = false;
      playButton.setVisibility(View.VISIBLE);
      // No progress to follow until the next prepare schedules a new task.
      progressTask.cancel();
  }

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels the progress task so it no longer posts updates after the view leaves the
		// window.
		progressTask.cancel();
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		
	    // Duration is in milliseconds; for example, 125000 gives 02:05 for both labels and 125 for
	    // the countdown.
	    duration = videoView.getDuration();
	    int[] time = toMinutesAndSeconds(duration);
        totalTimeText.setText(String.format("%02d:%02d", time[0], time[1]));
        durationLabel = String.format("%02d:%02d", time[0], time[1]);
   	 this.durationSeconds = duration / 1000;
	   
		timeHandler.sendEmptyMessageDelayed(0, 1000);

		// The seek bar works in milliseconds, matching getCurrentPosition and seekTo.
		seekBar.setMax(duration);
		mp.start();
		// The seek bar is re-enabled here because onClick disabled it while loading, so the user
		// cannot seek before the duration is known.
		seekBar.setEnabled(true);
		
		// A TimerTask cannot be scheduled twice, so each prepare cancels the previous task and
		// builds a new one.
		if (progressTask != null) {
			progressTask.cancel();
		}
		progressTask = new TimerTask() {
			@Override
			public void run() {

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						int current = videoView.getCurrentPosition();
						seekBar.setProgress(current);
					}
				});
			}
		};
		// Runs at once and then every 1000 ms on the Timer's thread, posting each position read to
		// mainHandler.
		timer.schedule(progressTask, 0, updateIntervalMs);

	}

	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		System.out.println("视频播放错误进入error吗");
		 //play error
        return false;

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean consumed = false;
		// Drag seeking works only while playing. Each counted ACTION_MOVE shifts startPosition by
		// seekStep in the drag's direction, clamped to the range 0 to duration, and ACTION_UP
		// seeks once to the result.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (videoView.isPlaying()) {
				downX = event.getRawX();
				Log.d("FilmDetailActivity", "downX" + downX);
				startPosition = videoView.getCurrentPosition();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (videoView.isPlaying()) {
				float currentX = event.getRawX();
				float deltaX = currentX - downX;
				if (Math.abs(deltaX) > 1) {
					// downX moves to every counted event, so a move from 200 to 205 px adds
					// exactly one 1000 ms step whatever its length.
					downX = currentX;
					Log.d("FilmDetailActivity", "deltaX" + deltaX);
					if (deltaX > 1) {
						startPosition += seekStep;
						if (startPosition > duration) {
							startPosition = duration;
						}
						pendingSeekPosition = startPosition;
						int[] time = toMinutesAndSeconds(startPosition);
						this.timeText.setText(String.format("%02d:%02d/%s", Integer.valueOf(time[0]),Integer.valueOf(time[1]), durationLabel));

						
					} else if (deltaX < -1) {
						startPosition -= seekStep;
						if (startPosition < 0) {
							startPosition = 0;
						}
						pendingSeekPosition = startPosition;
						
						int[] time = toMinutesAndSeconds(startPosition);
						this.timeText.setText(String.format("%02d:%02d/%s", Integer.valueOf(time[0]),Integer.valueOf(time[1]), durationLabel));

					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Seeks only when a drag changed the position, then clears the marker so a plain tap
			// does not seek.
			if (pendingSeekPosition != -1) {
				videoView.seekTo(pendingSeekPosition);
				pendingSeekPosition = -1;
				// The touch counts as consumed only when animationCycle is a multiple of 4,
				// including 0; otherwise the event is left to the touch area's own handling.
				if (animationCycle % 4 == 0) {
					consumed = true;
				}
			}
			break;
		default:
			break;
		}
		return consumed;
	}

	/**
	 * Truncates to whole seconds; for example, 61999 ms gives {1, 1}.
	 */
	private static int[] toMinutesAndSeconds(int durationMillis) {
		int s = durationMillis / 1000;
		return new int[] { s / 60, s % 60 };
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.playButton:
			pausedByUser = false;
			// The first tap broadcasts the "flag" extra as a string, then loads videoUrl and
			// starts. The seek bar stays disabled until onPrepared.
			if (!started) {
				int poi=playFlag;
			    Intent intent=new Intent();
                intent.setAction("com.syrotix.futuxiaoyuan.view.ReadingView");
                intent.putExtra("flag", poi+"");
                context.sendBroadcast(intent);
			
				started = true;
				seekBar.setEnabled(false);
				videoView.setVideoURI(Uri.parse(videoUrl));
				videoView.start();
				playButton.setImageResource(R.drawable.ic_home_video_pause_button);
				videoView.setBackgroundResource(0);
				
			} else {
				if (videoView.isPlaying()) {
					videoView.pause();
					playButton.setImageResource(R.drawable.ic_home_video_play_button);
					pausedByUser = true;
					playButton.setVisibility(View.VISIBLE);
				} else {
					videoView.start();
					playButton.setImageResource(R.drawable.ic_home_video_pause_button);
					pausedByUser = false;
				}
			}
			break;
		}

	}

	@Override
	public void onAnimationStart(Animator arg0) {
		
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Each finished animation bumps animationCycle, which onTouch tests modulo 4.
		animating = false;
		animationPending = false;
		animationCycle++;
		animationEndCount++;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		 // Runs for both timer updates and user drags, so the current-time label always follows
		 // the seek bar.
		 int[] time = toMinutesAndSeconds(progress);
	     currentTimeText.setText(String.format("%02d:%02d", time[0], time[1]));
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// A user drag pauses playback; onStopTrackingTouch then seeks to the released position and
		// resumes, even if playback was paused before.
		videoView.pause();	
        
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		 videoView.seekTo(seekBar.getProgress());
	     videoView.start();
		
	}
   
}
