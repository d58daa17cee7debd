/*
 * Turns a class into a JSON object adapter by reflection. create skips primitives, obtains a
 * constructor for the type and calls getBoundFields. getBoundFields walks from the requested class
 * up to Object and wraps each field the excluder lets through into a BoundField keyed by its JSON
 * name. Each BoundField looks up its field type's adapter once. Reads use that adapter directly,
 * while writes go through TypeAdapterRuntimeTypeWrapper so a value's runtime class can pick a more
 * specific adapter. Adapter drives the BoundFields: read fills a freshly constructed instance
 * member by member, and write emits the fields in the map's order.
 */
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
public final class ReflectiveTypeAdapterFactory
    implements TypeAdapterFactory {

  private final com.google.gson.internal.ConstructorConstructor constructorConstructor;
  private final com.google.gson.FieldNamingStrategy fieldNamingPolicy;
  private final com.google.gson.internal.Excluder excluder;

  public ReflectiveTypeAdapterFactory(com.google.gson.internal.ConstructorConstructor constructorConstructor, com.google.gson.FieldNamingStrategy fieldNamingStrategy, com.google.gson.internal.Excluder excluder) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = fieldNamingStrategy;
    this.excluder = excluder;
  }

  /**
   * A field takes part in a direction only when the excluder rejects neither its declared type nor
   * the field itself.
   */
  public boolean includeField(Field f, boolean serialize) {
    // This is called once per direction, so a field may be bound for one direction only. If the
    // excluder rejects it just for reading, it gets serialize true and deserialize false, so it is
    // written but skipped on input.
    return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
  }

  /**
   * A name from the annotation takes priority. Otherwise the naming strategy derives the name from
   * the field.
   */
  private String getFieldName(Field f) {
    com.google.gson.annotations.SerializedName serializedName = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
    // The annotation's value is used verbatim and never passes through the naming strategy.
    return serializedName == null ? fieldNamingPolicy.translateName(f) : serializedName.value();
  }

  @Override
  public <T> TypeAdapter<T> create(final com.google.gson.Gson context, final com.google.gson.reflect.TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Only primitive classes fail this check. Returning null lets another factory handle them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    // The constructor and the bound fields are resolved once here and reused for every value this
    // adapter handles.
    com.google.gson.internal.ObjectConstructor<T> constructor = constructorConstructor.get(type);
    return new Adapter<T>(constructor, getBoundFields(context, type, raw));
  }

  private BoundField createBoundField(final com.google.gson.Gson context, final Field field, final String name,
      final com.google.gson.reflect.TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
    // This is taken from the resolved field type, so a field of type int counts as primitive while
    // a field of type Integer does not.
    final boolean isPrimitive = com.google.gson.internal.Primitives.isPrimitive(fieldType.getRawType());

    return new BoundField(name, serialize, deserialize) {
      // The adapter for the field's type is looked up once, when the field is bound, and not for
      // every value.
      final TypeAdapter<?> typeAdapter = context.getAdapter(fieldType);

      @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree
      @Override void write(com.google.gson.stream.JsonWriter writer, Object value)
          throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // A new wrapper is made for each write and given the declared field type. A field declared
        // Object that holds a String is therefore written by the String adapter, not the Object
        // one.
        new TypeAdapterRuntimeTypeWrapper(context, typeAdapter, fieldType.getType()).write(writer, fieldValue);
      }
      @Override void read(com.google.gson.stream.JsonReader reader, Object value)
          throws IOException, IllegalAccessException {
        // Reading always uses the declared type's adapter, since the JSON carries no runtime
        // class.
        Object fieldValue = typeAdapter.read(reader);
        // A JSON null is never stored into a primitive field, because Field.set rejects null
        // there. The field keeps its current value.
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }
    };
  }

  private Map<String, BoundField> getBoundFields(com.google.gson.Gson context, com.google.gson.reflect.TypeToken<?> type, Class<?> raw) {
    // LinkedHashMap keeps declaration order, with subclass fields before superclass fields. This
    // fixes the order in which members are written.
    Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
    // Interfaces have no instance fields to bind, so they get an empty map.
    if (raw.isInterface()) {
      return result;
    }

    Type declaredType = type.getType();
    // Object's own fields are never bound, because the walk stops once it reaches Object.
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = includeField(field, true);
        boolean deserialize = includeField(field, false);
        // Fields excluded in both directions never enter the map, so they cannot trigger the
        // duplicate-name error.
        if (!serialize && !deserialize) {
          continue;
        }
        // This is needed so private and package-private fields can be read and written.
        field.setAccessible(true);
        // Resolves type variables against the type being walked. A field of type T, seen through a
        // subtype that binds T to String, becomes String.
        Type fieldType = com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, field.getGenericType());
        BoundField boundField = createBoundField(context, field, getFieldName(field),
            com.google.gson.reflect.TypeToken.get(fieldType), serialize, deserialize);
        // Two fields anywhere in the hierarchy with the same JSON name are rejected. An example is
        // a subclass field that hides a superclass field.
        BoundField previous = result.put(boundField.name, boundField);
        if (previous != null) {
          // The message names the type originally requested, not the superclass being walked when
          // the clash was found.
          throw new IllegalArgumentException(declaredType
              + " declares multiple JSON fields named " + previous.name);
        }
      }
      // Moves to the superclass, with its generic arguments resolved against the current type.
      type = com.google.gson.reflect.TypeToken.get(com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }

    return result;
  }

  /**
   * A bound field for fields used by {@link ReflectiveTypeAdapterFactory}.
   */
  abstract static class BoundField {
    /**
     * name is the JSON name, serialized says whether the field is written, and deserialized says
     * whether it is read.
     */
    final String name;
    final boolean serialized;
    final boolean deserialized;

    protected BoundField(String name, boolean serialized, boolean deserialized) {
      this.name = name;
      this.serialized = serialized;
      this.deserialized = deserialized;
    }

    abstract void write(com.google.gson.stream.JsonWriter writer, Object value)
        throws IOException, IllegalAccessException;
    abstract void read(com.google.gson.stream.JsonReader reader, Object value)
        throws IOException, IllegalAccessException;
  }

  /**
   * One instance exists per requested type. Its bound-field map is built in create and only read
   * afterwards.
   */
  public static final class Adapter<T> extends TypeAdapter<T> {

    private final com.google.gson.internal.ObjectConstructor<T> constructor;
    private final Map<String, BoundField> boundFields;

    private Adapter(com.google.gson.internal.ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
      this.constructor = constructor;
      this.boundFields = boundFields;
    }

    @Override public T read(com.google.gson.stream.JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null, and no instance is constructed.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // The instance is created before the object is opened, so each bound field can be set on it
      // as its member is read.
      T instance = constructor.construct();

      try {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          // Members are matched by JSON name, not Java name. If a name repeats in the input, each
          // occurrence is read into the field and the last one wins.
          BoundField field = boundFields.get(name);
          // Members with no bound field, or not marked for reading, are skipped and not set on a
          // field.
          if (field == null || !field.deserialized) {
            in.skipValue();
          } else {
            field.read(in, instance);
          }
        }
      } catch (IllegalStateException e) {
        // beginObject on a non-object token, or a token the field adapter cannot take, throws
        // IllegalStateException, which is rethrown here as a syntax error.
        throw new JsonSyntaxException(e);
      } catch (IllegalAccessException e) {
        // setAccessible(true) was called on every bound field, so this exception is not expected.
        throw new AssertionError(e);
      }
      in.endObject();
      return instance;
    }

    @Override public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
      // A null value is written as JSON null, not as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      try {
        for (BoundField boundField : boundFields.values()) {
          // Fields excluded from writing still stay in the map, because they may be read.
          if (boundField.serialized) {
            out.name(boundField.name);
            boundField.write(out, value);
          }
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError();
      }
      out.endObject();
    }
  }
}
