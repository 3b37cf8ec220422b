/*
 * Checks the crash-report path against a local MailReceiver. An uncaught exception on a thread is
 * expected to leave crash.log in the app's files folder and kill the process. MailService.init at
 * the next start then mails the log as a Base64 attachment and deletes it, and with the receiver
 * down the log stays. The Base64 and quoted-printable encoder streams are checked against
 * java.util.Base64 and a known string. setUp clears the receiver's mails, its down flag and its
 * refused count, because the receiver is shared by all tests.
 */
package com.syrotix.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mail.mime.codec.Base64OutputStream;
import com.mail.mime.codec.QuotedPrintableOutputStream;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.MailReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.Base64;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	private MailReceiver receiver;
	private Application app;
	private File log;

	@Before
	public void setUp() throws Exception {
		receiver = MailReceiver.start();
		receiver.mails.clear();
		receiver.down = false;
		receiver.refused = 0;
		app = RuntimeEnvironment.getApplication();
		log = new File(app.getFilesDir(), "crash.log");
	}

	private void crash(final String message) throws Exception {
		// The exception is thrown on its own thread, so it is uncaught there and reaches the
		// default handler rather than failing the test thread. join waits for that thread to end.
		Thread screen = new Thread(new CrashingTask(message));
		screen.start();
		screen.join();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowProcess.wasKilled(android.os.Process.myPid());
			}
		});
		// The kill record is cleared so that the next crash in the same run is detected afresh.
		ShadowProcess.clearKilledProcesses();
	}

	@Test
	public void aCrashLogIsMailedAtTheNextStartThenDeleted() throws Exception {
		crash("boom in a screen");
		assertTrue(log.length() > 0);
		MailService.getInstance().init(app);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return receiver.mails.size() == 1 && !log.exists();
			}
		});
		String mail = receiver.mails.get(0);
		// The attachment body is the text after the blank line that follows the attachment header,
		// up to the closing boundary. The MIME decoder skips the line breaks, and trim drops the
		// trailing CRLF.
		String attachment = mail.substring(mail.indexOf("\r\n\r\n", mail.indexOf("Content-Disposition: attachment")) + 4,
				mail.indexOf("--report-boundary--"));
		assertTrue(new String(Base64.getMimeDecoder().decode(attachment.trim()), "UTF-8").contains("IllegalStateException: boom in a screen"));
	}

	@Test
	public void withTheMailServerDownTheLogStays() throws Exception {
		receiver.down = true;
		crash("boom while offline");
		MailService.getInstance().init(app);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return receiver.refused == 1;
			}
		});
		// A short grace period after the refused send, so that a late deletion or a second send
		// would show up before the asserts.
		Thread.sleep(200);
		assertTrue(log.length() > 0);
		assertEquals(0, receiver.mails.size());
	}

	@Test
	public void base64AndQuotedPrintableAreWrittenInMimeLines() throws Exception {
		// Lengths 0 to 3 cover empty input and every padding case (length mod 3 is 0, 1 or 2).
		// MIME lines hold 76 characters, which is 57 bytes. So 58 bytes needs two lines, and 200
		// bytes gives 268 characters over four lines.
		for (int length : new int[] { 0, 1, 2, 3, 58, 200 }) {
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				// i*37 cast to byte spreads the values over the whole byte range, negatives
				// included.
				data[i] = (byte) (i * 37);
			}
			ByteArrayOutputStream encoded = new ByteArrayOutputStream();
			OutputStream encoder = new Base64OutputStream(encoded);
			encoder.write(data);
			encoder.close();
			// The stream must match the JDK's MIME encoder exactly: CRLF between lines and none
			// after the last one.
			assertEquals(Base64.getMimeEncoder().encodeToString(data), encoded.toString("US-ASCII"));
			assertArrayEquals(data, Base64.getMimeDecoder().decode(encoded.toByteArray()));
		}
		ByteArrayOutputStream quoted = new ByteArrayOutputStream();
		OutputStream encoder = new QuotedPrintableOutputStream(quoted);
		encoder.write("a b \nc ".getBytes("US-ASCII"));
		encoder.close();
		// Both spaces that come before a line end are written as =20, the bare \n becomes CRLF,
		// and the inner spaces stay as they are.
		assertEquals("a b=20\r\nc=20", quoted.toString("US-ASCII"));
	}

	private static final class CrashingTask implements Runnable {
		private final String message;

		CrashingTask(String message) {
			this.message = message;
		}

		public void run() {
			throw new IllegalStateException(message);
		}
	}
}
