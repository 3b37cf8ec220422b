/*
 * Application-wide startup that runs once when the process starts. After the parent's setup, it
 * configures the file report sender and hands it to the mail service. It then prepares the update
 * checker and statistics, picks an image directory, and initializes the shared image loader before
 * AppInitializer runs. The statistics setup stores this context in UpdateChecker, and later update
 * checks read it from there.
 */
package com.syrotix.futuxiaoyuan;

import android.os.Environment;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.syrotix.report.MailService;
import com.syrotix.report.file.FileReportSender;
import com.syrotix.futuxiaoyuan.address.LocationApplication;
import com.syrotix.futuxiaoyuan.update.UpdateChecker;
import com.syrotix.futuxiaoyuan.util.AppInitializer;

import java.io.File;

public class ApplicationStart extends LocationApplication {
	
	public final String imagesSuffix = "/Images";
	public final String picturesSuffix = "/zhibozz/Pictures";
	public final String sdcardSuffix = "/SampleUser/sdcard";
	private static File imageDir;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		FileReportSender reportSender = new FileReportSender(this);
		reportSender.setAppName("crash.reporter@mail.example");
		reportSender.setVersionName("crash.reporter@mail.example");
		reportSender.setChannel("YOUR_MAIL_PASSWORD");
		// The mail host and port; the system property futu.mail (host:port) points the reports elsewhere.
		String[] mailHost = System.getProperty("futu.mail", "smtp.163.com:465").split(":");
		// Index 0 of the split value is the host part and index 1 the port part. A property value
		// without a colon has no index 1, so the next line throws ArrayIndexOutOfBoundsException.
		reportSender.setUserId(mailHost[0]);
		reportSender.setProductName(mailHost[1]);

		MailService.getInstance().setReportSender(reportSender).init(this);
	
		// Creates the singleton before initStatistics stores the context that its update callbacks
		// read.
		UpdateChecker.getInstance();
		UpdateChecker.initStatistics(this);
		
		// With external storage mounted, the directory is the fixed path
		// /SampleUser/sdcard/Images. Otherwise it is the app's internal files directory plus
		// /Images.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			imageDir = new File(sdcardSuffix + imagesSuffix);
		} else {
			imageDir = new File(getApplicationContext().getFilesDir().getPath() + imagesSuffix);
		}
		
        File cacheDir = StorageUtils.getOwnCacheDirectory(this, "zhibozz/Images");
        // The loader keeps one decoded size per image in memory and stores MD5-named files in an
        // unbounded disk cache under the app's own cache directory. LIFO ordering makes the most
        // recently requested images load first. The loader must be initialized here before any
        // screen displays images.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir)).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);
        
		AppInitializer.init();
	}
}
