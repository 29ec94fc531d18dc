/*
 * Declares the factory that BasePageRowAdapter calls to build holders for view types listed in
 * supportedViewTypes.
 */
package axis.android.sdk.client.base

import android.view.LayoutInflater
import android.view.ViewGroup

import axis.android.sdk.client.base.viewholder.PageRowViewHolder

abstract class BasePageRowFactory {

    abstract fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): PageRowViewHolder
}
