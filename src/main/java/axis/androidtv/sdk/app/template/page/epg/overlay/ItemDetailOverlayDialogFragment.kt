/*
 * onAttach injects a view model, and onCreate trades it for the instance held in the dialog's view
 * model store. onViewCreated subscribes to the view model's state relay and then starts the load
 * with the schedule id from the arguments. Each state goes through render: loading shows the
 * progress bar; content fills in the texts and buttons; error or empty shows only a message. Both
 * buttons call the view model and then dismiss. onDestroyView drops the subscription and the
 * binding, so no state reaches a destroyed view.
 */
package axis.androidtv.sdk.app.template.page.epg.overlay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.ui.page.epg.overlay.DialogViewState
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel
import axis.android.sdk.client.ui.page.epg.overlay.getDuration
import axis.android.sdk.client.ui.page.epg.overlay.getGenres
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UIContent
import axis.android.sdk.uicomponents.UIEmpty
import axis.android.sdk.uicomponents.UIError
import axis.android.sdk.uicomponents.UILoading
import axis.android.sdk.uicomponents.UIState
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentItemDetailOverlayBinding

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * The TV guide's overlay for a programme that has ended or is still to come: picture, title,
 * episode, classification, duration, genres and description of the airing, loaded by its schedule
 * id, with "watch" when the item may be streamed and "more details" to open its page. Either
 * action closes the overlay, as does BACK.
 */
class ItemDetailOverlayDialogFragment : DialogFragment() {

    /**
     * Set by the members injector during onAttach, then replaced in onCreate by the store's
     * instance.
     */
    @Inject
    lateinit var viewModel: ItemDetailOverlayDialogViewModel

    private var binding: FragmentItemDetailOverlayBinding? = null
    /**
     * Cleared rather than disposed in onDestroyView, so it can take a new subscription if the view
     * is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so viewModel is set by the time onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        // The injected view model is kept in this dialog's store, so it is cleared, and its load
        // disposed, when the dialog goes away.
        val injected = viewModel
        // When the store already holds a model, as after a configuration change, the factory is
        // not called and the injected instance is dropped in favour of the kept one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = injected as T
        })[ItemDetailOverlayDialogViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentItemDetailOverlayBinding.inflate(inflater, container, false)
        this.binding = binding
        // The view model acts first; dismissing afterwards means the overlay is gone whatever the
        // action opens.
        setUpButton(binding.watchNowButton, R.string.epg_overlay_watch) {
            viewModel.onWatchNowClicked()
            dismiss()
        }
        setUpButton(binding.moreDetailsButton, R.string.epg_overlay_more_details) {
            viewModel.onMoreDetailsClicked()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before loading: the relay keeps no last value.
        viewModel.dialogStateRelay
                .subscribe({ render(it) }, { AxisLogger.instance().e(it.message, it) })
                .addTo(disposables)
        // getString may return null, and that null is passed to ItemParams as is.
        viewModel.loadData(ItemParams(requireArguments().getString(ARG_SCHEDULE_ID)))
    }

    private fun setUpButton(button: TextView, textRes: Int, action: () -> Unit) {
        button.setText(textRes)
        button.isFocusable = true
        button.isClickable = true
        button.setBackgroundResource(R.drawable.tv_dialog_item_background)
        button.setTextColor(button.context.getColorStateList(R.color.tv_dialog_item_text))
        button.setOnClickListener { action() }
    }

    private fun render(state: UIState<DialogViewState>) {
        // A state that arrives after the view is gone is ignored.
        val binding = binding ?: return
        when (state) {
            is UILoading -> {
                // While loading, the content and the actions are hidden, so there is nothing to
                // focus on.
                binding.progressBar.show()
                binding.contentContainer.hide()
                binding.actionsContainer.hide()
            }
            is UIContent -> showContent(binding, state.data)
            is UIError -> showError(binding, state.throwable)
            is UIEmpty -> showError(binding, null)
        }
    }

    private fun showContent(binding: FragmentItemDetailOverlayBinding, viewState: DialogViewState) {
        val context = binding.root.context
        binding.progressBar.hide()
        binding.contentContainer.show()
        binding.actionsContainer.show()

        // Loaded at the overlay's image width from resources, not at the screen width.
        binding.itemImageView.loadImage(viewState.images, viewState.imageType,
                UiUtils.getPixelDimensionRes(context, R.dimen.epg_overlay_image_width))
        setText(binding.titleTextView, viewState.title)
        setText(binding.episodeTextView, viewState.episodeDescription)
        setText(binding.classificationTextView, viewState.classificationRating)
        setText(binding.durationTextView, getDuration(context, viewState.duration))
        setText(binding.genreListTextView, getGenres(viewState.genres, context))
        setText(binding.descriptionTextView, viewState.description)
        // The description block shows only when there is text, so an empty description leaves no
        // blank frame.
        binding.descriptionContainer.show(!viewState.description.isNullOrEmpty())
        // This depends on the setText calls above having already set each view's visibility.
        // Example: no classification, an empty duration and the genre "Drama" still show the
        // block.
        binding.metadataContainer.show(binding.classificationTextView.visibility == View.VISIBLE
                || binding.durationTextView.visibility == View.VISIBLE
                || binding.genreListTextView.visibility == View.VISIBLE)

        // Watch shows only when the item may be streamed, and focus goes to it. Otherwise focus
        // lands on "more details", which is always shown.
        binding.watchNowButton.show(viewState.entitledToStream)
        binding.moreDetailsButton.show()
        (if (viewState.entitledToStream) binding.watchNowButton else binding.moreDetailsButton).requestFocus()
    }

    /**
     * Without the airing there is nothing to act on: only the message shows, and BACK closes it.
     */
    private fun showError(binding: FragmentItemDetailOverlayBinding, throwable: Throwable?) {
        // An empty result passes null, so the message shows without a log entry.
        throwable?.let { AxisLogger.instance().e(it.message, it) }
        binding.progressBar.hide()
        binding.contentContainer.show()
        // With the actions hidden nothing stays focusable, which leaves BACK as the only way out.
        binding.actionsContainer.hide()
        binding.itemImageView.hide()
        binding.metadataContainer.hide()
        binding.episodeTextView.hide()
        binding.descriptionContainer.hide()
        // The title view is reused for the error message.
        setText(binding.titleTextView, getString(R.string.epg_overlay_load_error))
    }

    /**
     * Null or empty text hides the view; otherwise it is shown.
     */
    private fun setText(textView: TextView, text: String?) {
        textView.text = text
        textView.show(!text.isNullOrEmpty())
    }

    override fun onDestroyView() {
        // Cleared before the binding is dropped, so render cannot run against a released view.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ItemDetailOverlayDialogFragment"
        private const val ARG_SCHEDULE_ID = "schedule_id"

        @JvmStatic
        fun newInstance(scheduleId: String?): ItemDetailOverlayDialogFragment {
            val fragment = ItemDetailOverlayDialogFragment()
            // A null id is stored as is.
            fragment.arguments = Bundle().apply { putString(ARG_SCHEDULE_ID, scheduleId) }
            return fragment
        }
    }
}
