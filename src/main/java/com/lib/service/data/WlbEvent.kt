/*
 * An immutable value whose fields Gson maps by their own names, except that eoa also reads an
 * "actionId" key. Because every property is a val, an event cannot change once built. Events come
 * either from JSON or from Builder, which fills only eoa, eop1 to eop3, e1, e2, label, link and
 * valueType. e3 to e12, key and realTime keep their defaults of null and false.
 */
package com.lib.service.data

import com.google.gson.annotations.SerializedName

/**
 * Statistics (WLB) event. eoa is the action ("click", "show", "success", …); eop1–eop3 name the
 * element, the page and a sub-position; e1–e12 are free extension values. realTime asks for an
 * immediate upload. H5 pages send the same fields as JSON ("actionId" is accepted for eoa).
 */
class WlbEvent(
    @field:SerializedName(value = "eoa", alternate = ["actionId"])
    val eoa: String? = null,
    val eop1: String? = null,
    val eop2: String? = null,
    val eop3: String? = null,
    val e1: String? = null,
    val e2: String? = null,
    val e3: String? = null,
    val e4: String? = null,
    val e5: String? = null,
    val e6: String? = null,
    val e7: String? = null,
    val e8: String? = null,
    val e9: String? = null,
    val e10: String? = null,
    val e11: String? = null,
    val e12: String? = null,
    val label: String? = null,
    val key: String? = null,
    val link: String? = null,
    val valueType: String? = null,
    val realTime: Boolean = false,
) {

    /** The action; an event without one is not sent. */
    fun getActionId(): String? = eoa

    /**
     * Builds an event from its action: target is the element (eop1), page the page (eop2),
     * element the sub-position (eop3); statisticsType and tabType go to e1 and e2.
     */
    class Builder(private val eoa: String) {
        /**
         * All of these are optional, and an unset one stays null in the built event.
         */
        private var target: String? = null
        private var page: String? = null
        private var element: String? = null
        /**
         * These two are the only Builder values that land in the extension slots.
         */
        private var statisticsType: String? = null
        private var tabType: String? = null
        private var label: String? = null
        private var link: String? = null
        private var valueType: String? = null

        /**
         * Each setter returns this builder, and a later call replaces an earlier value.
         */
        fun target(target: String?): Builder = apply { this.target = target }

        fun page(page: String?): Builder = apply { this.page = page }

        fun setElement(element: String?): Builder = apply { this.element = element }

        fun setStatisticsType(statisticsType: String?): Builder = apply { this.statisticsType = statisticsType }

        fun setTabType(tabType: String?): Builder = apply { this.tabType = tabType }

        fun label(label: String?): Builder = apply { this.label = label }

        fun link(link: String?): Builder = apply { this.link = link }

        fun valueType(valueType: String?): Builder = apply { this.valueType = valueType }

        /**
         * E.g. Builder("click").target("btn").page("home").build() gives eoa "click", eop1 "btn"
         * and eop2 "home", with eop3, e1 and e2 null and realTime false.
         */
        fun build(): WlbEvent = WlbEvent(
            eoa = eoa,
            eop1 = target,
            eop2 = page,
            eop3 = element,
            e1 = statisticsType,
            e2 = tabType,
            label = label,
            link = link,
            valueType = valueType,
        )
    }
}
