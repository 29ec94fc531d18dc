/*
 * Runs the horizontal channel list. selectedPosition is the state shared by binding, focus
 * handling and selection. init loads the channels and finds the selected one. A global focus
 * listener on the view tree sends focus entering the row to that channel. Each row's focus or
 * click goes through onChannelFocused, which moves the selection, rebinds the old and new rows and
 * reports through selectedListener and interactedListener. select, used when the schedule changes
 * channel, moves the selection and scrolls to it without reporting anything back.
 */
package axis.androidtv.sdk.app.template.page.epg.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.client.ui.page.epg.controller.channel.EpgChannelController
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.EpgChannelItemBinding

/**
 * The TV guide's row of channels. The selection follows focus: moving LEFT/RIGHT along the row
 * selects each channel in turn, and focus coming into the row from elsewhere lands on the selected
 * channel. ENTER on a channel runs [onChannelEnterListener] (the guide moves focus into that
 * channel's schedule).
 */
class TvEpgChannelController(
        fragment: Fragment,
        private val recyclerView: RecyclerView,
        private val selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
        private val interactedListener: () -> Unit
) : EpgChannelController {

    private val imageLoader = ImageLoader(fragment)
    private val adapter = ChannelAdapter()
    private var channels: List<ItemSummary> = emptyList()
    /**
     * Stays NO_POSITION (-1) until init runs, and also when the selected channel is not in the
     * list, because indexOfFirst returns -1 then.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Set by the owner after construction. While it is null, ENTER only selects the channel.
     */
    var onChannelEnterListener: (() -> Unit)? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // With no animator, the notifyItemChanged calls made on selection rebind rows without a
        // change animation.
        recyclerView.itemAnimator = null
        val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            // Focus entering the row from outside goes to the selected channel, not to whichever
            // channel happens to be nearest.
            if (newFocus != null && isInRow(newFocus) && (oldFocus == null || !isInRow(oldFocus))) {
                // A null position, meaning the view has no holder, also differs from the selection
                // and triggers the redirect. For example, if focus enters at channel 2 while 5 is
                // selected, focus is moved to 5.
                val focusedPosition = recyclerView.findContainingViewHolder(newFocus)?.bindingAdapterPosition
                if (focusedPosition != selectedPosition) {
                    requestFocusOnSelected()
                }
            }
        }
        // The observer obtained before attachment may not be the window's. The attach listener
        // therefore re-registers on the live observer, and detach removes the listener so none is
        // left behind.
        recyclerView.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps a repeated attach from adding the listener twice.
                v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
                v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
            }
        })
    }

    override fun init(availableChannels: List<ItemSummary>, selectedChannel: ItemSummary) {
        channels = availableChannels
        // Channels are matched by id, not identity, so an equal copy of the selected channel is
        // still found.
        selectedPosition = availableChannels.indexOfFirst { it.id == selectedChannel.id }
        // The whole row rebinds, because the list and the selection change together.
        adapter.notifyDataSetChanged()
        if (selectedPosition >= 0) {
            recyclerView.scrollToPosition(selectedPosition)
        }
    }

    /**
     * Marks [channel] selected when it was chosen elsewhere (LEFT/RIGHT in the schedule).
     */
    fun select(channel: ItemSummary) {
        val position = channels.indexOfFirst { it.id == channel.id }
        // Unknown channels and the channel already selected are ignored. Unlike onChannelFocused,
        // no listener is called, so a change made in the schedule is not reported back to it.
        if (position < 0 || position == selectedPosition) return
        setSelectedPosition(position)
        recyclerView.scrollToPosition(position)
    }

    /**
     * Moves focus to the selected channel; false when there is none.
     */
    fun requestFocusOnSelected(): Boolean {
        if (selectedPosition == RecyclerView.NO_POSITION) return false
        // This is null when the selected row is not laid out, for example when it is scrolled off
        // screen.
        val holder = recyclerView.findViewHolderForAdapterPosition(selectedPosition)
        return if (holder != null) {
            holder.itemView.requestFocus()
        } else {
            // Not laid out yet: bring it on screen first.
            val position = selectedPosition
            recyclerView.scrollToPosition(position)
            // The position is captured so that a later selection change does not redirect this
            // delayed focus. The method returns true before knowing whether the posted focus
            // request succeeds.
            recyclerView.post { recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() }
            true
        }
    }

    /**
     * Walks up the parents to the root. It is true for the RecyclerView itself and for any view
     * inside it.
     */
    private fun isInRow(view: View): Boolean {
        var current: View? = view
        while (current != null) {
            if (current === recyclerView) return true
            current = current.parent as? View
        }
        return false
    }

    private fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // The old row rebinds to drop its indicator. This is skipped when nothing was selected.
        if (previous != RecyclerView.NO_POSITION) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
    }

    private fun onChannelFocused(position: Int) {
        // NO_POSITION arrives from a holder that is not bound. Focus or ENTER on the channel
        // already selected reports nothing, so ENTER there only runs onChannelEnterListener.
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        setSelectedPosition(position)
        selectedListener(channels[position], position, ScheduleBehavior.EMPTY_BEHAVIOR)
        interactedListener()
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelViewHolder>() {

        override fun getItemCount() = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ChannelViewHolder(EpgChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            // The selected flag is read at bind time, so the row's look changes only when
            // notifyItemChanged or a full refresh rebinds it.
            holder.bind(channels[position], position == selectedPosition)
        }
    }

    private inner class ChannelViewHolder(private val binding: EpgChannelItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.isFocusable = true
            itemView.isClickable = true
            itemView.setBackgroundResource(R.drawable.epg_channel_item_background)
            // DOWN from any channel goes to the day button.
            itemView.nextFocusDownId = R.id.datePickerTextView
            // Focus entering the row may already have moved on to the selected channel.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && itemView.isFocused) onChannelFocused(bindingAdapterPosition)
            }
            // ENTER selects the channel first, if it is not already selected, and then runs the
            // enter listener, so the schedule the listener leads to is the one for this channel.
            itemView.setOnClickListener {
                onChannelFocused(bindingAdapterPosition)
                onChannelEnterListener?.invoke()
            }
        }

        fun bind(channel: ItemSummary, selected: Boolean) {
            val title = channel.title
            // A null or empty short code falls back to the channel title.
            binding.channelCode.text = if (channel.channelShortCode.isNullOrEmpty()) title else channel.channelShortCode
            // The content description is always the full title, even when the short code is
            // displayed.
            itemView.contentDescription = title
            // The logo view is shown only when the images map has a non-null LOGO entry. Otherwise
            // it is hidden, so a recycled row does not keep another channel's logo.
            if (channel.images?.get(ImageType.LOGO) != null) {
                binding.channelLogo.show()
                imageLoader.loadImage(binding.channelLogo, channel.images, ImageType.fromString(ImageType.LOGO), null)
            } else {
                binding.channelLogo.hide()
            }
            // The channel's own picture is not shown in the row; the logo stands for it.
            binding.imgContainer.hide()
            // Both indicator views and the selected state follow the same flag, so they change
            // together on every rebind.
            binding.selectIndicator.show(selected)
            binding.selectIndicatorLine.show(selected)
            itemView.isSelected = selected
        }
    }
}
