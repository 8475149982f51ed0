// Stand-in for the Facebook SDK's GraphResponse: the answer to a GraphRequest.
package com.facebook

import org.json.JSONObject

class GraphResponse internal constructor(internal val jsonObject: JSONObject?)
