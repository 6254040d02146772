/*
 * Reads a one-off device location from the system location service at construction and exposes it
 * as latitude and longitude. getLocation tries the network provider first and turns to GPS only if
 * no network fix was found. For each provider it takes the last known location rather than waiting
 * for a new one. Updates requested along the way are removed in the finally block, so the object
 * is not left listening and its LocationListener callbacks stay empty. getLatitude and
 * getLongitude return 0.0 while no fix has been obtained, and showSettingsAlert lets the user open
 * the system location settings.
 */
package edu.lormelia.family_hifazat.helperclasses;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

public class GPSTracker2 extends Service implements LocationListener {

    public final Context context;
    /**
     * Provider states as of the last getLocation call; they are not refreshed if settings change
     * later.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Null until some provider has a cached fix. While it stays null, latitude and longitude keep
     * their previous values, which start at 0.0.
     */
    public Location lastLocation;
    public double latitude; // latitude
    public double longitude; // longitude
    public LocationManager locationManager;

    public GPSTracker2(Context context) {
        this.context = context;
        // Runs the lookup immediately, so the context must already be able to supply the location
        // service when this object is created.
        getLocation();
    }

    /**
     * Re-reads from lastLocation on each call and falls back to the cached field when there is no
     * fix.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    public Location getLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            // If neither provider is enabled, nothing is requested and lastLocation keeps its old
            // value.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gpsEnabled || networkEnabled) {
                if (networkEnabled) {
                    // Updates are registered (at most every 60000 ms or 10 m) before the last
                    // known location is read. The finally block undoes the request, so no callback
                    // is expected to arrive.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        updateCoordinates();
                    }
                }
                if (gpsEnabled) {
                    // GPS is consulted only when the network provider gave no cached fix, so a
                    // network fix wins over GPS however old it is.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            updateCoordinates();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Runs even after an exception, so a failed request still unregisters this listener.
            // An example is a SecurityException when location permission is missing. The exception
            // itself is swallowed, and the method returns whatever lastLocation holds.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }

        return lastLocation;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    /**
     * Needs a context that can host a dialog, such as an activity. Settings opens the system
     * location-source screen, and Cancel just dismisses the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setTitle("GPS");
        alertDialog.setMessage("Check GPS Setting");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means this service cannot be bound.
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Copies both coordinates from lastLocation together; a null location leaves the previous pair
     * untouched.
     */
    public void updateCoordinates() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }
}
