/*
 * Fills an existing Imprint from a byte array, field by field, in the exact order ImprintWriter
 * writes them; any change to one side must be mirrored in the other.
 */
package app.store;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Fills an imprint from the bytes ImprintWriter wrote.
 */
public class ImprintReader {

	public void read(final Imprint imprint, final byte[] data) throws IOException {
		final DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		imprint.setVersion(in.readInt());
		imprint.setChecksum(in.readUTF());
		for (int n = in.readInt(); n > 0; n--) {
			final String key = in.readUTF();
			// A false flag skips the value and gives null, which ImprintEntry treats as unset.
			final String value = in.readBoolean() ? in.readUTF() : null;
			final long timestamp = in.readLong();
			// put replaces an existing key, so entries already in the imprint survive unless the
			// data repeats their key.
			imprint.getEntries().put(key, new ImprintEntry(value, timestamp, in.readUTF()));
		}
	}

}
