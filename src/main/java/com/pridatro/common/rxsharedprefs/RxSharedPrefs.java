/*
 * Wraps a stream of SharedPreferences instances in reactive reads and writes. The constructor
 * builds one shared stream of changed key names, and every observe method reads from it. Each
 * observe method emits its own key once at the start, then re-reads the typed value whenever a
 * change for that key arrives. Writes and clear take the first preferences instance, make an
 * Editor and emit the result of commit, so they do nothing until subscribed. Reads and writes are
 * both handed to BehaviorObservable.fromObservable.
 */
package com.pridatro.common.rxsharedprefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.rx.BehaviorObservable;

import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.operators.OperatorPublish;

public class RxSharedPrefs {

    /**
     * Source of the preferences: the observe methods use every instance it emits, while edit,
     * clear and the key listener use only the first.
     */
    final Observable<SharedPreferences> sharedPrefsObservable;
    @VisibleForTesting
    final Observable<String> keyChanges;

    /**
     * Nothing is registered here: publish followed by refCount connects on the first subscriber to
     * keyChanges and disconnects when the count of subscribers drops to zero, so the listener
     * lives only while someone is observing.
     */
    public RxSharedPrefs(Observable<SharedPreferences> sharedPrefsObservable) {
        this.sharedPrefsObservable = sharedPrefsObservable;
        // Shared stream of changed keys, fed by a listener registered on the preferences
        keyChanges = OperatorPublish.create(sharedPrefsObservable.first().switchMap(new Func1<SharedPreferences, Observable<String>>() {
            // Runs once per connection with the first preferences instance, so all current
            // subscribers of keyChanges share a single listener.
            @Override public Observable<String> call(@NonNull final SharedPreferences sharedPreferences) {
                return Observable.create(new Action1<Emitter<String>>() {
                    @Override
                    public void call(final Emitter<String> emitter) {
                        // Forwards each changed key name as it is; the listener's own preferences
                        // argument is not used, the captured instance is.
                        final SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                            @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                                emitter.onNext(key);
                            }
                        };

                        // Registration happens once per connection; if refCount drops to zero and
                        // a new subscriber arrives later, a fresh listener is registered.
                        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                        // The cancellation closure keeps the listener referenced for as long as
                        // this emitter is live and unregisters it on unsubscribe, so the listener
                        // does not outlast its subscribers.
                        emitter.setCancellation(new Cancellable() {
                            @Override public final void cancel() throws Exception {
                                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
                            }
                        });
                    }
                }, Emitter.BackpressureMode.BUFFER);
            }
        })).refCount();
    }

    @VisibleForTesting
    final Observable<String> observeKey(@NonNull final String key) {
        // Emits key once at subscription so callers read the current value at once, then again
        // only for notifications naming this key; latest backpressure keeps only the newest
        // signal, since each one just triggers a fresh read. For example observeKey("a") emits
        // "a", ignores a change to "b", and emits "a" again when "a" changes.
        return keyChanges.filter(new Func1<String, Boolean>() {
            @Override public Boolean call(String s) {
                return s.equals(key);
            }
        }).startWith(key).onBackpressureLatest();
    }


    /**
     * For each preferences instance emitted, maps every key signal to a new getBoolean read; the
     * signal string itself is unused, so the emitted value comes from storage at that moment.
     * Example: with nothing stored and default false, it emits false first; after putBoolean(key,
     * true) commits, the listener sends key and it emits true.
     */
    public final BehaviorObservable<Boolean, Boolean> observeBoolean(
            @NonNull final String key, final boolean defaultValue) {
        return BehaviorObservable.fromObservable(sharedPrefsObservable.flatMap(new Func1<SharedPreferences, Observable<Boolean>>() {
            @Override public Observable<Boolean> call(@NonNull final SharedPreferences sharedPreferences) {
                return observeKey(key).map(new Func1<String, Boolean>() {
                    @Override public Boolean call(String s) {
                        return sharedPreferences.getBoolean(key, defaultValue);
                    }
                });
            }
        }));
    }

    /**
     * The Editor is created and committed only on subscription, and each new subscription commits
     * again. Emits commit's boolean result.
     */
    public final BehaviorObservable<Boolean, Boolean> putBoolean(@NonNull final String key, final boolean value) {
        return BehaviorObservable.fromObservable(edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @Override public Boolean call(SharedPreferences.Editor editor) {
                return editor.putBoolean(key, value).commit();
            }
        }));
    }

    /**
     * Same read pattern as observeBoolean, using getFloat; the default is returned while the key
     * is absent.
     */
    public final BehaviorObservable<Float, Float> observeFloat(
            @NonNull final String key, final float defaultValue) {
        return BehaviorObservable.fromObservable(sharedPrefsObservable.flatMap(new Func1<SharedPreferences, Observable<Float>>() {
            @Override public Observable<Float> call(@NonNull final SharedPreferences sharedPreferences) {
                return observeKey(key).map(new Func1<String, Float>() {
                    @Override public Float call(String s) {
                        return sharedPreferences.getFloat(key, defaultValue);
                    }
                });
            }
        }));
    }

    /**
     * Same read pattern with getInt; because of flatMap, a second preferences instance from the
     * source adds another inner stream instead of replacing the first.
     */
    public final BehaviorObservable<Integer, Integer> observeInt(@NonNull final String key, final int defaultValue) {
        return BehaviorObservable.fromObservable(sharedPrefsObservable.flatMap(new Func1<SharedPreferences, Observable<Integer>>() {
            @Override public Observable<Integer> call(@NonNull final SharedPreferences sharedPreferences) {
                return observeKey(key).map(new Func1<String, Integer>() {
                    @Override public Integer call(String s) {
                        return sharedPreferences.getInt(key, defaultValue);
                    }
                });
            }
        }));
    }

    /**
     * Same write path as putBoolean, storing an int under key through one Editor and one commit.
     */
    public final BehaviorObservable<Boolean, Boolean> putInt(@NonNull final String key, final int value) {
        return BehaviorObservable.fromObservable(edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @Override public Boolean call(SharedPreferences.Editor editor) {
                return editor.putInt(key, value).commit();
            }
        }));
    }

    /**
     * Same read pattern with getLong and the given default.
     */
    public final BehaviorObservable<Long, Long> observeLong(
            @NonNull final String key, final long defaultValue) {
        return BehaviorObservable.fromObservable(sharedPrefsObservable.flatMap(new Func1<SharedPreferences, Observable<Long>>() {
            @Override public Observable<Long> call(@NonNull final SharedPreferences sharedPreferences) {
                return observeKey(key).map(new Func1<String, Long>() {
                    @Override public Long call(String s) {
                        return sharedPreferences.getLong(key, defaultValue);
                    }
                });
            }
        }));
    }

    /**
     * Same write path as putBoolean for a long value.
     */
    public final BehaviorObservable<Boolean, Boolean> putLong(@NonNull final String key, final long value) {
        return BehaviorObservable.fromObservable(edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @Override public Boolean call(SharedPreferences.Editor editor) {
                return editor.putLong(key, value).commit();
            }
        }));
    }

    /**
     * Same read pattern with getString; defaultValue carries no non-null annotation and is passed
     * through as given.
     */
    public final BehaviorObservable<String, String> observeString(
            @NonNull final String key, final String defaultValue) {
        return BehaviorObservable.fromObservable(sharedPrefsObservable.flatMap(new Func1<SharedPreferences, Observable<String>>() {
            @Override public Observable<String> call(@NonNull final SharedPreferences sharedPreferences) {
                return observeKey(key).map(new Func1<String, String>() {
                    @Override public String call(String s) {
                        return sharedPreferences.getString(key, defaultValue);
                    }
                });
            }
        }));
    }


    /**
     * Same write path as putBoolean; value carries no non-null annotation and goes to putString as
     * given.
     */
    public final BehaviorObservable<Boolean, Boolean> putString(@NonNull final String key, final String value) {
        return BehaviorObservable.fromObservable(edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @Override public Boolean call(SharedPreferences.Editor editor) {
                return editor.putString(key, value).commit();
            }
        }));
    }

    /**
     * Takes only the first preferences instance and completes, so each subscription yields one new
     * Editor; changes on it are not saved until commit or apply is called.
     */
    public final Observable<SharedPreferences.Editor> edit() {
        return sharedPrefsObservable.first().map(new Func1<SharedPreferences, SharedPreferences.Editor>() {
            @Override public SharedPreferences.Editor call(SharedPreferences sharedPreferences) {
                return sharedPreferences.edit();
            }
        });
    }

    /**
     * defer rebuilds the chain for each subscriber, so the key snapshot from getAll is taken at
     * subscription time, not when clear is called.
     */
    public final BehaviorObservable<Boolean, Boolean> clear() {
        return BehaviorObservable.fromObservable(Observable.defer(new Func0<Observable<Boolean>>() {
            @Override public Observable<Boolean> call() {
                return sharedPrefsObservable.first().switchMap(new Func1<SharedPreferences, Observable<Boolean>>() {
                    @Override public Observable<Boolean> call(final SharedPreferences sharedPreferences) {
                        return Observable.just(sharedPreferences.edit()).switchMap(new Func1<SharedPreferences.Editor, Observable<Boolean>>() {
                            @Override public Observable<Boolean> call(final SharedPreferences.Editor editor) {
                                // With no stored keys, or a null map, it emits true without
                                // committing. Otherwise each key is removed on the same editor,
                                // toList waits until every removal has run, and a single commit
                                // applies them together. For example, three stored keys give three
                                // remove calls and one commit, whose result is emitted.
                                final Map<String, ?> localKVs = sharedPreferences.getAll();
                                // Remove every stored key, then commit once
                                return (localKVs == null || localKVs.isEmpty())
                                        ? Observable.just(true)
                                        : Observable.from((localKVs).keySet())
                                        .doOnNext(new Action1<String>() {
                                            @Override
                                            public void call(String s) {
                                                editor.remove(s);
                                            }
                                        })
                                        .toList()
                                        .map(new Func1<Object, Boolean>() {
                                            // The collected key list is ignored; its arrival only
                                            // marks that every removal has been queued on the
                                            // editor.
                                            @Override public Boolean call(Object keys) {
                                                return editor.commit();
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        }));
    }
}
