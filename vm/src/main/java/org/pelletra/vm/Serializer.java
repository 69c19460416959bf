/*
 * Writes a Call through Java serialization into a byte array. The stream is closed before
 * toByteArray, so all buffered bytes are included. A non-serializable argument raises an
 * IOException, which is rethrown unchecked.
 */
package org.pelletra.vm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

public class Serializer {
	public static byte[] fromCallToBytes(Call call) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(call);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}
}
