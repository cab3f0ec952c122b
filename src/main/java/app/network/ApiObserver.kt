/*
 * RxJava Observer base that keeps its subscription for dispose() and funnels each error into
 * onFailure as a code and message. BaseHttpException supplies its own pair; any other throwable
 * arrives as UNKNOWN_ERROR_CODE with its message.
 */
package app.network

import app.error2.fromHttpException
import app.error2.fromThrowable
import com.lib.remote.exception.BaseHttpException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ApiObserver<T> : Observer<T> {

    private var disposable: Disposable? = null

    /**
     * Does nothing before onSubscribe has run or once the subscription is disposed.
     */
    fun dispose() {
        if (null != disposable) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onError(e: Throwable) {
        val codeMessage = if (e is BaseHttpException) {
            fromHttpException(e)
        } else {
            fromThrowable(e)
        }
        onFailure(codeMessage.first, codeMessage.second)

    }


    @Deprecated("")
    override fun onComplete() {
    }


    abstract fun onFailure(code: Int, msg: String?)
}
