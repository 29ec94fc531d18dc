/*
 * Shows a channel as its logo image or, failing that, its short-code text on an optionally themed
 * background, and hides both when neither exists. setChannelItemSummary picks the branch on each
 * call. The logo branch remembers the last URL it loaded in currentLogoUrl, so repeated calls with
 * the same logo skip the load, and the hide branch clears it so the next logo loads again. Styled
 * attributes read once at construction decide whether the short-code background takes the theme
 * colour and what gravity the logo image gets.
 */
package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import axis.android.sdk.client.R
import axis.android.sdk.client.databinding.WidgetChannelLogoBinding
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Theme
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

class ChannelLogoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: WidgetChannelLogoBinding
    private var showShortCodeThemeBackground = DEFAULT_SHORT_CODE_THEME_BACKGROUND
    private var channelLogoGravity: Int? = null
    private var currentLogoUrl: String? = null

    init {
        View.inflate(context, R.layout.widget_channel_logo, this)
        binding = WidgetChannelLogoBinding.bind(this)

        // The typed array is read and then recycled in one chain; the safe calls skip both steps
        // if it is null.
        context.obtainStyledAttributes(attrs, R.styleable.ChannelLogoWidget)?.apply {
            showShortCodeThemeBackground =
                getBoolean(R.styleable.ChannelLogoWidget_shortCodeThemeBackground, DEFAULT_SHORT_CODE_THEME_BACKGROUND)
            // getInt returns -1 when the attribute is not set, and that value is still stored and
            // applied below.
            channelLogoGravity = getInt(R.styleable.ChannelLogoWidget_layout_gravity, -1)
        }?.recycle()

        channelLogoGravity?.let {
            binding.channelLogoImage.setGravity(it)
        }
    }

    fun setChannelItemSummary(channelItemSummary: ItemSummary) {
        // The logo takes priority: a summary with both a logo and a short code shows only the
        // logo.
        val hasLogo = channelItemSummary.images[ImageType.LOGO] != null
        val hasShortCode = !channelItemSummary.channelShortCode.isNullOrEmpty()

        when {
            hasLogo -> showChannelLogo(channelItemSummary)
            hasShortCode -> showShortCodeText(channelItemSummary)
            else -> hideLogoAndShortCode()
        }
    }

    private fun showChannelLogo(channelItemSummary: ItemSummary) = with(binding) {
        channelLogoImage.show()
        shortCodeLogoContainer.hide()

        val logoUrl = channelItemSummary.images[ImageType.LOGO]
        // Comparing URLs avoids restarting the load when the same summary is bound again.
        if (currentLogoUrl != logoUrl) {
            currentLogoUrl = logoUrl
            channelLogoImage.loadImage(channelItemSummary.images, ImageType.fromString(ImageType.LOGO))
        }
    }

    private fun showShortCodeText(channelItemSummary: ItemSummary) = with(binding) {
        shortCodeLogoContainer.show()
        channelLogoImage.hide()

        shortCodeText.text = channelItemSummary.channelShortCode
        // The colour is applied only when a theme supplies a primary BACKGROUND colour; otherwise
        // the container keeps the background it already had.
        if (showShortCodeThemeBackground) {
            channelItemSummary.themes?.let { themes ->
                ThemeUtils.getPrimaryColor(themes, Theme.TypeEnum.BACKGROUND)?.let {
                    PageUiUtils.setBackgroundThemeColor(shortCodeTextBackground, it)
                }
            }
        }
    }

    private fun hideLogoAndShortCode() = with(binding) {
        channelLogoImage.hide()
        shortCodeLogoContainer.hide()
        currentLogoUrl = null
    }

    companion object {
        private const val DEFAULT_SHORT_CODE_THEME_BACKGROUND = true
    }
}
