/*
 * Converts java.sql.Time to and from 12-hour clock text. FACTORY matches only the exact Time
 * class. write and read cast and forward to the synchronized writeTime and readTime, which share
 * one formatter.
 */
package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for java.sql.Time. It uses a 12-hour clock, hours 01 to 12, with an AM/PM marker in the
 * default locale.
 */
public final class TimeTypeAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      @SuppressWarnings("unchecked")
      TypeAdapter<T> timeTypeAdapter = (typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null);
      return timeTypeAdapter;
    }
  };

  /**
   * Shared mutable formatter, which is why the read and write methods are synchronized.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
		writeTime(out, (Time)value);
	}

	@Override
	public Object read(com.google.gson.stream.JsonReader in) throws IOException {
		return readTime(in);
	}
	
  public synchronized Time readTime(com.google.gson.stream.JsonReader in) throws IOException 
  { 
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      // The text has no date part, so the parsed value's date fields come from the formatter's
      // defaults. Only the time of day round-trips.
      Date date = format.parse(in.nextString());
      // The Time is built from the parsed millisecond value, whatever date part the parse
      // supplied.
      return new Time(date.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void writeTime(com.google.gson.stream.JsonWriter out, Time value) throws IOException {
    // With an English default locale, 13:05:09 is written as "01:05:09 PM". The pattern has no
    // fraction of a second, so milliseconds are dropped. A null is written as JSON null.
    out.value(value == null ? null : format.format(value));
  }

}
