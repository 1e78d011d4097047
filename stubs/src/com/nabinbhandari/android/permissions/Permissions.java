// Stand-in for the permissions library com.nabinbhandari.android:permissions (not to be had here),
// written from the app's calls: Permissions.check with a null rationale and null options.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * The rationale and options are ignored here, while the library shows a rationale dialog before
 * asking when a rationale is given.
 */
public class Permissions {

    /** The callers pass null; no option is read. */
    public static class Options {
    }

    /**
     * Calls onGranted at once when every permission is held; else PermissionRequestActivity asks
     * the user for the missing ones and reports the answer to the handler.
     */
    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        int id = ++PermissionRequestActivity.lastHandler;
        PermissionRequestActivity.handlers.put(id, handler);
        context.startActivity(new Intent(context, PermissionRequestActivity.class)
                .putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .putExtra(PermissionRequestActivity.EXTRA_HANDLER, id));
    }
}
