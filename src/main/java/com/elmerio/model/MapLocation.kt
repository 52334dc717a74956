/*
 * Reads an optional map position, service key and places flag from a JSONObject once, at
 * construction; each value is null unless its key exists, is non-null and has the expected runtime
 * type.
 */
package com.elmerio.model

import org.json.JSONObject

class MapLocation(
    jsonObject: JSONObject
) {
    /**
     * A whole-number lat such as 10 is held by org.json as an Integer, so this check yields null
     * instead of 10.0.
     */
    val lat = if (jsonObject.has("lat") && !jsonObject.isNull("lat") && jsonObject["lat"] is Double) jsonObject.getDouble("lat") else null
    val lng = if (jsonObject.has("lng") && !jsonObject.isNull("lng") && jsonObject["lng"] is Double) jsonObject.getDouble("lng") else null
    val serviceKey = if (jsonObject.has("serviceKey") && !jsonObject.isNull("serviceKey") && jsonObject["serviceKey"] is String) jsonObject.getString("serviceKey") else null
    val isSupportLocationPlaces = if (jsonObject.has("isSupportLocationPlaces") && !jsonObject.isNull("isSupportLocationPlaces") && jsonObject["isSupportLocationPlaces"] is Boolean) jsonObject.getBoolean("isSupportLocationPlaces") else null
}
