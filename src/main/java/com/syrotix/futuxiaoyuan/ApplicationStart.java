package com.syrotix.futuxiaoyuan;

import android.app.Application;
import android.os.Environment;

import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.i;
import com.syrotix.report.MailService;
import com.syrotix.report.file.FileReportSender;
import com.syrotix.futuxiaoyuan.update.UpdateChecker;
import com.syrotix.futuxiaoyuan.util.AppInitializer;

import java.io.File;

public class ApplicationStart extends Application {
	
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
		reportSender.setUserId("smtp.163.com");
		reportSender.setProductName("465");

		MailService.getInstance().setReportSender(reportSender).init(this);
	
		UpdateChecker.getInstance();
		UpdateChecker.initStatistics(this);
		
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			imageDir = new File(sdcardSuffix + imagesSuffix);
		} else {
			imageDir = new File(getApplicationContext().getFilesDir().getPath() + imagesSuffix);
		}
		
        File cacheDir = com.a.a.c.h.a(this, "zhibozz/Images");
        g_2 config = new i(this).b().c()
                .a(new com.a.a.a.a.b.c_2()).a(com.a.a.b.a.h.b).d()
                .a(new com.a.a.a.a.a.b_2(cacheDir)).e().f();
        f_2.a().a(config);
        
		AppInitializer.init();
	}
}
