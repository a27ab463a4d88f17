/*
 * Returns the device's last cached network-provider location without requesting a new fix, or null
 * when coarse-location permission is not granted or the network provider is disabled. The
 * class-level lint suppression covers the location calls because the permission is checked at
 * runtime through the project's permissions manager.
 */
package com.normelor.xyg.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.normelor.xyg.util.PermissionsManager;

@SuppressLint ("MissingPermission")
public class LocationUtil
{

    private static LocationManager getLocationManager (@NonNull Context context)
    {
        return (LocationManager) context.getSystemService (Context.LOCATION_SERVICE);
    }

    public static Location getNetworkLocation (Context context)
    {
        LocationManager locationManager = getLocationManager(context); //获取location管理者

        if (PermissionsManager.getInstance().hasPermissions (context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Checking the provider first keeps a disabled source from being queried;
            // getLastKnownLocation can still return null when no fix has been cached.
            if (locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER)) { //某些定位源可能无法定位
                @SuppressLint ("MissingPermission")
                Location location = locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER); //根据指定定位源获取上一次定位结果
                return location;
            }
        }
        return null;
    }
}
