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
public final class i extends TypeAdapter {

  public static final TypeAdapterFactory a = new TypeAdapterFactory() {

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      @SuppressWarnings("unchecked")
      TypeAdapter<T> sqlDateTypeAdapter = typeToken.getRawType() == Date.class ? (TypeAdapter<T>)new i() : null;
      return sqlDateTypeAdapter;
    }
  };

  /**
   * SimpleDateFormat keeps mutable state, so every use of it goes through a synchronized method.
   */
  private final DateFormat b_3 = new SimpleDateFormat("MMM d, yyyy");

	public i() {
	}

  @Override
  public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
		a(out, (Date)value);
	}

	@Override
	public Object read(com.google.gson.stream.JsonReader in) throws IOException {
		return a(in);
	}
	
  public synchronized Date a(com.google.gson.stream.JsonReader in) throws IOException 
  { 
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
    	// parse yields a java.util.Date, which is converted through its millisecond value.
    	// Unparseable text is wrapped in t.
    	return new java.sql.Date(b_3.parse(in.nextString()).getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void a(com.google.gson.stream.JsonWriter out, Date value) throws IOException {
    out.value(value == null ? null : b_3.format(value));
  }
}
