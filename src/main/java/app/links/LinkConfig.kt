/*
 * Builds every H5 page address by appending a fixed path to BASE_URL, so changing BASE_URL moves
 * all pages at once; each getter takes no input and builds its string on every call.
 */
package app.links

/**
 * H5 页面地址
 *
 * The real H5 addresses are not in the source tree; BASE_URL and the paths below are local
 * placeholders (like the ".example" hosts in ApiDomain) to be replaced in this one place.
 */
object LinkConfig {

    const val BASE_URL = "https://h5.example"

    /** 会员（付费）页 */
    fun getDefaultUrl(): String = "$BASE_URL/vip"

    /** 客服页 */
    fun getCustomerServiceUrl(): String = "$BASE_URL/customer-service"

    /** 用户隐私政策 */
    fun userSecretUrl(): String = "$BASE_URL/privacy/user"

    /** 隐私政策摘要 */
    fun summarySecretUrl(): String = "$BASE_URL/privacy/summary"

    /** 青少年（儿童）隐私政策 */
    fun teenagerSecretUrl(): String = "$BASE_URL/privacy/teenager"

    /** 用户协议 */
    fun userAgreementUrl(): String = "$BASE_URL/agreement"
}
