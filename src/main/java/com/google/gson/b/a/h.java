package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds adapters that map an object's fields to JSON members by reflection, with one bound field
 * per JSON name.
 */
public final class h
    implements TypeAdapterFactory {

  private final com.google.gson.internal.ConstructorConstructor a_4;
  private final com.google.gson.FieldNamingStrategy b_3;
  private final com.google.gson.internal.Excluder c;

  public h(com.google.gson.internal.ConstructorConstructor constructorConstructor, com.google.gson.FieldNamingStrategy fieldNamingStrategy, com.google.gson.internal.Excluder excluder) {
    this.a_4 = constructorConstructor;
    this.b_3 = fieldNamingStrategy;
    this.c = excluder;
  }

  /**
   * A field takes part in a direction only when the excluder rejects neither its declared type nor
   * the field itself.
   */
  public boolean a(Field f, boolean serialize) {
    return !c.excludeClass(f.getType(), serialize) && !c.excludeField(f, serialize);
  }

  /**
   * A name from the annotation takes priority. Otherwise the naming strategy derives the name from
   * the field.
   */
  private String a(Field f) {
    com.google.gson.annotations.SerializedName serializedName = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
    return serializedName == null ? b_3.translateName(f) : serializedName.value();
  }

  @Override
  public <T> TypeAdapter<T> create(final com.google.gson.Gson context, final com.google.gson.reflect.TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Only primitive classes fail this check. Returning null lets another factory handle them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    com.google.gson.internal.ObjectConstructor<T> constructor = a_4.get(type);
    return new a<T>(constructor, a(context, type, raw));
  }

  private b a(final com.google.gson.Gson context, final Field field, final String name,
      final com.google.gson.reflect.TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
    final boolean isPrimitive = com.google.gson.internal.Primitives.isPrimitive((Type) fieldType.getRawType());

    return new b(name, serialize, deserialize) {
      // The adapter for the field's type is looked up once, when the field is bound, and not for
      // every value.
      final TypeAdapter<?> a = context.getAdapter(fieldType);

      @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree
      @Override void a(com.google.gson.stream.JsonWriter writer, Object value)
          throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        new k(context, a, fieldType.getType()).write(writer, fieldValue);
      }
      @Override void a(com.google.gson.stream.JsonReader reader, Object value)
          throws IOException, IllegalAccessException {
        Object fieldValue = a.read(reader);
        // A JSON null is never stored into a primitive field, because Field.set rejects null
        // there. The field keeps its current value.
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }
    };
  }

  private Map<String, b> a(com.google.gson.Gson context, com.google.gson.reflect.TypeToken<?> type, Class<?> raw) {
    // LinkedHashMap keeps declaration order, with subclass fields before superclass fields. This
    // fixes the order in which members are written.
    Map<String, b> result = new LinkedHashMap<String, b>();
    // Interfaces have no instance fields to bind, so they get an empty map.
    if (raw.isInterface()) {
      return result;
    }

    Type declaredType = type.getType();
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = a(field, true);
        boolean deserialize = a(field, false);
        if (!serialize && !deserialize) {
          continue;
        }
        // This is needed so private and package-private fields can be read and written.
        field.setAccessible(true);
        // Resolves type variables against the type being walked. A field of type T, seen through a
        // subtype that binds T to String, becomes String.
        Type fieldType = com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, field.getGenericType());
        b boundField = a(context, field, a(field),
            com.google.gson.reflect.TypeToken.get(fieldType), serialize, deserialize);
        // Two fields anywhere in the hierarchy with the same JSON name are rejected. An example is
        // a subclass field that hides a superclass field.
        b previous = result.put(boundField.g, boundField);
        if (previous != null) {
          throw new IllegalArgumentException(declaredType
              + " declares multiple JSON fields named " + previous.g);
        }
      }
      // Moves to the superclass, with its generic arguments resolved against the current type.
      type = com.google.gson.reflect.TypeToken.get(com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }

    return result;
  }

  /**
   * A bound field for fields used by {@link h}.
   */
  abstract static class b {
    /**
     * g is the JSON name, h says whether the field is written, and i says whether it is read.
     */
    final String g;
    final boolean h;
    final boolean i;

    protected b(String name, boolean serialized, boolean deserialized) {
      this.g = name;
      this.h = serialized;
      this.i = deserialized;
    }

    abstract void a(com.google.gson.stream.JsonWriter writer, Object value)
        throws IOException, IllegalAccessException;
    abstract void a(com.google.gson.stream.JsonReader reader, Object value)
        throws IOException, IllegalAccessException;
  }

  public static final class a<T> extends TypeAdapter<T> {

    private final com.google.gson.internal.ObjectConstructor<T> a;
    private final Map<String, b> b_3;

    private a(com.google.gson.internal.ObjectConstructor<T> constructor, Map<String, b> boundFields) {
      this.a = constructor;
      this.b_3 = boundFields;
    }

    @Override public T read(com.google.gson.stream.JsonReader in) throws IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // The instance is created before the object is opened, so each bound field can be set on it
      // as its member is read.
      T instance = a.construct();

      try {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          b field = b_3.get(name);
          // Members with no bound field, or not marked for reading, go to in.n() and not to a
          // field.
          if (field == null || !field.i) {
            in.skipValue();
          } else {
            field.a(in, instance);
          }
        }
      } catch (IllegalStateException e) {
        throw new JsonSyntaxException(e);
      } catch (IllegalAccessException e) {
        // setAccessible(true) was called on every bound field, so this exception is not expected.
        throw new AssertionError(e);
      }
      in.endObject();
      return instance;
    }

    @Override public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      try {
        for (b boundField : b_3.values()) {
          // Fields excluded from writing still stay in the map, because they may be read.
          if (boundField.h) {
            out.name(boundField.g);
            boundField.a(out, value);
          }
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError();
      }
      out.endObject();
    }
  }
}
