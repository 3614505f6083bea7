// Stand-in for MVPArms' permission helper (obfuscated name com.jess.arms.c.e), which no registry serves.
// a(callback, rxPermissions, errorHandler, permissions...) asks for the permissions not yet granted
// through RxPermissions and calls back once: a() when all are granted, a(list) with the ones denied,
// b(list) with the ones denied for good ("don't ask again"). A failure goes to the RxErrorHandler.
package com.jess.arms.c;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class e {

    /** What happens after a permission request. */
    public interface a_2 {
        /** Every permission is granted. */
        void a();

        /** Some permissions were denied (the user may be asked again). */
        void a(List<String> deniedPermissions);

        /** Some permissions were denied for good. */
        void b(List<String> permanentlyDeniedPermissions);
    }

    private e() {
    }

    public static void a(final a_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                         String... permissions) {
        rxPermissions.requestEach(permissions)
                .toList()
                .subscribe(results -> {
                    List<String> denied = new ArrayList<>();
                    List<String> deniedForGood = new ArrayList<>();
                    for (Permission result : results) {
                        if (!result.granted) {
                            if (result.shouldShowRequestPermissionRationale) {
                                denied.add(result.name);
                            } else {
                                deniedForGood.add(result.name);
                            }
                        }
                    }
                    if (!deniedForGood.isEmpty()) {
                        callback.b(deniedForGood);
                    } else if (!denied.isEmpty()) {
                        callback.a(denied);
                    } else {
                        callback.a();
                    }
                }, errorHandler::handleError);
    }
}
