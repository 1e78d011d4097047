// Stand-in for the permissions library com.nabinbhandari.android:permissions (not to be had here),
// written from the app's calls: the transparent screen that asks the user for the missing
// permissions of one Permissions.check and hands the answer to its PermissionHandler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionRequestActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_HANDLER = "handler";
    private static final int REQUEST_PERMISSIONS = 1;

    /** The handlers of the requests not answered yet, by the number that the intent carries. */
    static final HashMap<Integer, PermissionHandler> handlers = new HashMap<>();
    static int lastHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created screen keeps waiting for the answer to the request already made.
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_PERMISSIONS);
        }
    }

    /**
     * Every refusal goes to onDenied here; the library also tells permanently blocked permissions
     * apart through onBlocked and can offer the settings screen, which this stub never does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request answers with empty arrays: every permission asked for counts as
        // denied.
        String[] asked = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        PermissionHandler permissionHandler = handlers.remove(getIntent().getIntExtra(EXTRA_HANDLER, 0));
        finish();
        if (denied.isEmpty()) {
            permissionHandler.onGranted();
        } else {
            permissionHandler.onDenied(this, denied);
        }
    }
}
