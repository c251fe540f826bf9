/*
 * Runs as a started service that listens to the GPS and network providers on the main looper. It
 * hands each fix to onLocationChanged, which stores it and, when allowed, sends it.
 */
package com.driver.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.driver.util.AppLog;
import com.driver.util.AppPref;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the device's location while it runs. Each fix is saved as USER_LAT / USER_LNG (read by
 * the track-order map) and, while DRIVER_LOCATION_UPDATE is true, written to the Realtime
 * Database at drivers/&lt;USER_ID&gt; as {lat, lng}. Logout stops it.
 */
public class FirebaseLocationService extends Service implements LocationListener {

    private static final String TAG = "FirebaseLocationService";
    /**
     * Passed to requestLocationUpdates as the minimum time and distance between updates for each
     * provider.
     */
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 10;

    private LocationManager locationManager;

    public static void start(Context context) {
        context.startService(new Intent(context, FirebaseLocationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without fine permission requestLocationUpdates would throw SecurityException, so the
        // service stops itself and returns START_NOT_STICKY so the system does not restart it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Each start() call runs onStartCommand again; the null check keeps later calls from
        // registering the listener a second time.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) continue;
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                // The cached last fix is fed through at once, so the prefs and the database get a
                // position before the first live update arrives.
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) onLocationChanged(last);
            }
        }
        // START_STICKY lets the system recreate the service after killing it; the intent is never
        // read, so the null intent of a restart does no harm.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        AppPref appPref = AppPref.getInstance(this);
        appPref.set("USER_LAT", String.valueOf(location.getLatitude()));
        appPref.set("USER_LNG", String.valueOf(location.getLongitude()));
        String driverId = appPref.getString("USER_ID");
        if (appPref.getBoolean("DRIVER_LOCATION_UPDATE") && !TextUtils.isEmpty(driverId)) {
            Map<String, Object> position = new HashMap<>();
            position.put("lat", location.getLatitude());
            position.put("lng", location.getLongitude());
            // setValue replaces the whole drivers/<id> node with the two keys, so any other child
            // stored there is removed on each fix.
            FirebaseDatabase.getInstance().getReference("drivers").child(driverId).setValue(position);
            AppLog.d(TAG, "location sent: " + position);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        // locationManager is still null when the permission check stopped the service, hence the
        // guard.
        if (locationManager != null) locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
