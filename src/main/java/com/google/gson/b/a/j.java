package com.google.gson.b.a;

import com.google.gson.t;
import com.google.gson.w;
import com.google.gson.x;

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
public final class j extends w {
  public static final x a = new x() {

    @Override
    public <T> w<T> a(com.google.gson.f gson, com.google.gson.c.a<T> typeToken) {
      @SuppressWarnings("unchecked")
      w<T> timeTypeAdapter = (typeToken.a() == Time.class ? (w<T>) new j() : null);
      return timeTypeAdapter;
    }
  };

  /**
   * Shared mutable formatter, which is why the read and write methods are synchronized.
   */
  private final DateFormat b_3 = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public void a(com.google.gson.d.c out, Object value) throws IOException {
		a(out, (Time)value);
	}

	@Override
	public Object b(com.google.gson.d.a in) throws IOException {
		return a(in);
	}
	
  public synchronized Time a(com.google.gson.d.a in) throws IOException 
  { 
    if (in.f() == com.google.gson.d.b.NULL) {
      in.j();
      return null;
    }
    try {
      // The text has no date part, so the parsed value's date fields come from the formatter's
      // defaults. Only the time of day round-trips.
      Date date = b_3.parse(in.h());
      return new Time(date.getTime());
    } catch (ParseException e) {
      throw new t(e);
    }
  }

  public synchronized void a(com.google.gson.d.c out, Time value) throws IOException {
    out.b(value == null ? null : b_3.format(value));
  }

}
