/*
 * Runs a runtime-permission flow for one Activity as a single RxJava Observable. It keeps only the
 * permissions not yet granted and shows a rationale dialog when any of them needs one. It then
 * asks the system for them and, if all are granted but drawing over other apps is not, opens the
 * overlay Settings screen and polls for the result. Each waiting step takes one value from the
 * shared resultSubject, which is fed only by the dialog buttons, onRequestPermissionsResult and
 * onOverlayPermissionResult. The host Activity must forward its results to those two public
 * methods, or the waiting step never emits.
 */
package com.pridatro.common.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.ActivityCompat;

import com.pridatro.common.utils.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class PermissionManager {
    /**
     * Request codes the host Activity hands back to onOverlayPermissionResult and
     * onRequestPermissionsResult; a result whose code does not match is ignored.
     */
    private static final int REQUEST_CODE_OVERLAY = 1022;
    private static final int REQUEST_CODE_PERMISSIONS = 1021;
    private final String[] permissions;
    /**
     * Held strongly so the flow can check grants and build the Settings intent after the Activity
     * behind the weak reference has been collected.
     */
    final Application application;
    @VisibleForTesting
    final WeakReference<Activity> activityRef;
    final String rationaleTitle;
    final String rationaleMessage;
    final Scheduler mainScheduler;
    @VisibleForTesting
    final PublishSubject<Boolean> resultSubject;
    @VisibleForTesting
    AlertDialog dialog;
    /**
     * When true, requestOverlay skips opening Settings and only polls; it is reset to false after
     * each poll emits.
     */
    boolean overlayRequested;

    public PermissionManager(@NonNull final Activity activity,
                             @NonNull final String rationaleTitle,
                             @NonNull final String rationaleMessage,
                             @NonNull final Scheduler mainScheduler,
                             @Nullable final String... permissions) {
        // A WeakReference lets the Activity be garbage collected while a request is pending, so
        // later steps read it through get() and may find null.
        this.activityRef = new WeakReference<>(
                Preconditions.checkNotNull(activity, "Activity should not be null")
        );
        this.application = activity.getApplication();
        this.rationaleTitle = Preconditions.checkNotNull(rationaleTitle, "Rationale title should not be null");
        this.rationaleMessage = Preconditions.checkNotNull(rationaleMessage, "Rationale message should not be null");
        this.mainScheduler = Preconditions.checkNotNull(mainScheduler, "Main Scheduler should not be null");
        this.resultSubject = PublishSubject.create();
        // May be null or empty, which request() treats as nothing to ask for.
        this.permissions = permissions;
        this.overlayRequested = false;
    }

    /**
     * Requests the permissions that are not granted yet, showing the rationale dialog first
     * when any of them needs an explanation, and then opens the Settings screen for the
     * overlay permission if drawing over other apps is not allowed yet.
     * Emits true if everything is granted, false otherwise.
     */
    public final Observable<Boolean> request() {
        // Below Android M, or with no permissions, the result is true at once, with no dialog, no
        // system request and no overlay check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || permissions == null || permissions.length <= 0
                ? Observable.just(true)
                : Observable.from(permissions)
                // Collect the permissions that have not been granted
                .collect(new Func0<List<String>>() {
                       @Override
                       public List<String> call() {
                           return new ArrayList<>();
                       }
                   }, new Action2<List<String>, String>() {
                       @Override
                       public final void call(final List<String> list, final String permission) {
                           // collect emits one list only after every permission has been checked,
                           // e.g. CAMERA granted and LOCATION not gives [LOCATION].
                           if (!hasPermission(application, permission)) {
                               list.add(permission);
                           }
                       }
                   }
                )
                .switchMap(new Func1<List<String>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final List<String> list) {
                        // An empty list means everything is already granted, so the rationale and
                        // system request are skipped and only the overlay check below remains.
                        return list.isEmpty()
                                ? Observable.just(true)
                                : Observable.from(list)
                                // Collect the permissions that need an explanation
                                .collect(new Func0<List<String>>() {
                                       @Override
                                       public List<String> call() {
                                           return new ArrayList<>();
                                       }
                                   }, new Action2<List<String>, String>() {
                                       @Override
                                       public final void call(final List<String> rationaleList,
                                                           final String permission) {
                                           // Only permissions that still lack a grant are checked,
                                           // because this runs on the list built above.
                                           if (shouldShowRationale(activityRef.get(), permission)) {
                                               rationaleList.add(permission);
                                           }
                                       }
                                   }
                                )
                                .observeOn(mainScheduler)
                                .switchMap(new Func1<List<String>, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(
                                            @NonNull final List<String> forRationale) {
                                        return forRationale.isEmpty()
                                                ? Observable.just(true)
                                                // Show the rationale dialog if any permission
                                                // needs an explanation.
                                                : showPermissionControls();
                                    }
                                }).switchMap(new Func1<Boolean, Observable<Boolean>>() {
                                         @Override
                                         public Observable<Boolean> call(final Boolean ok) {
                                             // Cancel in the rationale dialog ends the flow with
                                             // false; OK goes on to request the whole list of
                                             // missing permissions, not just those that needed a
                                             // rationale.
                                             return !ok
                                                     ? Observable.just(false)
                                                     : requestPermissions(list);
                                         }
                                     }
                                );
                    }
                })
                .switchMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final Boolean permissionGranted) {
                        // Overlay is only asked for after the regular permissions succeeded; a
                        // false passes straight through, and a true with overlay already allowed
                        // stays true.
                        return !permissionGranted || canDrawOverlays(application)
                                ? Observable.just(permissionGranted)
                                : requestOverlay();
                    }
                })
                .observeOn(mainScheduler)
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Both unsubscribe and terminate dismiss the dialog; the null check and
                        // reset make the second call a no-op.
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                });
    }


    /**
     * Opens the overlay permission screen in Settings, unless the overlay permission was
     * already requested, and then waits for the permission to be granted.
     */
    private Observable<Boolean> requestOverlay() {
        // The Activity must still be reachable, because requestOverlayPermission starts Settings
        // from it.
        Preconditions.checkState(
                activityRef.get() != null,
                "Missing Activity"
        );
        // The value from this first step is not used; in both cases the emission only starts the
        // polling below.
        return (overlayRequested
                ? Observable.just(false)
                : requestOverlayPermission())
                .switchMap(new Func1<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> call(final Boolean ok) {
                        // Poll the overlay permission until it is granted, for at most one second.
                        return Observable.interval(0L, 100L, TimeUnit.MILLISECONDS, getTimerScheduler())
                                .map(new Func1<Long, Boolean>() {
                                    @Override
                                    public Boolean call(final Long tick) {
                                        return canDrawOverlays(application);
                                    }
                                })
                                .filter(new Func1<Boolean, Boolean>() {
                                    @Override
                                    public Boolean call(final Boolean value) {
                                        return value;
                                    }
                                })
                                .take(1)
                                .timeout(1L, TimeUnit.SECONDS, getTimerScheduler())
                                .onErrorReturn(new Func1<Throwable, Boolean>() {
                                    @Override
                                    public Boolean call(final Throwable throwable) {
                                        return false;
                                    }
                                })
                                .doOnNext(
                                        new Action1<Boolean>() {
                                            @Override
                                            public void call(final Boolean value) {
                                                // Clears the flag after each poll emits, whether it
                                                // found the permission granted or not.
                                                overlayRequested = false;
                                            }
                                        }
                                );
                    }
                });
    }

    private Observable<Boolean> requestPermissions(@NonNull final List<String> forPermission) {
        // The list is copied into an array because Activity.requestPermissions takes a String
        // array.
        final String[] permissionsStr = forPermission.toArray(
                new String[forPermission.size()]
        );
        Preconditions.checkState(
                activityRef.get() != null,
                "Missing Activity"
        );
        // The answer arrives later through onRequestPermissionsResult, which pushes it into
        // resultSubject for the take(1) returned below.
        activityRef.get().
                requestPermissions(
                        permissionsStr, REQUEST_CODE_PERMISSIONS
                );
        return resultSubject.take(1);
    }

    private Observable<Boolean> showPermissionControls() {
        // Reuses an existing dialog and only calls show() again if it is hidden, so repeated calls
        // do not stack dialogs.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            final Activity activity = activityRef.get();
            dialog = new AlertDialog.Builder(
                    Preconditions.checkNotNull(activity, "Activity is null"))
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleMessage)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int i) {
                            // OK emits true and Cancel emits false into the shared subject; the
                            // dialog is dismissed by the handlers in request() once the flow ends.
                            resultSubject.onNext(true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int i) {
                            resultSubject.onNext(false);
                        }
                    })
                    .setCancelable(false)
                    .create();
            dialog.show();
        }
        return resultSubject.take(1);
    }

    private Observable<Boolean> requestOverlayPermission() {
        // Opens the system screen for the overlay permission, scoped to this app through the
        // package: URI.
        final Intent intent = new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + application.getPackageName())
        );
        activityRef.get().startActivityForResult(intent, REQUEST_CODE_OVERLAY);
        // Answered by onOverlayPermissionResult when the host forwards the Settings result.
        return resultSubject.take(1);
    }


    public final void onRequestPermissionsResult(final int requestCode,
                                                 @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Starts false for an empty array; e.g. [GRANTED, DENIED] gives true, then false and
            // stops, so a single denial makes the whole request fail.
            boolean granted = grantResults.length > 0;
            for (final int grantResult : grantResults) {
                granted = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    break; // if one permission is not granted, the request is not granted
                }
            }
            resultSubject.onNext(granted);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void onOverlayPermissionResult(final int requestCode) {
        if (requestCode == REQUEST_CODE_OVERLAY) {
            // The result code from Settings is not used; the current overlay permission state is
            // read instead.
            resultSubject.onNext(PermissionHelper.canDrawOverlays(application));
        }
    }

    /**
     * Package-private delegates to PermissionHelper and ActivityCompat, used by the chain above
     * for every grant, rationale and overlay check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @VisibleForTesting
    static boolean canDrawOverlays(@NonNull final Application application) {
        return PermissionHelper.canDrawOverlays(application);
    }

    @VisibleForTesting
    static boolean hasPermission(@NonNull final Application application,
                                 @NonNull final String permission) {
        return PermissionHelper.hasPermission(application, permission);
    }

    @VisibleForTesting
    static boolean shouldShowRationale(@NonNull final Activity activity,
                                       @NonNull final String permission) {
        // Fails on a null Activity, which happens if the weak reference was cleared before the
        // rationale check.
        return ActivityCompat.
                shouldShowRequestPermissionRationale(
                        Preconditions.checkNotNull(activity, "Activity is null"), permission
                );
    }

    @VisibleForTesting
    static Scheduler getTimerScheduler() {
        // The overlay polling interval and timeout run on the io scheduler, not the main one.
        return Schedulers.io();
    }

    /**
     * Lets the caller mark that Settings was already opened, so the next request() polls for the
     * overlay permission without opening Settings again.
     */
    public final void setOverlayRequested(final boolean overlayRequested) {
        this.overlayRequested = overlayRequested;
    }

}
