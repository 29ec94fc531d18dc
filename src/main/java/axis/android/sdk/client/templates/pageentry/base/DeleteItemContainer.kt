/*
 * Pairs an adapter position with an item id so a delete request can be reported.
 */
package axis.android.sdk.client.templates.pageentry.base

class DeleteItemContainer(var position: Int, var id: String)
