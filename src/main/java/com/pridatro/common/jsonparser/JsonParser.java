/*
 * Declares JSON conversion between strings, Okio streams and typed objects or lists, with blocking
 * and RxJava Observable forms, plus a Retrofit converter factory so network calls use the same
 * mapping.
 */
package com.pridatro.common.jsonparser;

import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;

import retrofit2.Converter;

import rx.Observable;

public interface JsonParser {

    <T> T fromJson(String json, Class<T> typeClass);

    <T> List<T> fromJsonList(String json, Class<T> typeClass);

    <T> List<T> fromJsonSourceList(BufferedSource source, Class<T> classType) throws Exception;

    String toJson(Object object);

    /**
     * Takes finished JSON text, not an object, so nothing is serialized on the way to the sink.
     */
    void writeJson(BufferedSink sink, String json) throws Exception;

    <T> Observable<T> fromJsonAsync(String json, Class<T> typeClass);

    <T> Observable<List<T>> fromJsonListAsync(String json, Class<T> typeClass);

    Observable<String> toJsonAsync(Object object);

    <T> Observable<String> toJsonListAsync(List list, Class<T> typeClass);

    Converter.Factory createConverterFactory();
}
