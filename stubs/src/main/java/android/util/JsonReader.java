/*
 * Stand-in for Android's android.util.JsonReader, which no served package runs outside Android.
 * com.gardalia.ws.DataTransformUtil uses it; this class hands each call on to Gson's streaming
 * com.google.gson.stream.JsonReader and carries only the members that code calls.
 */
package android.util;

import java.io.IOException;
import java.io.Reader;

public final class JsonReader {
	private final com.google.gson.stream.JsonReader reader;

	public JsonReader(Reader in) {
		this.reader = new com.google.gson.stream.JsonReader(in);
	}

	public void beginObject() throws IOException {
		reader.beginObject();
	}

	public void endObject() throws IOException {
		reader.endObject();
	}

	public boolean hasNext() throws IOException {
		return reader.hasNext();
	}

	public String nextName() throws IOException {
		return reader.nextName();
	}

	public String nextString() throws IOException {
		return reader.nextString();
	}
}
