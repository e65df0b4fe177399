// Stand-in for the stark.common framework's StkPermissionHelper (the maker's framework, not served).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for run-time permissions from the top activity:
 * {@code StkPermissionHelper.permission(...).reqPermissionDesc(...).callback(...).request()}.
 * When all are held the callback's onGranted runs at once; else the system asks, the description shown
 * alongside, and the answer goes to onGranted or onDenied. {@link #ACCESS_IMAGE_VIDEO} stands for the
 * gallery-reading permission(s) of the running Android version.
 */
public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ICallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ICallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : toSystemPermissions(mPermissions)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (mCallback != null) mCallback.onDenied();
            return;
        }
        if (!TextUtils.isEmpty(mDesc)) {
            Toast.makeText(top, mDesc, Toast.LENGTH_LONG).show();
        }
        ReqFragment fragment = new ReqFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = mCallback;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, "StkPermissionHelper").commitAllowingStateLoss();
    }

    /** Whether the app may read the gallery's pictures and videos. */
    public static boolean hasGrantMediaImgVideoPermission() {
        for (String p : toSystemPermissions(new String[]{ACCESS_IMAGE_VIDEO})) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for gallery access; when refused, a dialog offers the app's settings page to grant it there. */
    public static void reqStorageDeniedWithDialog(Activity activity, ICallback callback) {
        permission(ACCESS_IMAGE_VIDEO).callback(new ACallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                new AlertDialog.Builder(activity)
                        .setMessage("需要存储权限才能读取相册，请在设置中开启")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .show();
                callback.onDenied();
            }
        }).request();
    }

    private static List<String> toSystemPermissions(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                // From Android 10 on, MediaStore writes need no permission and this one is never granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) list.add(p);
            } else {
                list.add(p);
            }
        }
        return list;
    }

    public interface ICallback {
        void onGranted();

        default void onDenied() {
        }
    }

    public static abstract class ACallback implements ICallback {
    }

    /** A view-less fragment that makes the system request and reports the answer, then removes itself. */
    public static class ReqFragment extends Fragment {
        String[] permissions;
        ICallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system after the request's owner went away.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
