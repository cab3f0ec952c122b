/*
 * Serializable bean of nullable strings for policy texts, a title, placeholders and two links.
 */
package com.lorrerel.permisson

import java.io.Serializable

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing fields changes it.
 */
class PolicyInfo : Serializable {
    var text: String? = null
    var supplementText: String? = null


    /**
     * 标题
     */
    var title: String? = null

    var privacySummaryText: String? = null

    var retentionText: String? = null
    var userAgreementText: String? = null
    var privacyPolicyText: String? = null
    var teenagerText: String? = null
    var appNameHolder: String? = null

    /**
     * 替换占位符
     */
    var replaceHolder: String? = null

    /**
     * 隐私政策链接
     */
    var privacyPolicyLink: String? = null

    /**
     * 用户使用协议链接
     */
    var userAgreementLink: String? = null
}
