/*
 * Appends one error entry to a file: a header line, then the throwable's stack trace.
 */
package com.syrotix.crash;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class LogWriter 
{
	/**
	 * Month-day time with milliseconds, no year; it is used only inside the static synchronized
	 * write, so formatting never runs concurrently.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

	public static synchronized void write(final File file, final String tag, final String msg, final Throwable throwable) 
	{
		final String level = "E";
		// Creates missing parent directories; a failed createNewFile is only printed, and the
		// append-mode FileWriter below opens or creates the file itself.
		file.getParentFile().mkdirs();
		if (!file.exists()) 
		{
			try 
			{
				file.createNewFile();
			} 
			catch (final IOException e) 
			{
				e.printStackTrace();
			}
		}

		// The header reads as date, space, E/tag, space, msg, for example "MM-dd HH:mm:ss.SSS
		// E/CrashHandler msg"; a null msg is appended as "null".
		final String date = DATE_FORMAT.format(Calendar.getInstance().getTime());

		synchronized (file)
		{
			FileWriter fw = null;
			BufferedWriter writer = null;
			PrintWriter printWriter = null;
			
			try 
			{
				// Opens in append mode so earlier entries stay; if opening fails, write returns
				// and nothing is written.
				fw = new FileWriter(file, true);
			} 
			catch (final IOException e) 
			{
				closeQuietly(fw);
				closeQuietly(writer);
				closeQuietly(printWriter);
				return;
			}
			
			// Both wrappers sit on the same FileWriter, so the header is flushed before the stack
			// trace to keep it first in the file.
			writer = new BufferedWriter(fw);
			
			printWriter = new PrintWriter(fw);
			
			try 
			{
				writer.append(date).append(" ").append(level).append('/').append(tag).append(" ").append(msg).append('\n');
				writer.flush();
				throwable.printStackTrace(printWriter);
				printWriter.flush();
				fw.flush();
			} 
			catch (final IOException ignore) 
			{
				
			}
			
			// Write errors are swallowed and all three streams are still closed, each ignoring its
			// own close error.
			closeQuietly(fw);
			closeQuietly(writer);
			closeQuietly(printWriter);
		}
	}

	private static void closeQuietly(final Closeable stream) 
	{
		if (stream != null)
		{
			try 
			{
				stream.close();
			}
			catch (IOException ignore) 
			{
				
			}
		}
	}
}
