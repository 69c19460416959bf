/*
 * Turns bytes written by Serializer.fromCallToBytes back into a Call. A missing class is rethrown
 * as IOException, and a stream holding another type fails the cast.
 */
package org.pelletra.vm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class Deserializer {
	public static Call fromBytesToCall(byte[] bytes) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (Call) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
