package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

/**
 * Set-up steps of a page entry view holder: take its view model, find its views, fill them.
 *
 * @param <T> the entry's view model
 */
public interface PageEntrySetup<T> {

    void initialise(T viewModel);

    void registerViewItems();

    void populate();
}
