/*
 * Shows a row of advertisement images in a pager with a title, a page count and one indicator dot
 * per ad, and turns the pages on a timer. Construction inflates the layout into this frame, sets
 * up the shared ImageLoader, and hooks an adapter and a page-change listener (both built with this
 * view) to the pager. Callers then call setAdList and startCarousel, in that order. startCarousel
 * builds one ImageView per ad, shows the matching dots and starts a fixed-rate task on a
 * single-thread scheduler, which onDetachedFromWindow shuts down.
 */
package com.syrotix.futuxiaoyuan.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.util.ManualViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Children come from the inflated layout. The lists below are filled by startCarousel, and all of
 * them are indexed by ad position.
 */
public class ADCarouselView extends FrameLayout{

	/**
	 * 图片轮播时间间隔，单位秒
	 */
	private long intervalSeconds;

	/**
	 * 定时任务工作
	 */
	private ScheduledExecutorService scheduler;

	/**
	 * 图片标题
	 */
	TextView titleText;

	/**
	 * 指示点
	 */
	List<View> indicatorViews;
	
	/**
	 * 指示点
	 */
	private List<View> dotViews;

	/**
	 * Indicator dots made visible by startCarousel, one per ad in list order.
	 */
	private List visibleViews;

	/**
	 * 图片列表
	 */
	List<ImageView> imageViews;

	/**
	 * Ads stored by setAdList. startCarousel does nothing while this is null or empty, and it
	 * reads the show time only from the first entry.
	 */
	List<AdVo> adList;

	/**
	 * 广告状态值
	 */
	private int stateCode = 0;

	/**
	 * 展示图片的ViewPager
	 */
	ManualViewPager viewPager;

	/**
	 * The process-wide ImageLoader singleton, configured in initView.
	 */
	private ImageLoader imageLoader;

	/**
	 * Per-image options: a gray placeholder while loading, for an empty URI and on failure; memory
	 * and disk caching; 16-bit RGB_565 bitmaps; and EXACTLY scaling.
	 */
	private DisplayImageOptions displayOptions;
	
	private View rootView;

	Handler handler;

	/**
	 * 页数总计
	 */
	TextView countText;
	
	/**
	 * 当前播放页
	 */
	int pageIndex;
	
	Context context;
	
	/**
	 * Folder name handed to StorageUtils.getOwnCacheDirectory; the unlimited disk cache lives
	 * there.
	 */
	public static String cacheDir = "imageloader/Cache";

	/**
	 * 初始化布局和ViewPager
	 */
	public ADCarouselView(Context context) {
		super(context);
		
		handler = new AdCarouselHandler(ADCarouselView.this);
		
		pageIndex = 0;
		this.context = context;
		// Inflation must come before initView, because initView looks up the pager, title and
		// count views inside the inflated layout.
		inflateView();
		initView();
	}

	public ADCarouselView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		handler = new AdCarouselHandler(ADCarouselView.this);
		
