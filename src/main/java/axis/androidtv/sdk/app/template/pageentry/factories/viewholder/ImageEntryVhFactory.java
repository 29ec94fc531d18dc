/*
 * Turns an image-style page entry into a ready view holder. createImageEntryVh parses the entry's
 * template string and asks ImageEntryVmFactory for one shared ImageEntryViewModel. It then hands
 * that model to a template-specific builder, which wraps it in its own view model and pairs it
 * with a layout. Only H9 and ED1 are handled. The PageActions and AnalyticsService given to the
 * constructor reach only the Ed1ViewModel.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H9ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;

import java.text.MessageFormat;

import javax.inject.Inject;

public class ImageEntryVhFactory {
    private final ImageEntryVmFactory vmFactory;
    private final PageActions pageActions;
    private final AnalyticsService analyticsService;

    @Inject
    public ImageEntryVhFactory(ImageEntryVmFactory vmFactory,
                               PageActions pageActions,
                               AnalyticsService analyticsService) {
        this.vmFactory = vmFactory;
        this.pageActions = pageActions;
        this.analyticsService = analyticsService;
    }

    /**
     * The view model is built before the switch, so vmFactory is called even for a template that
     * then fails. An unsupported template, for example AH1, ends in an IllegalStateException whose
     * message starts with the template name.
     */
    public BasePageEntryViewHolder createImageEntryVh(View parentView, Page page, PageEntry pageEntry) {
        final PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        final ImageEntryViewModel imageEntryVm = vmFactory.getImageEntryVm(page, pageEntry);
        switch (template) {
            case H9:
                return getH9Vh(parentView, imageEntryVm);
            case ED1:
                return getEd1Vh(parentView, imageEntryVm);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a image entry template", template));

        }
    }

    private H9ViewHolder getH9Vh(View parentView, ImageEntryViewModel imageEntryViewModel) {
        // H9 needs no extra services, because its view model only wraps the shared image view
        // model.
        return new H9ViewHolder(parentView, new H9ViewModel(imageEntryViewModel), R.layout.h9_row_layout);
    }

    private Ed1ViewHolder getEd1Vh(View parentView, ImageEntryViewModel imageEntryViewModel) {
        final Ed1ViewModel model = new Ed1ViewModel(imageEntryViewModel, pageActions, analyticsService);
        return new Ed1ViewHolder(parentView, model, R.layout.ed1_view_holder);
    }
}
