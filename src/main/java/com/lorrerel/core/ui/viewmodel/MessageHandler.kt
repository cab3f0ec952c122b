/*
 * Handler on the given looper that turns the view model's refresh message into a silent
 * reloadPage(true), continuing its polling chain.
 */
package com.lorrerel.core.ui.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message

class MessageHandler(private val model: BusDetailsViewModel, looper: Looper) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == model.refreshMsgWhat) {
            model.reloadPage(true)
        }
    }
}
