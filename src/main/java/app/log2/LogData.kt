/*
 * Holds one structured log event and flattens it into a string map for sending. toMap always
 * writes title and content, and adds each optional field only when it is non-null. It then appends
 * passId, wlbUid and timeMills, read at call time from ServiceLocator and the clock, so two calls
 * on the same object can give different maps.
 */
package app.log2

import app.service.ServiceLocator

data class LogData(
    var title: String,
    var content: String,
    var desc: String? = null,
    var errCode: Int? = null,
    var errMsg: String? = null,
    var pageName: String? = null,
    var function: String? = null,
    var status: String? = null
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["title"] = title
        map["content"] = content
        desc?.let { map["desc"] = it }
        // The Int is stringified, so an errCode of 404 is stored as "404".
        errCode?.let { map["errCode"] = it.toString() }
        errMsg?.let { map["errMsg"] = it }
        pageName?.let { map["pageName"] = it }
        function?.let { map["function"] = it }
        status?.let { map["status"] = it }
        map["passId"] = ServiceLocator.getAccountService().passId.toString()
        map["wlbUid"] = ServiceLocator.getStatisticsService().get50Uid()
        map["timeMills"] = System.currentTimeMillis().toString()
        return map
    }

    override fun toString(): String {
        return "AliLogData(title=$title, content=$content, desc=$desc, errCode=$errCode, errMsg=$errMsg, pageName=$pageName, function=$function, status=$status)"
    }
}
