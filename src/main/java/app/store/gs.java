package app.store;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Writes an imprint: version, checksum, entry count, then per entry its key, whether the value is
 * set, the value when set, the timestamp and the check. gp reads the same layout.
 */
public class gs {

	public byte[] a(final cn imprint) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(imprint.c());
		out.writeUTF(imprint.e());
		out.writeInt(imprint.a().size());
		for (final Map.Entry<String, cu> e : imprint.a().entrySet()) {
			out.writeUTF(e.getKey());
			out.writeBoolean(e.getValue().b());
			if (e.getValue().b()) {
				out.writeUTF(e.getValue().a());
			}
			out.writeLong(e.getValue().c());
			out.writeUTF(e.getValue().e());
		}
		out.flush();
		return bytes.toByteArray();
	}

}
