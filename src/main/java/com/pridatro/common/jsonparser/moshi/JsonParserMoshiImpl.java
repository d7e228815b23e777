/*
 * Converts JSON with one shared Moshi instance. Each async method wraps its checks and its Moshi
 * call in Observable.fromCallable on the injected scheduler, so the work runs only when someone
 * subscribes and any failure arrives as onError. The blocking fromJson, fromJsonList and toJson
 * block on those async methods and turn any error into null or an empty string. fromJsonSourceList
 * and writeJson run on the caller's thread and throw directly. createConverterFactory hands the
 * same Moshi to Retrofit, so HTTP bodies map like local conversions.
 */
package com.pridatro.common.jsonparser.moshi;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import okio.BufferedSink;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

public class JsonParserMoshiImpl implements JsonParser {

    final Moshi moshi;

    private final Scheduler scheduler;

    /**
     * Both arguments are checked here, so later methods use the fields without testing them.
     */
    public JsonParserMoshiImpl(@NonNull Moshi moshi, @NonNull Scheduler scheduler) {
        this.moshi = Preconditions.checkNotNull(moshi, "Gson should not be null");
        this.scheduler = Preconditions.checkNotNull(scheduler, "Scheduler should not be null");
    }

    /**
     * Blocks the calling thread until the scheduler finishes parsing. Any error from the async
     * call becomes null, whether it comes from its argument checks or from Moshi on malformed
     * input. For example, fromJson("", Foo.class) fails the empty-string check and returns null.
     */
    @Nullable
    @Override
    public final <T> T fromJson(@Nullable final String json, @NonNull final Class<T> typeClass) {
        return BlockingObservable.from(fromJsonAsync(json, typeClass).onErrorReturn(new Func1<Throwable, T>() {
            @Override
            public T call(Throwable throwable) {
                return null;
            }
        })).first();
    }

    @Nullable
    @Override
    public final <T> List<T> fromJsonList(@Nullable final String json,
                                          @NonNull final Class<T> typeClass) {
        return BlockingObservable.from(fromJsonListAsync(json, typeClass).onErrorReturn(new Func1<Throwable, List<T>>() {
            @Override
            public List<T> call(Throwable throwable) {
                return null;
            }
        })).first();
    }

    /**
     * Unlike the string variants, this runs synchronously on the caller's thread, and parse errors
     * propagate to the caller.
     */
    @Override
    public final <T> List<T> fromJsonSourceList(BufferedSource source, Class<T> classType)
            throws Exception {
        Preconditions.checkArgument(source != null, "Invalid BufferedSource");
        Preconditions.checkNotNull(classType, "Invalid target type");
        // Builds List<classType>, so Moshi's collection adapter expects a JSON array whose
        // elements map to classType.
        Type type = Types.newParameterizedType(List.class, classType);
        return (List<T>) moshi.adapter(type).fromJson(source);
    }

    /**
     * A null object, a Moshi failure, or output equal to the text "null" all end up as "".
     */
    @NonNull
    @Override
    public final String toJson(@Nullable final Object object) {
        return BlockingObservable.from(toJsonAsync(object).onErrorReturn(new Func1<Throwable, String>() {
            @Override
            public String call(Throwable throwable) {
                return "";
            }
        })).first();
    }

    @Override
    public final void writeJson(BufferedSink sink, String json) throws Exception {
        Preconditions.checkArgument(sink != null, "Invalid BufferedSource");
        Preconditions.checkArgument(json != null, "Json string is null");
        // Only buffers the UTF-8 bytes in the Okio sink; the caller still has to flush or close
        // it.
        sink.writeUtf8(json);
    }

    @Override
    public final <T> Observable<T> fromJsonAsync(@Nullable final String json,
                                                 @NonNull final Class<T> typeClass) {

        // The checks sit inside the callable, so bad input is reported when the Observable is
        // subscribed, not when this method is called. Each new subscription parses the string
        // again.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                Preconditions.checkArgument(!StringUtils.isEmpty(json), "Invalid json string");
                Preconditions.checkNotNull(typeClass, "Invalid target type");
                return moshi.adapter(typeClass).fromJson(json);
            }
        }).subscribeOn(scheduler);
    }

    @Override
    public final <T> Observable<List<T>> fromJsonListAsync(@Nullable final String json,
                                                           @NonNull final Class<T> typeClass) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                Preconditions.checkArgument(!StringUtils.isEmpty(json), "Invalid json string");
                Preconditions.checkNotNull(typeClass, "Invalid target type");
                // For example, Foo.class becomes List<Foo>, and "[{...},{...}]" yields a
                // two-element list.
                Type type = Types.newParameterizedType(List.class, typeClass);
                return (List<T>) moshi.adapter(type).fromJson(json);
            }
        }).subscribeOn(scheduler);
    }

    @Override
    public final Observable<String> toJsonAsync(@Nullable final Object object) {

        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Preconditions.checkNotNull(object, "Invalid object");
                // Moshi's adapter for Object serializes a value by its runtime class, so callers
                // need not pass a type.
                String json = moshi.adapter(Object.class).toJson(object);
                // The check ignores case, and it turns a result of the text "null" into an error,
                // so subscribers never receive that text as JSON.
                Preconditions.checkState(!"null".equalsIgnoreCase(json), "Json string parsed into NULL");
                return json;
            }
        }).subscribeOn(scheduler);
    }

    @Override
    public final <T> Observable<String> toJsonListAsync(@Nullable final List list,
                                                        @NonNull final Class<T> typeClass) {

        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Preconditions.checkNotNull((Object) list, "Invalid object");
                // Each element is written with the adapter for typeClass, which is not
                // null-checked here.
                Type type = Types.newParameterizedType(List.class, typeClass);
                String json = moshi.adapter(type).toJson(list);
                Preconditions.checkState(!"null".equalsIgnoreCase(json), "Json string parsed into NULL");
                return json;
            }
        }).subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public final Converter.Factory createConverterFactory() {
        // Retrofit gets the same Moshi, so any adapters registered on it also apply to request and
        // response bodies.
        return MoshiConverterFactory.create(moshi);
    }
}
