/*
 * Lets one delegate both compare items for DiffUtil and serve as an adapter delegate.
 */
package axis.android.sdk.uicomponents.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil

import axis.android.sdk.uicomponents.adapter.AdapterDelegate

abstract class AsyncDiffUtilAdapterDelegate : DiffUtil.ItemCallback<Any>(), AdapterDelegate<Any>