		pageIndex = 0;
		this.context = context;
		inflateView();
		initView();
	}

	public ADCarouselView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		handler = new AdCarouselHandler(ADCarouselView.this);
		
		pageIndex = 0;
		this.context = context;
		inflateView();
		initView();
	}

	
	/**
	 * 设置广告状态值
	 * @param interval
	 */
	public final void setState(String interval) {
		// Empty text and the literal strings null or NULL map to state 0. Anything else must parse
		// as an integer after trimming: " 2 " gives 2, and non-numeric text throws
		// NumberFormatException.
		if (interval.equals("") || interval.equals("null")
				|| interval.equals("NULL"))
			stateCode = 0;
		else
			stateCode = Integer.parseInt(interval.toString().trim());
	}

	private void inflateView(){
		// Passing this as the root attaches the layout's children directly to this frame, so
		// findViewById on this view reaches them.
		rootView = LayoutInflater.from(context).inflate(
				R.layout.new_home_ad,
				this);
	}
	
	private void initView(){
		File cacheDirFile = StorageUtils.getOwnCacheDirectory(context, cacheDir);
		// Default options for any display call on the shared loader that passes none of its own:
		// clear the target view first, and cache in memory and on disk.
		DisplayImageOptions cacheImageoOptions = new DisplayImageOptions.Builder()
				.resetViewBeforeLoading()
				.cacheInMemory().cacheOnDisc().build();
		
		// Memory cache is an LRU capped at 3 MB, and one image is not kept in memory at several
		// sizes. The disk cache in cacheDirFile has no size limit. LIFO loads the most recently
		// requested image first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(cacheImageoOptions)
				.memoryCache(new LruMemoryCache(3 * 1024 * 1024))
				.memoryCacheSize(3 * 1024 * 1024)
				.diskCacheSize(8 * 1024 * 1024)
				.denyCacheImageMultipleSizesInMemory().diskCache(new UnlimitedDiskCache(cacheDirFile))
				.writeDebugLogs()
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		// Initialises the global ImageLoader; every constructed carousel repeats this call with
		// the same configuration.
		ImageLoader.getInstance().init(config);
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_gray)
				.showImageForEmptyUri(R.drawable.loading_gray)
				.showImageOnFail(R.drawable.loading_gray)
				.cacheInMemory().cacheOnDisc().bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY).build();
		imageViews = new ArrayList();
		indicatorViews = new ArrayList();
		
		visibleViews = new ArrayList();

		dotViews = new ArrayList();
				
		// 初始化广告标题
		titleText = (TextView) findViewById(R.id.content);

		// 初始化页数
		countText = (TextView) findViewById(R.id.count);
		
		viewPager = (ManualViewPager) findViewById(R.id.viewPager);
		// The adapter and the listener both receive this view; the (byte) 0 argument is passed as
		// is.
		viewPager.setAdapter(new AdCarouselPagerAdapter(ADCarouselView.this, (byte) 0));
		viewPager.setOnPageChangeListener(new AdPageChangeListener(ADCarouselView.this, (byte) 0));
	}
	
	public final void startCarousel(){
		if (adList == null || adList.size() <= 0)
			return;
		
		// Reset first, so an empty or missing show time leaves automatic turning off.
		intervalSeconds = 0;
		// Only the first ad's show time counts. For example, "5" gives a page turn every five
		// seconds, and a non-numeric value throws NumberFormatException.
		String seconds = ((AdVo)this.adList.get(0)).getShowTime();
		if(seconds != null && !seconds.equals(""))
			intervalSeconds = Integer.parseInt(seconds.trim());
		
		// Maps each ad position to one of the fixed dot ids in the layout, counting up from
		// first_dot.
		for(int i = 0; i < adList.size(); i ++){
			if(i == 0)
				dotViews.add(findViewById(R.id.first_dot));
			if(i == 1)
				dotViews.add(findViewById(R.id.second_dot));
			if(i == 2)
				dotViews.add(findViewById(R.id.third_dot));
			if(i == 3)
				dotViews.add(findViewById(R.id.forth_dot));
			if(i == 4)
				dotViews.add(findViewById(R.id.fifth_dot));
			if(i == 5)
				dotViews.add(findViewById(R.id.sixth_dot));
			if(i == 6)
				dotViews.add(findViewById(R.id.seventh_dot));
			if(i == 7)
				dotViews.add(findViewById(R.id.eighth_dot));
			if(i == 8)
				dotViews.add(findViewById(R.id.ninth_dot));
			if(i == 9)
				dotViews.add(findViewById(R.id.tenth_dot));
		}

		for(int i = 0; i < adList.size(); i ++){
			indicatorViews.add(dotViews.get(i));
		}

		// For each ad: an ImageView whose picture loads asynchronously from the ad's URL using
		// displayOptions and is cropped to fill, plus the ad's dot, which is shown and recorded as
		// visible.
		for (int i = 0; i < adList.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageLoader.displayImage(((AdVo)this.adList.get(i)).getImgUrl(), imageView,
					displayOptions);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageViews.add(imageView);
			((View)indicatorViews.get(i)).setVisibility(View.VISIBLE);
			visibleViews.add(indicatorViews.get(i));
		}

		/**
		 * 创建定时任务，广告轮播
		 */
		if (scheduler != null) {
			// Shutting down the previous scheduler also drops its periodic task, because a
			// scheduled thread pool cancels periodic tasks on shutdown by default. A second call
			// therefore does not leave two rotations running.
			scheduler.shutdown();
		}
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// 按广告设定的时间间隔切换图片; without a show time the ads don't turn by themselves.
		if (intervalSeconds > 0) {
			// The first turn comes after one interval, then one per interval; with 5 seconds the
			// pages turn at 5 s, 10 s, 15 s and so on.
			scheduler.scheduleAtFixedRate(new AdAutoScrollTask(ADCarouselView.this, (byte) 0),
					intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (scheduler != null) {
			// Stops the page-turning task when the view leaves the window; calling startCarousel
			// again creates a fresh scheduler.
			scheduler.shutdown();
		}
	}
	
	public final void setAdList(List adList){
		// Only stores the list; the carousel is built later, by startCarousel.
		this.adList = adList;
	}	
}
