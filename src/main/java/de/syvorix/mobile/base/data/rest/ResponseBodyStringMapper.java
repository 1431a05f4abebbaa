/*
 * RxJava mapper that turns an OkHttp ResponseBody into its full text, used as one shared INSTANCE.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ResponseBodyStringMapper<T, R> implements Function {

  public static final ResponseBodyStringMapper INSTANCE = 
    new ResponseBodyStringMapper();

  @Override
  public Object apply(Object value) throws IOException {
    return apply((ResponseBody) value);
  }

  public final String apply(final ResponseBody it) throws IOException {

    Intrinsics.checkParameterIsNotNull(it, "it");
    // string() reads the whole body into memory and closes it. An IOException here becomes an
    // error of the Single.
    return it.string();
  }
}
