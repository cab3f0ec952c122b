/*
 * RxJava observer base that keeps the subscription's Disposable and reduces every error to a code
 * and a message for onFailure, using ErrorPairs for API exceptions and for other throwables.
 */
package app.network2

import app.error.BaseApiException

import app.util5.ErrorPairs

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ErrorObserver<T> : Observer<T>  {

    var disposable: Disposable? = null

    abstract fun onFailure(code: Int, message: String?)

    override fun onSubscribe(d: Disposable) {
        this@ErrorObserver.disposable = d
    }

    @Deprecated("")
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        val pair = when (e) {
            is BaseApiException -> ErrorPairs.fromApiException(e)
            else -> ErrorPairs.fromThrowable(e)
        }
        onFailure(pair.first, pair.second)
    }
}
