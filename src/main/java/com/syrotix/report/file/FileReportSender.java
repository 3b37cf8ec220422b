/*
 * Sends one report file through a ReportBuilder with app and user metadata. The setters only store
 * values, so they must be called before send, and any field left unset is passed as null. send
 * builds the report, starts it, attaches the file, sends it, and deletes the file only on success.
 */
package com.syrotix.report.file;

import android.content.Context;

import com.syrotix.report.ReportSender;

import java.io.File;

public final class FileReportSender extends ReportSender 
{
	private String appName;
	private String versionName;
	private String channel;
	private String userId;
	private String productName;
	
	public FileReportSender(Context context) 
	{
		super(context);
	}
	
	public final void setAppName(final String appName)
	{
		this.appName = appName;
	}
	
	public final void setVersionName(final String versionName)
	{
		this.versionName = versionName;
	}
	
	public final void setChannel(final String channel)
	{
		this.channel = channel;
	}
	
	public final void setUserId(final String userId)
	{
		this.userId = userId;
	}
	
	public final void setProductName(final String productName)
	{
		this.productName = productName;
	}
	
	/**
	 *
	 * send process
	 */
	@Override
	protected final void send(final String id, final String deviceId, final File file) 
	{
			// versionName fills both the versionName and the appVersion fields.
			final ReportBuilder model = 
					new ReportBuilder()
							.versionName(versionName)
							.channel(channel)
							.appVersion(versionName)
							.appName(appName)
							.userId(userId)
							.productName(productName)
							.id(id)
							.deviceId(deviceId)
							;
			// Started before attachFile and send are called.
			model.start();
			try
			{
				model.attachFile(file.getPath());
				model.send();
				// Reached only if send returned without throwing; otherwise the file is kept and
				// the error is printed.
				file.delete();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
	}
}
