package de.syvorix.mobile.base.data.rest;

import a.a.d.f;

import b.d.b.j;

import java.io.IOException;

import okhttp3.ResponseBody;

final class NewsRepository$getExozetBridge$1<T, R> implements f {

  public static final NewsRepository$getExozetBridge$1 INSTANCE = 
    new NewsRepository$getExozetBridge$1();

  @Override
  public Object apply(Object value) throws IOException {
    return apply((ResponseBody) value);
  }

  /**
   * string() reads the whole body into memory, and an IOException while reading is thrown from
   * apply.
   */
  public final String apply(final ResponseBody it) throws IOException {

    j.b(it, "it");
    return it.string();
  }
}
