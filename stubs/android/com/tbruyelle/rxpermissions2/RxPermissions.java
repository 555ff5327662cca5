// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions): real runtime
// permission requests through a headless support Fragment; only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * requestEach：已授予的权限直接给结果，其余的用 ActivityCompat.requestPermissions 向用户申请
 * （经由一个无界面的 Fragment 收 onRequestPermissionsResult），每个权限按传入顺序发出一个 Permission。
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * With no permissions this completes without items, and request gives true; the library's
     * requestEach throws IllegalArgumentException for an empty list.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                // A permission revoked by device policy is requested like any other here; the
                // library reports it as denied without asking.
                if (!isGranted(name)) {
                    ask.add(name);
                }
            }
            if (ask.isEmpty()) {
                emitAll(emitter, permissions, null, null);
                return;
            }
            getFragment().request(ask.toArray(new String[0]), (asked, results) -> emitAll(emitter, permissions, asked, results));
        });
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private void emitAll(ObservableEmitter<Permission> emitter, String[] permissions, String[] asked, int[] results) {
        for (String name : permissions) {
            boolean granted = isGranted(name);
            if (asked != null) {
                for (int i = 0; i < asked.length && i < results.length; i++) {
                    if (asked[i].equals(name)) {
                        granted = results[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
            }
            emitter.onNext(new Permission(name, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
        }
        emitter.onComplete();
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(String[] permissions, int[] grantResults);
    }

    /** 无界面的 Fragment，只负责申请权限和接收结果 */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final List<ResultCallback> pending = new ArrayList<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        void request(String[] permissions, ResultCallback callback) {
            pending.add(callback);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending.isEmpty()) {
                return;
            }
            pending.remove(0).onResult(permissions, grantResults);
        }
    }
}
