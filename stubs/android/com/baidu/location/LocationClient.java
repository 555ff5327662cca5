// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient. The position is a
// device input: the system property "nailart.location" = "lat,lng". With no (or an unreadable)
// property there is no fix, and the listeners hear nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() 之后在主线程把 "nailart.location" 给出的位置报给已登记的监听器一次。
 */
public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BDLocation location = readLocation();
            if (location == null) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private BDLocation readLocation() {
        String value = System.getProperty("nailart.location");
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    10f, option.coorType, BDLocation.TypeGpsLocation);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
