/*
 * Runnable that passes one report file to its owner's send, along with IDs looked up from
 * owner.context when it runs.
 */
package com.syrotix.report;

import java.io.File;

final class ReportTask implements Runnable
{
		final ReportSender owner;
		private final File file;
		
		ReportTask(final ReportSender owner, File file)
		{
			this.owner = owner;
			this.file = file;
		}

		@Override
		public final void run() 
		{
			owner.send(ReportSender.getId(owner.context), owner.getDeviceId(owner.context), file);
		}
}
