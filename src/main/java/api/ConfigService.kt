package api

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 配置中心接口；请求体是 buildBody 签好名的 json
 */
interface ConfigService {

    /**
     * Aliyun log token (AliTokenManager).
     */
    @POST("/config/aliToken")
    fun post(@Body body: JsonObject): Observable<JsonObject>

    /**
     * Apollo config (ApolloConfigManager).
     */
    @POST("/config/apollo")
    fun get(@Body body: JsonObject): Observable<JsonObject>
}
