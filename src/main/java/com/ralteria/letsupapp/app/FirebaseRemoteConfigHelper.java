package com.ralteria.letsupapp.app;

import f.g.d.o.b;
import f.g.d.o.c;
import f.g.d.o.h_2;
import f.g.d.o.p_2;
import f.g.d.o.t.y0.q.a;

public class FirebaseRemoteConfigHelper {
    private static final String TAG = FirebaseRemoteConfigHelper.class.getSimpleName();

    /**
     * Two independent listeners are attached, so the force and skip callbacks can arrive in either
     * order, and a failure on each path fires onErrorFetchingLatestVersion separately, so it may
     * be called twice.
     */
    public static void featchLatestVersion(final ICurrentVersion iCurrentVersion) {
        final h_2 database = h_2.a();
        database.b("android_update_version_code").e("force").a(new p_2() {
            @Override
            public void onDataChange(b snapshot) {
                // The converted value may be null when the node has no value; callers must accept
                // a null Long.
                Long latestUpdateVersionCode = a.b(snapshot.a_4.i.getValue(), Long.class);
                iCurrentVersion.fourceUpdateVersionCode(latestUpdateVersionCode);
            }

            @Override
            public void onCancelled(c error) {
                iCurrentVersion.onErrorFetchingLatestVersion();
            }
        });
        database.b("android_update_version_code").e("skip").a(new p_2() {
            @Override
            public void onDataChange(b snapshot) {
                Long latestUpdateVersionCode = a.b(snapshot.a_4.i.getValue(), Long.class);
                iCurrentVersion.skipableVersionCode(latestUpdateVersionCode);
            }

            @Override
            public void onCancelled(c error) {
                iCurrentVersion.onErrorFetchingLatestVersion();
            }
        });


    }

    public interface ICurrentVersion {
        void skipableVersionCode(Long skipVersionCode);

        void fourceUpdateVersionCode(Long latestUpdateVersionCode);

        void onErrorFetchingLatestVersion();
    }
}
