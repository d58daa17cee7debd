/*
 * Converts java.sql.Date to and from text in one fixed pattern. FACTORY supplies an adapter only
 * for that exact class. The untyped write and read cast and forward to the synchronized writeDate
 * and readDate, which share one formatter.
 */
package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date. It reads and writes the pattern "MMM d, yyyy": abbreviated month,
 * unpadded day and four-digit year, in the default locale.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      @SuppressWarnings("unchecked")
      TypeAdapter<T> sqlDateTypeAdapter = typeToken.getRawType() == Date.class ? (TypeAdapter<T>)new SqlDateTypeAdapter() : null;
      return sqlDateTypeAdapter;
    }
  };

  /**
   * SimpleDateFormat keeps mutable state, so every use of it goes through a synchronized method.
   */
  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

	public SqlDateTypeAdapter() {
	}

  @Override
  public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
		// Any value that is not a java.sql.Date fails this cast with ClassCastException.
		writeDate(out, (Date)value);
	}

	@Override
	public Object read(com.google.gson.stream.JsonReader in) throws IOException {
		return readDate(in);
	}
	
  public synchronized Date readDate(com.google.gson.stream.JsonReader in) throws IOException 
  { 
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
    	// parse yields a java.util.Date, which is converted through its millisecond value.
    	// Unparseable text is wrapped in JsonSyntaxException.
    	return new java.sql.Date(format.parse(in.nextString()).getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void writeDate(com.google.gson.stream.JsonWriter out, Date value) throws IOException {
    // A null value goes to value(String) as null, which JsonWriter writes as JSON null, so reading
    // it back returns null.
    out.value(value == null ? null : format.format(value));
  }
}
