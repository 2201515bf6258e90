// Stand-in for AMap's UiSettings (map renderer not available): records the map control settings.
package com.amap.api.maps;

public final class UiSettings {
    public int logoBottomMargin;
    public boolean myLocationButtonEnabled;

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
