package com.google.gson.b.a;

import com.google.gson.t;
import com.google.gson.w;
import com.google.gson.x;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date. It reads and writes the pattern "MMM d, yyyy": abbreviated month,
 * unpadded day and four-digit year, in the default locale.
 */
public final class i extends w {

  public static final x a = new x() {

    @Override
    public <T> w<T> a(com.google.gson.f gson, com.google.gson.c.a<T> typeToken) {
      @SuppressWarnings("unchecked")
      w<T> sqlDateTypeAdapter = typeToken.a() == Date.class ? (w<T>)new i() : null;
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
  public void a(com.google.gson.d.c out, Object value) throws IOException {
		a(out, (Date)value);
	}

	@Override
	public Object b(com.google.gson.d.a in) throws IOException {
		return a(in);
	}
	
  public synchronized Date a(com.google.gson.d.a in) throws IOException 
  { 
    if (in.f() == com.google.gson.d.b.NULL) {
      in.j();
      return null;
    }
    try {
    	// parse yields a java.util.Date, which is converted through its millisecond value.
    	// Unparseable text is wrapped in t.
    	return new java.sql.Date(b_3.parse(in.h()).getTime());
    } catch (ParseException e) {
      throw new t(e);
    }
  }

  public synchronized void a(com.google.gson.d.c out, Date value) throws IOException {
    out.b(value == null ? null : b_3.format(value));
  }
}
