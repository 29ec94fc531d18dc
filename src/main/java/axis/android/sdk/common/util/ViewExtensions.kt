/*
 * Kotlin extensions for wrapping nullable values in RxJava observables and for view visibility,
 * hit tests and RecyclerView children. Every View helper accepts a null receiver.
 */
@file:JvmName("ViewExtensions")

package axis.android.sdk.common.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

/**
 * A null value gives an observable that completes without emitting; otherwise it emits the value
 * once.
 */
fun <T> T?.toObservable(): Observable<T> {
    return when {
        this == null -> Observable.empty()
        else -> Observable.just(this)
    }
}

/**
 * False hides with GONE, which frees layout space, not INVISIBLE.
 */
fun View?.visibleIf(condition: Boolean) {
    if (condition) visible()
    else gone()
}

fun View?.goneIf(condition: Boolean) {
    if (condition) gone()
    else visible()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * Returns false when the view is null or not shown. Rect.intersect also shrinks the local rect,
 * which is then discarded.
 */
fun View?.intersect(area: Rect): Boolean {
    if (this != null && this.isShown) {
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        return rect.intersect(area)
    }
    return false
}

/**
 * Visits only the attached child views, not every adapter position.
 */
fun RecyclerView.forEachViewHolder(action: (viewHolder: RecyclerView.ViewHolder) -> Unit) {
    for (i in 0 until childCount) {
        action.invoke(getChildViewHolder(getChildAt(i)))
    }
}
