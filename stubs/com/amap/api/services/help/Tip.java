// Stand-in for AMap search's Tip (search host not available): an input-tip entry; only a type argument in the app.
package com.amap.api.services.help;

public class Tip {
}
