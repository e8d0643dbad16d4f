// Stand-in for AMap's RouteBusWalkItem (com.amap.api:search, not served): the walking part of a
// bus route step. No route search is rebuilt here, so nothing produces route results.
package com.amap.api.services.route;

public class RouteBusWalkItem extends WalkPath {
}
