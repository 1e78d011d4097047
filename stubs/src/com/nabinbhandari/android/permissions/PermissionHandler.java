// Stand-in for the permissions library com.nabinbhandari.android:permissions (not to be had here),
// written from the app's calls: the callback that Permissions.check reports to.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Both callbacks are abstract here, unlike the library, where onDenied has a default body.
 */
public abstract class PermissionHandler {

    /** Called when every permission asked for is granted. */
    public abstract void onGranted();

    /** Called with the permissions that the user did not grant. */
    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}
