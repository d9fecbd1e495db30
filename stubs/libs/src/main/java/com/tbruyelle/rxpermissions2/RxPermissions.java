/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which Maven Central does
 * not serve, written from its callers here. request(...) asks the system for the permissions not
 * yet granted, through a headless fragment that gets the user's answer, and emits that answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final Context context;
    private final FragmentManager fragments;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
        this.fragments = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.getActivity();
        this.fragments = fragment.getChildFragmentManager();
    }

    /**
     * Emits one value on subscription: true when every named permission is granted, at once if
     * they already are, else after the user has answered the system's request.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            Asker asker = new Asker();
            asker.emitter = emitter;
            fragments.beginTransaction().add(asker, "RxPermissions").commitNowAllowingStateLoss();
            asker.requestPermissions(missing.toArray(new String[0]), 42);
        });
    }

    /** Headless fragment: it receives the answer to the request and leaves again. */
    public static class Asker extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // a fragment the system restored after the request has nobody to answer
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
