package com.pridatro.driver.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.THMStatusCode;
import com.threatmetrix.TrustDefender.TrustDefender;
import com.threatmetrix.TrustDefender.TrustDefender$1;
import com.threatmetrix.TrustDefender.ag;
import com.threatmetrix.TrustDefender.ai;
import com.threatmetrix.TrustDefender.al;
import com.threatmetrix.TrustDefender.ao;
import com.threatmetrix.TrustDefender.ap;
import com.threatmetrix.TrustDefender.ar;
import com.threatmetrix.TrustDefender.g;
import com.threatmetrix.TrustDefender.k;
import com.threatmetrix.TrustDefender.w;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

/**
 * Builds an Observable that emits a Boolean. It is true when a profile succeeds or an earlier
 * result is still held, and false when the SDK reports a failed profile. The SDK is initialised
 * first when needed.
 */
public class ProfilingObservableFactory implements Func0<Observable<Boolean>> {
    final ThreatMetrixUtils utils;

    public ProfilingObservableFactory(ThreatMetrixUtils utils) {
        this.utils = utils;
    }

    @Override public Observable<Boolean> call() {
        // The error text treats THM_NotYet as a profile still running, so a second concurrent
        // profile is refused instead of started.
        if (utils.defender.b().b == THMStatusCode.THM_NotYet) {
            return Observable.error(new RuntimeException("Profiling already running"));
        }

        // An OK status with a non-null a reuses the earlier profile and skips init and position
        // work entirely.
        if (utils.defender.b().b == THMStatusCode.THM_OK && utils.defender.b().a != null) {
            return Observable.just(true);
        } else {
            // Initialise the TrustDefender SDK with the configured options
            final TrustDefender defender = this.utils.defender;
            final Config config = this.utils.config;
            THMStatusCode r;
            // A repeat initialisation is treated like success, so the flow still goes on to
            // profile.
            if (!defender.g_2.c()) {
                w.c(TrustDefender.a_3, "Already init'd");
                r = THMStatusCode.THM_Already_Initialised;
            } else if (config.u == null) {
                defender.g_2.a(false);
                defender.a(THMStatusCode.THM_Invalid_Context);
                r = defender.f_2.a();
            } else if (!TrustDefender.d && !TrustDefender.c_2 || !TrustDefender.e) {
                w.a(TrustDefender.a_3, "OkHttp library not available, please include the library. For information about how to include the library see http://square.github.io/okhttp/");
                defender.g_2.a(false);
                defender.a(THMStatusCode.THM_ThirdPartyLibrary_Not_Found);
                r = defender.f_2.a();
            } else {
                boolean validOrgId;
                // The org id is stored only once it passes the check; orgId further down reads it
                // back.
                if (!ai.j(config.t)) {
                    w.a(ar.a_3, "Invalid org_id");
                    validOrgId = false;
                } else {
                    defender.f_2.z = config.t;
                    validOrgId = true;
                }
                if (!validOrgId) {
                    defender.g_2.a(false);
                    defender.a(THMStatusCode.THM_Invalid_OrgID);
                    r = defender.f_2.a();
                } else if (!defender.f_2.b(config.s)) {
                    defender.g_2.a(false);
                    defender.a(THMStatusCode.THM_Invalid_FP_Server);
                    r = defender.f_2.a();
                } else {
                    w.c(TrustDefender.a_3, "Starting init()");
                    defender.d();
                    defender.w_2 = true;
                    defender.v = true;
                    defender.f_2.h = 0;
                    defender.h = config.u.getApplicationContext();
                    defender.f_2.P = defender.h;
                    // Config flags, with two bit groups cleared when p or q is set. The masked
                    // value is stored once and read back by the 0x20000 check below.
                    long flags = config.k;
                    if (config.p) {
                        flags &= ~0x26L;
                    }
                    if (config.q) {
                        flags &= ~0x3000L;
                    }
                    defender.l.set(flags);
                    defender.f_2.T = defender.l.get();
                    // Scaled by 1000, so an a of 10 stores 10000.
                    defender.m = config.a * 1000;
                    defender.f_2.C = config.r;
                    if (defender.B != null) {
                        defender.B.cancel();
                    }
                    if (defender.u != null) {
                        defender.u.a(false);
                    }
                    ag.b();
                    ap locationTracker = defender.D;
                    boolean gpsEnabled = config.n;
                    if (!g.f.a() || !g.f.b()) {
                        locationTracker.g = false;
                    }
                    locationTracker.g = gpsEnabled;
                    defender.D.f = config.o;
                    locationTracker = defender.D;
                    Context context = defender.h;
                    long m = config.l;
                    long n = config.m;
                    int o = config.j;
                    // Tracking stays off whatever n requested unless g.f.b() holds; the whole next
                    // block depends on g.
                    if (!g.f.b()) {
                        locationTracker.g = false;
                    }
                    if (locationTracker.g) {
                        locationTracker.h = context;
                        locationTracker.c = m;
                        locationTracker.d = n;
                        locationTracker.b = o;
                        locationTracker.j = new ao();
                        g.i permCheck = new g.i(new g(), context);
                        // FINE is checked second, so it wins when both permissions are granted.
                        // With neither, l keeps its previous value.
                        if (permCheck.a("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName())) {
                            locationTracker.l = ap.a.COARSE;
                        }
                        if (permCheck.a("android.permission.ACCESS_FINE_LOCATION", context.getPackageName())) {
                            locationTracker.l = ap.a.FINE;
                        }
                        // Any failure here, SecurityException included, only turns tracking off;
                        // init still returns THM_OK.
                        try {
                            locationTracker.k = new al();
                            locationTracker.k.a(locationTracker.h, locationTracker.d, locationTracker.c, locationTracker.b, locationTracker.j, locationTracker);
                            locationTracker.f();
                            if (locationTracker.d() || locationTracker.c()) {
                                IntentFilter intentFilter = new IntentFilter();
                                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                                ap.c connectionMonitor = new ap.c(locationTracker);
                                locationTracker.h.registerReceiver(connectionMonitor, intentFilter);
                                // The battery receiver is added only when f, copied from config.o,
                                // is set.
                                if (locationTracker.f) {
                                    intentFilter = new IntentFilter();
                                    intentFilter.addAction("android.intent.action.BATTERY_LOW");
                                    intentFilter.addAction("android.intent.action.BATTERY_OKAY");
                                    intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                                    ap.b bm = new ap.b(locationTracker);
                                    locationTracker.h.registerReceiver(bm, intentFilter);
                                }
                            }
                        } catch (SecurityException e2) {
                            locationTracker.g = false;
                        } catch (Exception e2) {
                            w.c(ap.a_3, e2.getMessage());
                            locationTracker.g = false;
                        }
                    }
                    defender.o = config.f;
                    defender.n = config.g;
                    defender.j_2 = config.c;
                    defender.i = config.b;
                    defender.q = config.d;
                    defender.p = !config.h;
                    String s = defender.h.getPackageName();
                    String orgId = defender.f_2.z;
                    // Built once as package name + "TDM" + org id, e.g. "pkg" and "org1" give
                    // "pkgTDMorg1". A re-init keeps the first value.
                    if (defender.r_2 == null) {
                        defender.r_2 = (new StringBuilder()).append(s).append("TDM").append(orgId).toString();
                    }
                    defender.f_2.w_2 = (new StringBuilder()).append("http://").append(ai.e(s) ? "TrustDefenderSDK" : s).toString();
                    defender.f_2.s = (new StringBuilder()).append("http://").append(ai.e(s) ? "TrustDefenderSDK" : s).append("/mobile").toString();
                    defender.C = config.i;
                    // The screen on/off receiver is registered only for a positive C; zero or
                    // negative skips it.
                    if (defender.C > 0) {
                        IntentFilter intentfilter = new IntentFilter();
                        intentfilter.addAction("android.intent.action.SCREEN_ON");
                        intentfilter.addAction("android.intent.action.SCREEN_OFF");
                        defender.h.registerReceiver(defender.E, intentfilter);
                    }
                    // Binds the Play services advertising id service only if bit 0x20000 survived
                    // the masking above; A holds bindService's result.
                    if ((defender.l.get() & 0x20000L) != 0L) {
                        defender.z = new k();
                        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                        intent.setPackage("com.google.android.gms");
                        defender.A = defender.h.bindService(intent, defender.z.a, Context.BIND_AUTO_CREATE);
                    }
                    // The rest of init runs on a new thread, so THM_OK here means init was
                    // started, not finished.
                    new Thread(new TrustDefender$1(defender, defender, config)).start();
                    r = THMStatusCode.THM_OK;
                }
            }
            // Only these two statuses go on to profiling; every other status is logged and ends as
            // an error.
            if (r == THMStatusCode.THM_OK || r == THMStatusCode.THM_Already_Initialised) {
                // ProfilingResultMapper supplies the Boolean emissions; the 1000 ms value runs on
                // utils.scheduler.
                return utils.positionManager.observePositions().b(1).e(1000L, TimeUnit.MILLISECONDS, utils.scheduler)
                        .g(new NullResultMapper(this))
                        .b(new PositionConsumer(this))
                        .i(new ProfilingResultMapper(this));
            } else {
                ThreatMetrixUtils.logError("init", r.getDesc());
                return Observable.error(new RuntimeException("Failed to initialize "));
            }
        }
    }
}
