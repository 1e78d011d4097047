/*
 * Delivers fused-provider location fixes to an EasyLocationCallback, driven by the owner's
 * lifecycle callbacks. Builder collects the context, the two intervals and the listener, and build
 * turns them into one high-accuracy LocationRequest. onCreate checks the device settings for that
 * request, and may show the system dialog. onStart and onStop then register and unregister the
 * same LocationCallback on the main looper. removeUpdates unregisters it on demand and also tells
 * the listener. Because registration lives in onStart, updates resume whenever the owner starts
 * again.
 */
package com.pelmezo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

/**
 * Location updates from the fused location provider, tied to a lifecycle: updates run while the
 * owner is started and pause while it is stopped. The caller must hold the location permission
 * before adding it as an observer.
 */
public class EasyLocationProvider implements DefaultLifecycleObserver {

    /**
     * Request code of the location-settings dialog. MainActivity's REQUEST_LOCATION has the same
     * value and rebuilds the provider when the user turns location on.
     */
    private static final int REQUEST_CHECK_SETTINGS = 99;

    private final Context context;
    private final EasyLocationCallback callback;
    private final LocationRequest locationRequest;
    private final FusedLocationProviderClient fusedLocationClient;

    /**
     * One instance is registered in onStart and removed in onStop and removeUpdates. The fused
     * client matches a removal to its registration by this same object, so it must stay one final
     * field.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // A result can batch several fixes; only the newest is forwarded. A batch without a
            // location forwards nothing.
            Location location = locationResult.getLastLocation();
            if (location != null) {
                callback.onLocationUpdated(location.getLatitude(), location.getLongitude());
            }
        }
    };

    /**
     * Intervals are milliseconds, and any interval never set stays 0. For example
     * setInterval(10000) with setFastestInterval(5000) asks for a high-accuracy fix about every 10
     * s, and never delivers fixes more often than every 5 s.
     */
    private EasyLocationProvider(Builder builder) {
        context = builder.context;
        callback = builder.callback;
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, builder.interval)
                .setMinUpdateIntervalMillis(builder.fastestInterval)
                .build();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Checks once per registration that the device settings allow this request. When they can be
     * fixed, an Activity owner is shown the system dialog; any other failure goes to
     * onGoogleAPIClient with its message (there is no GoogleApiClient here, so that is null).
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        // The settings check runs asynchronously, and only its failure is handled. onStart
        // requests updates whether or not this check has finished or passed.
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
                .addOnFailureListener(e -> {
                    // Only an Activity can host the resolution dialog. With any other context,
                    // even a resolvable failure is reported through the listener instead.
                    if (e instanceof ResolvableApiException && context instanceof Activity) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            callback.onGoogleAPIClient(null, sendIntentException.getMessage());
                        }
                    } else {
                        callback.onGoogleAPIClient(null, e.getMessage());
                    }
                });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Passing the main looper makes onLocationUpdated run on the UI thread. Nothing in this
        // class checks the permission before the request.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Unlike onStop, this also notifies the listener. It leaves the observer registered, so a
     * later onStart on the owner requests updates again.
     */
    public void removeUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        callback.onLocationUpdateRemoved();
    }

    /**
     * The listener must be set before build. The location callback and onCreate's failure path
     * both call it without a null check.
     */
    public static class Builder {
        private final Context context;
        private long interval;
        private long fastestInterval;
        private EasyLocationCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setFastestInterval(long fastestInterval) {
            this.fastestInterval = fastestInterval;
            return this;
        }

        public Builder setListener(EasyLocationCallback callback) {
            this.callback = callback;
            return this;
        }

        public EasyLocationProvider build() {
            return new EasyLocationProvider(this);
        }
    }

    public interface EasyLocationCallback {
        void onGoogleAPIClient(GoogleApiClient googleApiClient, String message);

        void onLocationUpdated(double latitude, double longitude);

        void onLocationUpdateRemoved();
    }
}
