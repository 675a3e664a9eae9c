package app.store;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Writes an imprint: version, checksum, entry count, then per entry its key, whether the value is
 * set, the value when set, the timestamp and the check. ImprintReader reads the same layout.
 */
public class ImprintWriter {

	public byte[] write(final Imprint imprint) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(imprint.getVersion());
		out.writeUTF(imprint.getChecksum());
		out.writeInt(imprint.getEntries().size());
		for (final Map.Entry<String, ImprintEntry> e : imprint.getEntries().entrySet()) {
			out.writeUTF(e.getKey());
			out.writeBoolean(e.getValue().hasValue());
			if (e.getValue().hasValue()) {
				out.writeUTF(e.getValue().getValue());
			}
			out.writeLong(e.getValue().getTimestamp());
			out.writeUTF(e.getValue().getCheck());
		}
		out.flush();
		return bytes.toByteArray();
	}

}
