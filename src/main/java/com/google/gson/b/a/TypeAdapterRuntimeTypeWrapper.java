/*
 * Chooses the adapter used to write a value, given the adapter for its declared type.
 * getRuntimeTypeIfMoreSpecific decides whether the value's own class should be considered. If it
 * should, write fetches that class's adapter from the Gson context and applies the preference list
 * in write's comments. ReflectiveTypeAdapterFactory.Adapter marks which of the two adapters is the
 * reflective one.
 */
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps the declared-type adapter. Reading always uses it, and writing may switch to an adapter
 * for the value's runtime class.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
  private final com.google.gson.Gson context;
  private final TypeAdapter<T> delegate;
  private final Type type;

  TypeAdapterRuntimeTypeWrapper(com.google.gson.Gson context, TypeAdapter<T> delegate, Type runtimeType) {
    this.context = context;
    this.delegate = delegate;
    this.type = runtimeType;
  }

  @Override
  public T read(com.google.gson.stream.JsonReader in) throws IOException {
    return delegate.read(in);
  }

  @Override
  public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (if it is a subclass of the declared type)
    // Fourth preference: reflective type adapter for the declared type
    TypeAdapter chosen = delegate;
    // For a field declared Number that holds an Integer, runtimeType becomes Integer.class, and
    // the identity check below sees a new type.
    Type runtimeType = getRuntimeTypeIfMoreSpecific(this.type, value);
    // getRuntimeTypeIfMoreSpecific() returns its argument unchanged when it keeps the declared
    // type, so an identity check tells whether a runtime type was picked.
    if (runtimeType != this.type) {
      // This lookup happens on every write whose runtime type differs from the declared one.
      TypeAdapter runtimeTypeAdapter = context.getAdapter(
          com.google.gson.reflect.TypeToken.get(runtimeType));
      // ReflectiveTypeAdapterFactory.Adapter is the reflective adapter. Any other adapter was
      // registered or built for that specific type.
      if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        // The user registered a type adapter for the runtime type, so we will use that
        chosen = runtimeTypeAdapter;
      } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        // The user registered a type adapter for Base class, so we prefer it over the
        // reflective type adapter for the runtime type
        chosen = delegate;
      } else {
        // Use the type adapter for runtime type
        chosen = runtimeTypeAdapter;
      }
    }
    // When the declared type was kept, this is the declared adapter unchanged.
    chosen.write(out, value);
  }

  private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
    // Only Object, type variables and plain classes are replaced by the runtime class.
    // Parameterized types are kept so their type arguments are not lost. A null value keeps the
    // declared type.
    if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
      // A declared List<String> stays as it is. A declared Object holding an ArrayList becomes
      // ArrayList.class.
      type = value.getClass();
    }
    return type;
  }
}
