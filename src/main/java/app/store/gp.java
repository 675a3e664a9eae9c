package app.store;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Fills an imprint from the bytes gs wrote.
 */
public class gp {

	public void a(final cn imprint, final byte[] data) throws IOException {
		final DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		imprint.a(in.readInt());
		imprint.a(in.readUTF());
		for (int n = in.readInt(); n > 0; n--) {
			final String key = in.readUTF();
			final String value = in.readBoolean() ? in.readUTF() : null;
			final long timestamp = in.readLong();
			imprint.a().put(key, new cu(value, timestamp, in.readUTF()));
		}
	}

}
