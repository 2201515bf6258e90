// Stand-in for AutoNavi's TrafficFacilityInfo (navigation not available): only a parameter type of a navigation callback.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
