// Stand-in for AMap's RouteBusWalkItem (com.amap.api:search, not served): the walking part of a
// bus route step. The RouteSearch stand-in fills it (fields package-visible).
package com.amap.api.services.route;

public class RouteBusWalkItem extends WalkPath {
}
