/*
 * Static helpers: an MD5 hex digest, used for the device id hash; a reader that drains a stream
 * into bytes; a closer that tolerates null; and a file writer that releases its stream even when
 * the write fails.
 */
package app.store;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

	/**
	 * MD5 of the UTF-8 bytes, as lowercase hex.
	 */
	public static String md5(final String s) {
		try {
			final byte[] md5 = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			final StringBuilder sb = new StringBuilder();
			for (final byte b : md5) {
				// %02x prints each signed byte as two lowercase hex digits, so byte -1 gives "ff"
				// and 10 gives "0a". The 16 digest bytes therefore give 32 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (final NoSuchAlgorithmException e) {
			// Java platforms must provide MD5, so this rethrows the checked exception as an
			// unchecked one.
			throw new RuntimeException(e);
		}
	}

	public static byte[] readAll(final InputStream is) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final byte[] buf = new byte[4096];
		int n;
		// read returns -1 only at end of stream and may fill less than the buffer, so exactly n
		// bytes are copied each time. The caller still owns the stream and must close it.
		while ((n = is.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/**
	 * Closes, ignoring null and any IOException.
	 */
	public static void closeQuietly(final Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (final IOException e) {
			}
		}
	}

	public static void write(final File file, final byte[] data) throws IOException {
		final FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			// Runs even when write throws, so the file handle is released. A failure to close is
			// ignored and the write's exception still propagates.
			closeQuietly(out);
		}
	}

}
