// Stand-in for AMap search's GeocodeResult (search host not available): only a parameter type in the app.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
