/*
 * Answers a package-names event by checking whether any installed app's package name fully matches
 * one of the requested regular expressions, then hands that result and the device root status to
 * the sender. Only events flagged as requiring exclusivity go further; the filter drops the rest,
 * so nothing is emitted for them.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.RootDetector;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.RetrievePackageNamesEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.regex.Pattern;

import rx.Observable;

class RetrievePackageNamesEventProcess extends ASocketMessageProcess {

    @VisibleForTesting
    static boolean isRooted() {
        return RootDetector.isRooted();
    }

    final PackageManager packageManager;

    RetrievePackageNamesEventProcess(SocketMessageSenderImpl socketMessageSender, PackageManager packageManager) {
        super(socketMessageSender);
        this.packageManager = packageManager;
    }

    @Override
    public final Observable process(@NonNull Object o) {
        TypedMessage message = (TypedMessage) o;
        return processMessage(message)
            .filter(event -> ((RetrievePackageNamesEvent) event).isExclusivityRequired())
            .flatMap(msg -> {
                RetrievePackageNamesEvent retrievePackageNamesEvent = (RetrievePackageNamesEvent) msg;
                Observable<Boolean> packageExists = null;

                // A null or empty list becomes an IllegalStateException, so no check is sent for
                // that event.
                if(retrievePackageNamesEvent.getPackageNames() == null || retrievePackageNamesEvent.getPackageNames().isEmpty()) {
                    packageExists = Observable.error(new IllegalStateException("Invalid package names"));
                } else {
                    // Emits whether any installed package name matches one of the requested patterns
                    packageExists = Observable.fromCallable(() -> packageManager.getInstalledApplications(PackageManager.GET_META_DATA))
                        .concatMap(installedPackages -> installedPackages.isEmpty() ?
                            Observable.just(false) :
                            Observable.from(retrievePackageNamesEvent.getPackageNames())
                                .map(Pattern::compile)
                                .concatMap(pattern ->
                                    Observable.from(installedPackages)
                                        .filter(app -> !StringUtils.isEmpty((CharSequence) app.packageName))
                                        .map(app -> pattern.matcher(app.packageName).matches())
                                        .firstOrDefault(false, x -> x))
                            .firstOrDefault(false, x -> x))
                        .firstOrDefault(false, x -> x);
                }

                // Combines the original message with whatever sender.checkPackagesExist emits for
                // the match result and isRooted().
                return packageExists
                    .flatMap(b -> RxUtils.mergeObservables(message, sender.checkPackagesExist(b, isRooted())));
            });
    }
}
